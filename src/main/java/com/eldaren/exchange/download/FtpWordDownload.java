/*
 * Fetches the Word files selected in a TransmissionMessage over FTP into the local "words" system
 * directory, one per loop pass, with FileReceiveManage receiving every start, success and failure
 * event. An existing local file over 10 bytes is taken as already received; otherwise
 * AppFtpClientManage downloads it and reports back through the nested listener. listIndex and
 * totalMedia are shared with that listener through a weak reference. onDownloadComplete is sent
 * after the loop in every case, including an empty list or an early stop.
 */
package com.eldaren.exchange.download;

import android.util.Log;

import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.ftp.AppFtpClientManage;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.MediaStoreUtils;
import com.eldaren.exchange.db.DBManage;
import com.eldaren.exchange.entity.LocalWord;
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
public class FtpWordDownload extends Thread {
    private TransmissionMessage mTransmissionMessage;
    private FileReceiveManage fileReceiveManage;

    /**
     * Index of the next entry. It is only ever increased, so a later startDownload call skips
     * entries already handled.
     */
    private int listIndex = 0;
    /**
     * Filled from the list size at the start of startDownload. getTotalMedia returns 0 until then,
     * and also for a null or empty list.
     */
    private int totalMedia = 0;
    public int getTotalMedia() {
        return totalMedia;
    }

    public FtpWordDownload(TransmissionMessage transmissionMessage, FileReceiveManage fileReceiveManage) {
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
        List<LocalWord> mediaLists = mTransmissionMessage.getSelectWordLists();
        // With no entries the loop is skipped, but onDownloadComplete is still sent.
        if (mediaLists != null && mediaLists.size() > 0) {
            totalMedia = mediaLists.size();
            //下载执行
            while (listIndex <= mediaLists.size() - 1) {
                try {
                    // The singleton's isReceiving is consulted before each entry. Once false, the
                    // loop breaks, leftover entries get no event, and completion is still
                    // reported.
                    if (FileReceiveManage.getInstance().isReceiving()) {
                        LocalWord localWord = mediaLists.get(listIndex);
                        String sourcePath = localWord.getPath();
                        // The root folder is used as a regex, and every match is removed to form
                        // the remote path. "/sd/doc/r.docx" with root "/sd" yields "/doc/r.docx".
                        String relaSourcePath = sourcePath.replaceAll(mTransmissionMessage.getSdRootFolder(), "");
                        File file = new File(sourcePath);
                        String fileName = file.getName();
                        // Only the file name is kept, so equally named sources from different
                        // folders share one local file.
                        File mFile = new File(FileUtils.getSystemDir("words"), file.getName());
                        String parPath = mFile.getParent();
                        File parFile = new File(parPath);
                        // The target directory has to exist before the client can write into it.
                        if (!parFile.exists()) {
                            parFile.mkdirs();
                        }
                        // Increments before the start events, so listIndex is the 1-based
                        // position; the second entry reports 2.
                        listIndex++;
                        // More than 10 bytes on disk means the entry is reported as started and
                        // successful with no transfer. Exactly 10 bytes or fewer causes a fresh
                        // download.
                        if (mFile.exists() && mFile.length() > 10L) {
                            fileReceiveManage.addDownloadInfo(FileTypeEnum.word, localWord.getName());
                            fileReceiveManage.onMediaDownloadStart(FileTypeEnum.word, totalMedia, listIndex);
                            fileReceiveManage.onDownloadSuccess(FileTypeEnum.word, localWord.getName(), StateType.success);
                            // Outside switcher mode only the entry's path changes; no database row
                            // is added on this path.
                            if (!mTransmissionMessage.isSwitcher()) {
                                //再设置为下载完成后保存的路径
                                localWord.setPath(mFile.getPath());
                            }
                        } else {
                            AppFtpClientManage.getInstance().downloadFile(relaSourcePath, mFile.getPath(),
                                    fileName, MediaStoreUtils.DownloadMediaType.DOCUMENT,
                                    new FTPDownloadListener(localWord, this, mFile.getPath()));
                        }
                    } else {
                        break;
                    }
                } catch (Exception e) {
                    // The lines that throw come before listIndex++, so the item is counted as failed
                    // and passed over.
                    fileReceiveManage.onDownloadSuccess(FileTypeEnum.word, null, StateType.fail);
                    listIndex++;
                    System.out.println();
                }
            }
            fileReceiveManage.onDownloadComplete(FileTypeEnum.word);
            Log.i("sockerMessage", "所有图片下载完成");
        } else {
            fileReceiveManage.onDownloadComplete(FileTypeEnum.word);
        }
    }

    /**
     * Starts the thread, and run calls startDownload. A Thread can only be started once.
     */
    public void startThread() {
        this.start();
    }

    /**
     * Forwards one entry's FTP events to the owning download's FileReceiveManage. A cleared weak
     * reference leaves only the logging.
     */
    private static class FTPDownloadListener implements AppFtpClientManage.OnFtpDownloadListener {
        private String savePath;
        private LocalWord mLocalWord;
        private WeakReference<FtpWordDownload> mWeakReference = null;
        public FTPDownloadListener(LocalWord localWord, FtpWordDownload loadThread, String savePath) {
            this.mLocalWord = localWord;
            this.savePath = savePath;
            mWeakReference = new WeakReference<FtpWordDownload>(loadThread);
        }
        @Override
        public void startDownload() {
            System.out.println();
            FtpWordDownload loadThread = mWeakReference.get();
            if (loadThread != null) {
                loadThread.fileReceiveManage.addDownloadInfo(FileTypeEnum.word, mLocalWord.getName());
                // The listIndex read here is the loop's value at callback time.
                loadThread.fileReceiveManage.onMediaDownloadStart(FileTypeEnum.word,
                        loadThread.totalMedia, loadThread.listIndex);
            }
            Log.i("sockerMessage", "ftp下载开始" + mLocalWord.getPath());
        }

        @Override
        public void downloadProgress(long currentSize) {

        }

        @Override
        public void downloadFail(Exception e) {
            FtpWordDownload loadThread = mWeakReference.get();
            if (loadThread != null) {
                // Failure is reported with the entry's name and a fail state and is not retried.
                loadThread.fileReceiveManage.onDownloadSuccess(FileTypeEnum.word,
                        mLocalWord.getName(), StateType.fail);
            }
            Log.i("sockerMessage", "ftp下载出错" + mLocalWord.getPath() + ">>" + e);
        }

        @Override
        public void downloadComplete(final String savePath) {
            FtpWordDownload loadThread = mWeakReference.get();
            if (loadThread != null) {
                loadThread.fileReceiveManage.onDownloadSuccess(FileTypeEnum.word,
                        mLocalWord.getName(), StateType.success);
                FileUtils.scanFile(BaseApplication.getApp(), savePath);
                // Outside switcher mode the entry takes the saved path, and addSwitchWord records
                // it with the type string "word".
                if (!loadThread.mTransmissionMessage.isSwitcher()) {
                    mLocalWord.setPath(savePath);
                    DBManage.getInstance().addSwitchWord(savePath,
                            mLocalWord.getName(), mLocalWord.getSize(),
                            FileTypeEnum.word.name(), mLocalWord.getMimeType());
                }
            }
            Log.i("sockerMessage", "word下载完成" + mLocalWord.getPath());
        }
    }
}
