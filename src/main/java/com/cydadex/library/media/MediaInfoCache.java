/*
 * Plain holder for a media item's id, saved playback position and creation time. A nested
 * MediaType interface gives the int codes for video and audio.
 */
package com.cydadex.library.media;

public class MediaInfoCache {

        /**
         * 多媒体id
         */
        private String mediaId;

        /**
         * 播放进度位置
         */
        private int playPosition = 0;

        /**
         * 创建时间
         */
        private String createTime;


        public String getMediaId() {
            return mediaId;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        /**
         * Returns 0 until setPlayPosition is called.
         */
        public int getPlayPosition() {
            return playPosition;
        }

        public void setPlayPosition(int playPosition) {
            this.playPosition = playPosition;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }


    public interface MediaType {
        /**
         * The types are plain ints rather than an enum, so callers compare raw values. Video
         * equals the default value of an unset int field.
         */
        int video = 0;
        int audio = 1;
    }
}
