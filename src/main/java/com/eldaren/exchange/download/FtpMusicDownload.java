/*
 * Fetches each selected song of a TransmissionMessage over FTP on its own thread, saving it under
 * its original file name in the system music directory and reporting each item by song title to
 * FileReceiveManage. The loop advances listIndex until the list ends or receiving stops, then
 * calls onDownloadComplete; a null or empty list triggers that call at once. A local copy larger
 * than 10 bytes is reported as received without a transfer. Otherwise a nested listener relays the
 * FTP callbacks, passes the finished file to FileUtils.scanFile and records the song in the
 * database.
 */
package com.eldaren.exchange.download;

import android.util.Log;

import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.ftp.AppFtpClientManage;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.MediaStoreUtils;
import com.eldaren.exchange.db.DBManage;
import com.eldaren.exchange.entity.LocalMusic;
import com.eldaren.exchange.entity.TransmissionMessage;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.enums.StateType;
import com.eldaren.exchange.handler.FileReceiveManage;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class FtpMusicDownload extends Thread {
    /**
     * Index of the next song. It is incremented before each transfer, so it also serves as the
     * 1-based position sent with onMediaDownloadStart.
     */
    private int listIndex = 0;
    private int totalMedia = 0;
    private FileReceiveManage fileReceiveManage;
    private TransmissionMessage mTransmissionMessage;

    public FtpMusicDownload(TransmissionMessage message, FileReceiveManage fileReceiveManage) {
        mTransmissionMessage = message;
        this.fileReceiveManage = fileReceiveManage;
    }


    @Override
    public void run() {
        startDownload();
    }

    /*
     * 开始下载
     * */
    public void startThread() {
        this.start();
    }


    public void startDownload() {
        List<LocalMusic> localMusics = mTransmissionMessage.getmSelectMusicLists();
        if (localMusics != null && localMusics.size() > 0) {
            totalMedia = localMusics.size();
            while (listIndex <= localMusics.size() - 1) {
                try {
                    // Checked once per item; when the shared FileReceiveManage stops receiving,
                    // the loop breaks and onDownloadComplete is still sent.
                    if (FileReceiveManage.getInstance().isReceiving()) {
                        LocalMusic music = localMusics.get(listIndex);
                        String remotePath = music.getPath();
                        // The sender's SD root folder is stripped with replaceAll, so that folder
                        // string is read as a regular expression.
                        String remoteFile = remotePath.replaceAll(mTransmissionMessage.getSdRootFolder(), "");
                        File file = new File(remotePath);
                        String fileName = file.getName();
                        // Only the last path segment is kept: a source path ending in /a.mp3 is
                        // stored as a.mp3 in the music directory.
                        File downloadFile = new File(FileUtils.getSystemDir("music"), file.getName());
                        File saveDir = new File(downloadFile.getParent());
                        if (!saveDir.exists()) {
                            saveDir.mkdirs();
                        }
                        listIndex++;
                        // A local file over 10 bytes is treated as already received; for
                        // non-switcher transfers the song is then stored with its local path.
                        if (downloadFile.exists() && downloadFile.length() > 10) {
                            fileReceiveManage.addDownloadInfo(FileTypeEnum.music, music.getSong());
                            fileReceiveManage.onMediaDownloadStart(FileTypeEnum.music, totalMedia, listIndex);
                            fileReceiveManage.onDownloadSuccess(FileTypeEnum.music, music.getSong(), StateType.success);
                            boolean switcher = mTransmissionMessage.isSwitcher();
                            if (!switcher) {
                                music.setPath(downloadFile.getPath());
                                DBManage.getInstance().addSwitchMusic(music);
                            }
                        } else {
                            // The AUDIO media type and the file name go along with the target
                            // path, and the listener keeps the song so that its callbacks can name
                            // it.
                            AppFtpClientManage.getInstance().downloadFile(remoteFile, downloadFile.getPath(), fileName, MediaStoreUtils.DownloadMediaType.AUDIO, new FtpMusicDownload.FTPDownloadListener(music, this, downloadFile.getPath()));
                        }
                    } else {
                        break;
                    }
                } catch (Exception ex) {
                    // The lines that throw come before listIndex++, so the item is counted as failed
                    // and passed over.
                    fileReceiveManage.onDownloadSuccess(FileTypeEnum.music, null, StateType.fail);
                    listIndex++;
                    System.out.println("");
                }
            }
            fileReceiveManage.onDownloadComplete(FileTypeEnum.music);
            Log.i("sockerMessage", "所有音乐下载完成");
        } else {
            fileReceiveManage.onDownloadComplete(FileTypeEnum.music);
            Log.i("sockerMessage", "所有音乐下载完成");
        }
    }

    /**
     * Relays one song's FTP callbacks. Because of the weak reference, callbacks that arrive after
     * the thread object is collected skip reporting and storage.
     */
    private static class FTPDownloadListener implements AppFtpClientManage.OnFtpDownloadListener {

        private LocalMusic mLocalMusic;
        private String savePath;
        private WeakReference<FtpMusicDownload> mWeakReference = null;

        public FTPDownloadListener(LocalMusic info, FtpMusicDownload musicDownload, String savePath) {
            this.mLocalMusic = info;
            this.savePath = savePath;
            mWeakReference = new WeakReference<>(musicDownload);
        }

        @Override
        public void startDownload() {
            FtpMusicDownload download = mWeakReference.get();
            if (download != null) {
                download.fileReceiveManage.addDownloadInfo(FileTypeEnum.music, mLocalMusic.getSong());
                download.fileReceiveManage.onMediaDownloadStart(FileTypeEnum.music, download.totalMedia, download.listIndex);
            }
            System.out.println("");
            Log.i("sockerMessage", "ftp音乐下载开始" + mLocalMusic.getPath());
        }

        /**
         * Byte progress is ignored for music.
         */
        @Override
        public void downloadProgress(long size) {

        }

        @Override
        public void downloadFail(Exception e) {
            FtpMusicDownload download = mWeakReference.get();
            if (download != null) {
                download.fileReceiveManage.onDownloadSuccess(FileTypeEnum.music, mLocalMusic.getSong(), StateType.fail);
            }
            Log.i("sockerMessage", "ftp音乐下载出错" + mLocalMusic.getPath());
        }

        @Override
        public void downloadComplete(String filePath) {
            FtpMusicDownload download = mWeakReference.get();
            // Success is reported first. Then the file is scanned, the song's path is set to the
            // received file, and the song is added to the database, regardless of the switcher
            // flag.
            if (download != null) {
                download.fileReceiveManage.onDownloadSuccess(FileTypeEnum.music, mLocalMusic.getSong(), StateType.success);
                FileUtils.scanFile(BaseApplication.getApp(), filePath);
                mLocalMusic.setPath(filePath);
                DBManage.getInstance().addSwitchMusic(mLocalMusic);
                Log.i("", "ftp音乐下载完成" + mLocalMusic.getPath());
            }
        }
    }


}
