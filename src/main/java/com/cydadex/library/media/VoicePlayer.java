/*
 * Wraps one MediaPlayer for voice playback and reports its state to a single
 * VoiceMediaPlayerControl. start sets the source and prepares asynchronously. The prepared
 * listener then marks the player ready, reports the duration and starts playback. A Handler-posted
 * runnable then reports the position every second until pause, completion or an error removes it.
 * onDestroy releases the player and nulls the handler and listeners, so the instance cannot be
 * used afterwards.
 */
package com.cydadex.library.media;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

/**
 * @ Describe 语音播放管理类
 */
public class VoicePlayer {

    /**
     * The delay, in milliseconds, between progress reports.
     */
    private final int PLAY_PROGRESS_UPDATE_TIME = 1000;
    private MediaPlayer mMediaPlayer = null;
    private VoiceMediaPlayerControl mVoiceMediaPlayerControl = null;
    //准备完成
    private boolean isPrepared = false;

    /**
     * The Handler is bound to the looper of the constructing thread, so the progress reports run
     * on that thread, and that thread must have a looper.
     */
    private Handler handler = new Handler();

    public interface VoiceMediaPlayerControl {

        void onCompletion();

        void onError();

        /**
         * Receives the duration in milliseconds from MediaPlayer.getDuration.
         */
        void onPrepared(int duration);

        /**
         * Receives the current playback position in milliseconds on each tick.
         */
        void progress(int duration);

        void onLoading();
    }

    private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Clears the ready flag so that isPrepared reports false after playback ends.
            isPrepared = false;
            handler.removeCallbacks(mProgressRunnable);
            if (mVoiceMediaPlayerControl != null) {
                mVoiceMediaPlayerControl.onCompletion();
            }
        }
    };

    //音频准备就绪监听器
    private MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            isPrepared = true;
            if (mVoiceMediaPlayerControl != null) {
                mVoiceMediaPlayerControl.onPrepared(mp.getDuration());
            }
            // Playback begins as soon as preparation finishes. The ticker is posted after start,
            // so the first report comes once playback is running.
            mp.start();
            handler.post(mProgressRunnable);
        }
    };

    private MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            handler.removeCallbacks(mProgressRunnable);
            if (mVoiceMediaPlayerControl != null) {
                mVoiceMediaPlayerControl.onError();
            }
            // Returning false makes MediaPlayer also call the completion listener, so onCompletion
            // follows onError and isPrepared is cleared.
            return false;
        }
    };

    private Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mVoiceMediaPlayerControl != null && mMediaPlayer != null) {
                mVoiceMediaPlayerControl.progress(mMediaPlayer.getCurrentPosition());
            }
            // The runnable reschedules itself every time, so only removeCallbacks ends the loop.
            handler.postDelayed(this, PLAY_PROGRESS_UPDATE_TIME);
        }
    };

    private VoicePlayer() {
        initMediaPlayer();
    }

    private void initMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(onPreparedListener);
        mMediaPlayer.setOnErrorListener(onErrorListener);
        mMediaPlayer.setOnCompletionListener(onCompletionListener);
    }

    /**
     * Each call builds a separate MediaPlayer, and no instance is shared.
     */
    public static VoicePlayer getNewInstance() {
        return new VoicePlayer();
    }

    public void onDestroy() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        handler.removeCallbacks(mProgressRunnable);
        // Passing null removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        mMediaPlayer = null;
        onErrorListener = null;
        onPreparedListener = null;
        onCompletionListener = null;
        mProgressRunnable = null;
        handler = null;
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    public boolean isPlaying() {
        // This must not be called after onDestroy, which sets the player to null.
        return mMediaPlayer.isPlaying();
    }

    public void pause() {
        if (isPlaying()) {
            handler.removeCallbacks(mProgressRunnable);
            mMediaPlayer.pause();
        }
    }

    public void play() {
        if (!isPlaying()) {
            // Resumes playback and restarts the progress ticker together.
            mMediaPlayer.start();
            handler.post(mProgressRunnable);
        }
    }

    public void seekTo(int seek) {
        mMediaPlayer.seekTo(seek);
    }

    /**
     * 播放音频
     *
     * @param url 音频地址
     */
    public void start(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // MediaPlayer accepts setDataSource only in its idle state. A second start on the same
            // instance therefore throws, reaches the catch and reports onError.
            mMediaPlayer.setDataSource(url);
            // prepareAsync returns at once, so onLoading fires right away and onPrepared arrives
            // later from the listener.
            mMediaPlayer.prepareAsync();
            if (mVoiceMediaPlayerControl != null) {
                mVoiceMediaPlayerControl.onLoading();
            }
        } catch (Exception e) {
            if (mVoiceMediaPlayerControl != null) {
                mVoiceMediaPlayerControl.onError();
            }
        }
    }


    public void setVoiceMediaPlayerControl(
            VoiceMediaPlayerControl voiceMediaPlayerControl) {
        this.mVoiceMediaPlayerControl = voiceMediaPlayerControl;
    }
}
