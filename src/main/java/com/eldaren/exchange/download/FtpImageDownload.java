/*
 * Fetches each selected image of a TransmissionMessage over FTP on its own thread, saving it under
 * its original file name in the system image directory and reporting each item to
 * FileReceiveManage. The loop advances listIndex through the list until the end or until receiving
 * stops, then calls onDownloadComplete; a null or empty list triggers that call at once. A local
 * copy larger than 10 bytes is reported as received without a transfer. Otherwise a nested
 * listener relays the FTP callbacks, passes the finished file to FileUtils.scanFile and records
 * the image in the database.
 */
package com.eldaren.exchange.download;

import android.util.Log;

import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.ftp.AppFtpClientManage;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.MediaStoreUtils;
import com.eldaren.exchange.db.DBManage;
import com.eldaren.exchange.entity.LocalImage;
import com.eldaren.exchange.entity.TransmissionMessage;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.enums.StateType;
import com.eldaren.exchange.handler.FileReceiveManage;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class FtpImageDownload extends Thread {
    private FileReceiveManage fileReceiveManage;
    private int totalMedia = 0;
    private int listIndex = 0;
    private TransmissionMessage mTransmissionMessage;

    public FtpImageDownload(TransmissionMessage mTransmissionMessage, FileReceiveManage fileReceiveManage) {
        this.mTransmissionMessage = mTransmissionMessage;
        this.fileReceiveManage = fileReceiveManage;
    }

    /**
     * Zero until startDownload has read a non-empty list.
     */
    public int getTotalMedia() {
        return totalMedia;
    }

    @Override
    public void run() {
        startDownload();
    }


    /*
     * 开始下载
     * */
    public void startDownload() {

        List<LocalImage> pictures = mTransmissionMessage.getmSelectImageLists();
        if (pictures != null && pictures.size() > 0) {
            totalMedia = pictures.size();
            while (listIndex <= pictures.size() - 1) {
                try {
                    if (FileReceiveManage.getInstance().isReceiving()) {
                        LocalImage picture = pictures.get(listIndex);
                        String remotePath = picture.getPath();
                        // The remote name is the sender's absolute path with its SD root folder
                        // removed by a regular-expression replacement. The local name keeps only
                        // the last path segment, so two source images with the same file name map
                        // to one local file, and the later one is then seen as already present.
                        String remoteFile = remotePath.replaceAll(mTransmissionMessage.getSdRootFolder(), "");
                        File file = new File(remotePath);
                        String fileName = file.getName();
                        File downloadFile = new File(FileUtils.getSystemDir("image"), file.getName());
                        File saveDir = new File(downloadFile.getParent());
                        if (!saveDir.exists()) {
                            saveDir.mkdirs();
                        }
                        // Incremented before the transfer, so the position reported for the first
                        // image is 1 of totalMedia.
                        listIndex++;
                        // A file over 10 bytes counts as already received. Its path is rewritten
                        // to the local copy and stored only when the message is not a switcher
                        // transfer.
                        if (downloadFile.exists() && downloadFile.length() > 10) {
                            fileReceiveManage.addDownloadInfo(FileTypeEnum.image, picture.getDisplayName());
                            fileReceiveManage.onMediaDownloadStart(FileTypeEnum.image, totalMedia, listIndex);
                            fileReceiveManage.onDownloadSuccess(FileTypeEnum.image, picture.getDisplayName(), StateType.success);
                            boolean switcher = mTransmissionMessage.isSwitcher();
                            if (!switcher) {
                                picture.setPath(downloadFile.getPath());
                                DBManage.getInstance().addSwitchImage(picture);
                            }
                        } else {
                            AppFtpClientManage.getInstance().downloadFile(remoteFile, downloadFile.getPath(), fileName, MediaStoreUtils.DownloadMediaType.IMAGE, new FtpImageDownload.FTPDownloadListener(picture, this, downloadFile.getPath()));
                        }
                    } else {
                        break;
                    }
                } catch (Exception ex) {
                    // The lines that throw come before listIndex++, so the item is counted as failed
                    // and passed over.
                    fileReceiveManage.onDownloadSuccess(FileTypeEnum.image, null, StateType.fail);
                    listIndex++;
                    System.out.println("");
                }
            }
            fileReceiveManage.onDownloadComplete(FileTypeEnum.image);
            Log.i("sockerMessage", "所有图片下载完成");
        } else {
            fileReceiveManage.onDownloadComplete(FileTypeEnum.image);
            Log.i("sockerMessage", "所有图片下载完成");
        }


    }


    /*
     * 开始下载
     * */
    public void startThread() {
        this.start();
    }

    /**
     * Holds the thread weakly; once the thread is collected, callbacks only log, and nothing is
     * reported or stored.
     */
    private static class FTPDownloadListener implements AppFtpClientManage.OnFtpDownloadListener {

        private LocalImage mLocalImage;
        private String savePath;
        private WeakReference<FtpImageDownload> mWeakReference = null;

        public FTPDownloadListener(LocalImage info, FtpImageDownload imageDownload, String savePath) {
            this.mLocalImage = info;
            this.savePath = savePath;
            mWeakReference = new WeakReference<>(imageDownload);
        }

        @Override
        public void startDownload() {
            System.out.println("");
            FtpImageDownload download = mWeakReference.get();
            if (download != null) {
                download.fileReceiveManage.addDownloadInfo(FileTypeEnum.image, mLocalImage.getDisplayName());
                // Reports the position as listIndex stands when this callback runs.
                download.fileReceiveManage.onMediaDownloadStart(FileTypeEnum.image, download.totalMedia, download.listIndex);
            }
            Log.i("sockerMessage", "ftp下载开始" + mLocalImage.getPath());
        }

        /**
         * Byte progress is not forwarded for images.
         */
        @Override
        public void downloadProgress(long size) {

        }

        @Override
        public void downloadFail(Exception e) {
            FtpImageDownload download = mWeakReference.get();
            if (download != null) {
                download.fileReceiveManage.onDownloadSuccess(FileTypeEnum.image, mLocalImage.getDisplayName(), StateType.fail);
            }
            Log.i("sockerMessage", "ftp下载出错" + mLocalImage.getPath() + ">>" + e);
        }

        @Override
        public void downloadComplete(String filePath) {
            FtpImageDownload download = mWeakReference.get();
            // After a transfer, the image is reported, passed to FileUtils.scanFile, re-pointed at
            // the received path and added to the database, with no switcher check on this path.
            if (download != null) {
                download.fileReceiveManage.onDownloadSuccess(FileTypeEnum.image, mLocalImage.getDisplayName(), StateType.success);
                FileUtils.scanFile(BaseApplication.getApp(), filePath);
                mLocalImage.setPath(filePath);
                DBManage.getInstance().addSwitchImage(mLocalImage);
            }
            Log.i("sockerMessage", "ftp下载完成" + mLocalImage.getPath());
        }
    }
}
