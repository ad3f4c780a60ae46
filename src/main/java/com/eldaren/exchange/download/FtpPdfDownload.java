/*
 * Goes through the PDF list carried by a TransmissionMessage and, one item at a time, either
 * accepts a copy already in the local "pdfs" system directory or asks the shared
 * AppFtpClientManage to fetch it, reporting each step to a FileReceiveManage. The loop and the
 * nested listener share listIndex and totalMedia; the listener reads them through a weak reference
 * when the FTP client calls back. Each item ends in onDownloadSuccess with a success or fail
 * state. onDownloadComplete is sent once the loop stops, whether it ran out of items, was told to
 * stop, or had nothing to do.
 */
package com.eldaren.exchange.download;

import android.util.Log;

import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.ftp.AppFtpClientManage;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.MediaStoreUtils;
import com.eldaren.exchange.db.DBManage;
import com.eldaren.exchange.entity.LocalPdf;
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
public class FtpPdfDownload extends Thread {
    private TransmissionMessage mTransmissionMessage;
    private FileReceiveManage fileReceiveManage;

    /**
     * Position of the next item to handle. It only grows and is never reset, so a second
     * startDownload call carries on from where the last one stopped.
     */
    private int listIndex = 0;
    /**
     * Set once from the list size when startDownload begins. It stays 0 before that, and also when
     * the list is null or empty.
     */
    private int totalMedia = 0;
    public int getTotalMedia() {
        return totalMedia;
    }

    public FtpPdfDownload(TransmissionMessage transmissionMessage, FileReceiveManage fileReceiveManage) {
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
        List<LocalPdf> mediaLists = mTransmissionMessage.getSelectPdfLists();
        // A null or empty list skips the loop but still reports onDownloadComplete from the else
        // branch.
        if (mediaLists != null && mediaLists.size() > 0) {
            totalMedia = mediaLists.size();
            //下载执行
            while (listIndex <= mediaLists.size() - 1) {
                try {
                    // The stop flag is read from the FileReceiveManage singleton, not from the
                    // instance passed in, and only once before each item. When it turns false, the
                    // loop breaks, the remaining items are neither fetched nor reported, and
                    // onDownloadComplete still follows.
                    if (FileReceiveManage.getInstance().isReceiving()) {
                        LocalPdf localPdf = mediaLists.get(listIndex);
                        String sourcePath = localPdf.getPath();
                        // replaceAll reads the SD root folder as a regular expression and removes
                        // every match; what is left is the remote path given to downloadFile. For
                        // example, "/sd/docs/a.pdf" with root "/sd" becomes "/docs/a.pdf".
                        String relaSourcePath = sourcePath.replaceAll(mTransmissionMessage.getSdRootFolder(), "");
                        File file = new File(sourcePath);
                        String fileName = file.getName();
                        // The local copy keeps only the source file name inside the "pdfs"
                        // directory, so two sources with the same name map to one local file.
                        File mFile = new File(FileUtils.getSystemDir("pdfs"), file.getName());
                        String parPath = mFile.getParent();
                        File parFile = new File(parPath);
                        // The directory must exist before anything is written into it.
                        if (!parFile.exists()) {
                            parFile.mkdirs();
                        }
                        // Incrementing before the start events makes listIndex the 1-based
                        // position of this item. For the first of 3 items, onMediaDownloadStart
                        // gets 3 and 1.
                        listIndex++;
                        // A local file longer than 10 bytes counts as already received, and its
                        // start and success events are sent with no transfer. An 11-byte leftover
                        // is accepted; a 10-byte one is fetched again.
                        if (mFile.exists() && mFile.length() > 10L) {
                            fileReceiveManage.addDownloadInfo(FileTypeEnum.pdf, localPdf.getName());
                            fileReceiveManage.onMediaDownloadStart(FileTypeEnum.pdf, totalMedia, listIndex);
                            fileReceiveManage.onDownloadSuccess(FileTypeEnum.pdf, localPdf.getName(), StateType.success);
                            // Outside switcher mode the entry is pointed at the local copy. No
                            // database row is added on this path, unlike in downloadComplete.
                            if (!mTransmissionMessage.isSwitcher()) {
                                //再设置为下载完成后保存的路径
                                localPdf.setPath(mFile.getPath());
                            }
                        } else {
                            AppFtpClientManage.getInstance().downloadFile(relaSourcePath, mFile.getPath(),
                                    fileName, MediaStoreUtils.DownloadMediaType.DOCUMENT,
                                    new FTPDownloadListener(localPdf, this, mFile.getPath()));
                        }
                    } else {
                        break;
                    }
                } catch (Exception e) {
                    // The lines that throw come before listIndex++, so the item is counted as failed
                    // and passed over.
                    fileReceiveManage.onDownloadSuccess(FileTypeEnum.pdf, null, StateType.fail);
                    listIndex++;
                    System.out.println();
                }
            }
            fileReceiveManage.onDownloadComplete(FileTypeEnum.pdf);
            Log.i("sockerMessage", "所有图片下载完成");
        } else {
            fileReceiveManage.onDownloadComplete(FileTypeEnum.pdf);
        }
    }

    /**
     * Runs startDownload on a new thread through run. Like any Thread, it can only be started
     * once.
     */
    public void startThread() {
        this.start();
    }

    /**
     * Carries one item's FTP callbacks back to the owning download's FileReceiveManage. If the
     * weak reference has been cleared, only the logging still happens.
     */
    private static class FTPDownloadListener implements AppFtpClientManage.OnFtpDownloadListener {
        private String savePath;
        private LocalPdf mLocalPdf;
        private WeakReference<FtpPdfDownload> mWeakReference = null;
        public FTPDownloadListener(LocalPdf localPdf, FtpPdfDownload loadThread, String savePath) {
            this.mLocalPdf = localPdf;
            this.savePath = savePath;
            mWeakReference = new WeakReference<FtpPdfDownload>(loadThread);
        }

        @Override
        public void startDownload() {
            System.out.println();
            FtpPdfDownload loadThread = mWeakReference.get();
            if (loadThread != null) {
                loadThread.fileReceiveManage.addDownloadInfo(FileTypeEnum.pdf, mLocalPdf.getName());
                // listIndex is read when the callback runs, so it shows whatever position the loop
                // has reached at that moment.
                loadThread.fileReceiveManage.onMediaDownloadStart(FileTypeEnum.pdf,
                        loadThread.totalMedia, loadThread.listIndex);
            }
            Log.i("sockerMessage", "ftp下载开始" + mLocalPdf.getPath());
        }

        @Override
        public void downloadProgress(long currentSize) {

        }

        @Override
        public void downloadFail(Exception e) {
            FtpPdfDownload loadThread = mWeakReference.get();
            if (loadThread != null) {
                // A failed transfer is reported under the item's name with a fail state and is not
                // retried.
                loadThread.fileReceiveManage.onDownloadSuccess(FileTypeEnum.pdf,
                        mLocalPdf.getName(), StateType.fail);
            }
            Log.i("sockerMessage", "ftp下载出错" + mLocalPdf.getPath() + ">>" + e);
        }

        @Override
        public void downloadComplete(final String savePath) {
            FtpPdfDownload loadThread = mWeakReference.get();
            if (loadThread != null) {
                loadThread.fileReceiveManage.onDownloadSuccess(FileTypeEnum.pdf,
                        mLocalPdf.getName(), StateType.success);
                FileUtils.scanFile(BaseApplication.getApp(), savePath);
                // Outside switcher mode the entry takes the path the client reports, and
                // addSwitchWord stores it with the type string "pdf", the enum constant's name.
                if (!loadThread.mTransmissionMessage.isSwitcher()) {
                    mLocalPdf.setPath(savePath);
                    DBManage.getInstance().addSwitchWord(savePath,
                            mLocalPdf.getName(), mLocalPdf.getSize(),
                            FileTypeEnum.pdf.name(), mLocalPdf.getMimeType());
                }
            }
            Log.i("sockerMessage", "pdf下载完成" + mLocalPdf.getPath());
        }
    }
}
