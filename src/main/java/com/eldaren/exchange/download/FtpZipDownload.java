/*
 * Downloads the zip archives selected in a TransmissionMessage over FTP into the local "zips"
 * system directory, one item per loop pass. The loop in startDownload either accepts a local copy
 * over 10 bytes or passes the item to AppFtpClientManage with a listener. Both the loop and the
 * listener report to a FileReceiveManage, sharing listIndex and totalMedia through a weak
 * reference. onDownloadComplete always follows the loop, even when the list is empty or receiving
 * stops partway.
 */
package com.eldaren.exchange.download;

import android.util.Log;

import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.ftp.AppFtpClientManage;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.MediaStoreUtils;
import com.eldaren.exchange.db.DBManage;
import com.eldaren.exchange.entity.LocalZip;
import com.eldaren.exchange.entity.TransmissionMessage;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.enums.StateType;
import com.eldaren.exchange.handler.FileReceiveManage;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * ftp模式下启动多线程下载
 * 不过这里只用了一个
 */
public class FtpZipDownload extends Thread {
    private TransmissionMessage mTransmissionMessage;
    private FileReceiveManage fileReceiveManage;

    /**
     * Next item to process. It is never reset, so calling startDownload again resumes from here.
     */
    private int listIndex = 0;
    /**
     * List size captured when startDownload starts. It stays 0 if the list is null or empty.
     */
    private int totalMedia = 0;
    public int getTotalMedia() {
        return totalMedia;
    }

    public FtpZipDownload(TransmissionMessage transmissionMessage, FileReceiveManage fileReceiveManage) {
        this.mTransmissionMessage = transmissionMessage;
        this.fileReceiveManage = fileReceiveManage;
    }

    @Override
    public void run() {
        startDownload();
    }
    /**
     * 从指定下标开始下载文件
     */
    public void startDownload() {
        List<LocalZip> mediaLists = mTransmissionMessage.getSelectZipLists();
        // The else branch still reports completion for a null or empty list.
        if (mediaLists != null && mediaLists.size() > 0) {
            totalMedia = mediaLists.size();
            //下载执行
            while (listIndex <= mediaLists.size() - 1) {
                try {
                    // Re-checked on the singleton for each item. A false value ends the loop with
                    // no events for the remaining items, and onDownloadComplete still runs.
                    if (FileReceiveManage.getInstance().isReceiving()) {
                        LocalZip localZip = mediaLists.get(listIndex);
                        String sourcePath = localZip.getPath();
                        // replaceAll treats the root folder as a regex and removes every match.
                        // "/sd/a/b.zip" with root "/sd" becomes "/a/b.zip".
                        String relaSourcePath = sourcePath.replaceAll(mTransmissionMessage.getSdRootFolder(), "");
                        File file = new File(sourcePath);
                        String fileName = file.getName();
                        // Only the bare file name is kept inside "zips", so archives with equal
                        // names from different folders share one local file.
                        File mFile = new File(FileUtils.getSystemDir("zips"), file.getName());
                        String parPath = mFile.getParent();
                        File parFile = new File(parPath);
                        // Makes sure the directory exists before the transfer writes into it.
                        if (!parFile.exists()) {
                            parFile.mkdirs();
                        }
                        // Incremented before any start event, so listIndex is 1-based; the first
                        // of 4 items reports 4 and 1.
                        listIndex++;
                        // A file over 10 bytes already on disk is reported as started and
                        // successful at once, with no FTP transfer.
                        if (mFile.exists() && mFile.length() > 10L) {
                            fileReceiveManage.addDownloadInfo(FileTypeEnum.zip, localZip.getName());
                            fileReceiveManage.onMediaDownloadStart(FileTypeEnum.zip, totalMedia, listIndex);
                            fileReceiveManage.onDownloadSuccess(FileTypeEnum.zip, localZip.getName(), StateType.success);
                            // Outside switcher mode only the path is updated here; the database
                            // row is added only in downloadComplete.
                            if (!mTransmissionMessage.isSwitcher()) {
                                //再设置为下载完成后保存的路径
                                localZip.setPath(mFile.getPath());
                            }
                        } else {
                            AppFtpClientManage.getInstance().downloadFile(relaSourcePath, mFile.getPath(),
                                    fileName, MediaStoreUtils.DownloadMediaType.DOCUMENT,
                                    new FTPDownloadListener(localZip, this, mFile.getPath()));
                        }
                    } else {
                        break;
                    }
                } catch (Exception e) {
                    // The lines that throw come before listIndex++, so the item is counted as failed
                    // and passed over.
                    fileReceiveManage.onDownloadSuccess(FileTypeEnum.zip, null, StateType.fail);
                    listIndex++;
                    System.out.println();
                }
            }
            fileReceiveManage.onDownloadComplete(FileTypeEnum.zip);
            Log.i("sockerMessage", "所有zip下载完成");
        } else {
            fileReceiveManage.onDownloadComplete(FileTypeEnum.zip);
        }
    }

    /**
     * Starts the thread, which runs startDownload. Thread allows this only once.
     */
    public void startThread() {
        this.start();
    }

    /**
     * Carries one archive's FTP callbacks to the owning download. If the reference has been
     * cleared, only logging happens.
     */
    private static class FTPDownloadListener implements AppFtpClientManage.OnFtpDownloadListener {
        private String savePath;
        private LocalZip mLocalZip;
        private WeakReference<FtpZipDownload> mWeakReference = null;
        public FTPDownloadListener(LocalZip localZip, FtpZipDownload loadThread, String savePath) {
            this.mLocalZip = localZip;
            this.savePath = savePath;
            mWeakReference = new WeakReference<FtpZipDownload>(loadThread);
        }

        @Override
        public void startDownload() {
            System.out.println();
            FtpZipDownload loadThread = mWeakReference.get();
            if (loadThread != null) {
                loadThread.fileReceiveManage.addDownloadInfo(FileTypeEnum.zip, mLocalZip.getName());
                // The listIndex read here is whatever the loop holds when the callback runs.
                loadThread.fileReceiveManage.onMediaDownloadStart(FileTypeEnum.zip,
                        loadThread.totalMedia, loadThread.listIndex);
            }
            Log.i("sockerMessage", "ftp下载开始" + mLocalZip.getPath());
        }

        @Override
        public void downloadProgress(long currentSize) {

        }

        @Override
        public void downloadFail(Exception e) {
            FtpZipDownload loadThread = mWeakReference.get();
            if (loadThread != null) {
                // Reports failure under the archive's name; nothing retries it.
                loadThread.fileReceiveManage.onDownloadSuccess(FileTypeEnum.zip,
                        mLocalZip.getName(), StateType.fail);
            }
            Log.i("sockerMessage", "ftp下载出错" + mLocalZip.getPath() + ">>" + e);
        }

        @Override
        public void downloadComplete(final String savePath) {
            FtpZipDownload loadThread = mWeakReference.get();
            if (loadThread != null) {
                loadThread.fileReceiveManage.onDownloadSuccess(FileTypeEnum.zip,
                        mLocalZip.getName(), StateType.success);
                FileUtils.scanFile(BaseApplication.getApp(), savePath);
                // Outside switcher mode the item takes the saved path, and addSwitchWord records
                // it with the type string "zip".
                if (!loadThread.mTransmissionMessage.isSwitcher()) {
                    mLocalZip.setPath(savePath);
                    DBManage.getInstance().addSwitchWord(savePath,
                            mLocalZip.getName(), mLocalZip.getSize(),
                            FileTypeEnum.zip.name(), mLocalZip.getMimeType());
                }
            }
            Log.i("sockerMessage", "ftp下载完成" + mLocalZip.getPath());
        }
    }
}
