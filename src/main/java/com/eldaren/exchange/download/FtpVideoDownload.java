/*
 * Downloads the selected videos of a TransmissionMessage over FTP, one at a time, into the local
 * "video" system directory, reporting start, progress, success and failure to a FileReceiveManage.
 * The loop in startDownload either accepts a local copy that is already as large as the recorded
 * size or hands the item to AppFtpClientManage with a listener. Files whose name starts with "VID"
 * are stored under an "S"-prefixed name. listIndex and totalMedia are shared with the listener
 * through a weak reference. onDownloadComplete is sent once the loop ends, including when it stops
 * early or the list is empty.
 */
package com.eldaren.exchange.download;

import android.util.Log;

import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.ftp.AppFtpClientManage;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.MediaStoreUtils;
import com.eldaren.exchange.db.DBManage;
import com.eldaren.exchange.entity.LocalVideo;
import com.eldaren.exchange.entity.TransmissionMessage;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.enums.StateType;
import com.eldaren.exchange.handler.FileReceiveManage;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Extends Thread so that run drives startDownload off the caller's thread; startThread starts it.
 */
public class FtpVideoDownload extends Thread {
    private TransmissionMessage mTransmissionMessage;
    private FileReceiveManage fileReceiveManage;

    /**
     * Next list position to process. It is never reset, so repeated startDownload calls resume
     * rather than restart.
     */
    private int listIndex = 0;
    /**
     * Zero until startDownload sees a non-empty list, then the list size.
     */
    private int totalMedia = 0;

    public FtpVideoDownload(TransmissionMessage transmissionMessage, FileReceiveManage fileReceiveManage) {
        this.mTransmissionMessage = transmissionMessage;
        this.fileReceiveManage = fileReceiveManage;
    }

    @Override
    public void run() {
        startDownload();
    }

    public void startThread() {
        this.start();
    }

    public void startDownload() {
        List<LocalVideo> mediaLists = mTransmissionMessage.getmSelectVideoLists();
        if (mediaLists != null && mediaLists.size() > 0) {
            totalMedia = mediaLists.size();
            //下载执行
            while (listIndex <= mediaLists.size() - 1) {
                try {
                    // Checked on the FileReceiveManage singleton before each item. A false result
                    // breaks the loop without reporting the remaining items, but
                    // onDownloadComplete still runs afterwards.
                    if (FileReceiveManage.getInstance().isReceiving()) {
                        LocalVideo localVideo = mediaLists.get(listIndex);
                        String sourcePath = localVideo.getPath();
                        // The SD root folder is treated as a regex by replaceAll, and every match
                        // is stripped. "/sd/Movies/v.mp4" with root "/sd" gives the remote path
                        // "/Movies/v.mp4".
                        String relaSourcePath = sourcePath.replaceAll(mTransmissionMessage.getSdRootFolder(), "");
                        File file = new File(sourcePath);
                        String fileName = file.getName();
                        //以VID开头的文件名加上前缀S
                        if (fileName.startsWith("VID")) {
                            fileName = "S" + fileName;
                        }
                        File mFile = new File(FileUtils.getSystemDir("video"), fileName);
                        String parPath = mFile.getParent();
                        File parFile = new File(parPath);
                        if (!parFile.exists()) {
                            parFile.mkdirs();
                        }
                        // Incrementing first makes listIndex the 1-based position of the current
                        // item in the start events.
                        listIndex++;
                        // A local video counts as complete only when its length reaches the
                        // entry's recorded size. For example, 4,000,000 bytes on disk against a
                        // size of 5,000,000 starts a fresh download.
                        if (mFile.exists() && mFile.length() >= localVideo.getSize()) {
                            fileReceiveManage.addDownloadInfo(FileTypeEnum.video, localVideo.getDisplayName());
                            fileReceiveManage.onMediaDownloadStart(FileTypeEnum.video, totalMedia, listIndex);
                            fileReceiveManage.onDownloadSuccess(FileTypeEnum.video,
                                    localVideo.getDisplayName(), StateType.success);
                            // Unlike the document downloads, the skip path here also adds a
                            // database row through addSwitchVideo once the path is updated.
                            if (!mTransmissionMessage.isSwitcher()) {
                                //再设置为下载完成后保存的路径
                                localVideo.setPath(mFile.getPath());
                                DBManage.getInstance().addSwitchVideo(localVideo);
                            }
                        } else {
                            // The listener holds this item and a weak reference to this thread;
                            // the rest of the item's events arrive through it.
                            AppFtpClientManage.getInstance().downloadFile(relaSourcePath, mFile.getPath(),
                                    fileName, MediaStoreUtils.DownloadMediaType.VIDEO,
                                    new FTPDownloadListener(localVideo, this, mFile.getPath()));
                        }
                    } else {
                        break;
                    }
                } catch (Exception e) {
                    // The lines that throw come before listIndex++, so the item is counted as failed
                    // and passed over.
                    fileReceiveManage.onDownloadSuccess(FileTypeEnum.video, null, StateType.fail);
                    listIndex++;
                    System.out.println();
                }
            }
            // Reached both after the last item and after a break on the stop flag.
            fileReceiveManage.onDownloadComplete(FileTypeEnum.video);
            Log.i("sockerMessage", "所有视频下载完成");
        } else {
            fileReceiveManage.onDownloadComplete(FileTypeEnum.video);
            Log.i("sockerMessage", "所有视频下载完成");
        }
    }

    /**
     * Relays one video's FTP events to the owning download. When the weak reference is cleared,
     * reporting is skipped and only the log lines remain.
     */
    private static class FTPDownloadListener implements AppFtpClientManage.OnFtpDownloadListener {
        private String savePath;
        private LocalVideo mLocalVideo;
        private WeakReference<FtpVideoDownload> mWeakReference = null;

        public FTPDownloadListener(LocalVideo localVideo, FtpVideoDownload loadThread, String savePath) {
            this.mLocalVideo = localVideo;
            this.savePath = savePath;
            mWeakReference = new WeakReference<>(loadThread);
        }

        @Override
        public void startDownload() {
            FtpVideoDownload loadThread = mWeakReference.get();
            if (loadThread != null) {
                loadThread.fileReceiveManage.addDownloadInfo(FileTypeEnum.video, mLocalVideo.getDisplayName());
                // listIndex is read when the callback fires and reflects the loop's position at
                // that time.
                loadThread.fileReceiveManage.onMediaDownloadStart(FileTypeEnum.video, loadThread.totalMedia,
                        loadThread.listIndex);
            }
            System.out.println();
            Log.i("sockerMessage", "ftp视频下载开始" + mLocalVideo.getPath());
        }

        @Override
        public void downloadProgress(long currentSize) {
            FtpVideoDownload loadThread = mWeakReference.get();
            if (loadThread != null) {
                // Unlike the document downloads, progress is forwarded here, as the entry's total
                // size and the bytes received so far.
                loadThread.fileReceiveManage.onDownloadProgress(FileTypeEnum.video,
                        mLocalVideo.getDisplayName(), mLocalVideo.getSize(), (int) currentSize);
            }
        }

        @Override
        public void downloadFail(Exception e) {
            FtpVideoDownload loadThread = mWeakReference.get();
            if (loadThread != null) {
                // Reports failure under the display name; the item is not retried.
                loadThread.fileReceiveManage.onDownloadSuccess(FileTypeEnum.video,
                        mLocalVideo.getDisplayName(), StateType.fail);
            }
            Log.i("sockerMessage", "ftp视频下载出错" + mLocalVideo.getPath());
        }

        @Override
        public void downloadComplete(final String savePath) {
            FtpVideoDownload loadThread = mWeakReference.get();
            if (loadThread != null) {
                loadThread.fileReceiveManage.onDownloadSuccess(FileTypeEnum.video,
                        mLocalVideo.getDisplayName(), StateType.success);
                FileUtils.scanFile(BaseApplication.getApp(), savePath);
                // Neither the path update nor addSwitchVideo checks isSwitcher here, while the
                // skip path in startDownload does.
                mLocalVideo.setPath(savePath);
                DBManage.getInstance().addSwitchVideo(mLocalVideo);
            }
            Log.i("sockerMessage", "ftp视频下载完成" + mLocalVideo.getPath());
        }
    }
}
