/*
 * Coordinates the receiving side of a transfer. receive takes the sender's TransmissionMessage,
 * adds every selected file to total, starts the FTP downloader for the first non-empty category
 * and writes phone records through PhoneRecordWrite. The public callbacks raise downloadNum and
 * forward each event to the registered listeners on the main looper. onDownloadComplete starts the
 * next downloader in a fixed chain. Once downloadNum reaches total and the phone records are
 * written, receiveComplete clears the state, sends receive_complete to the sender and reports
 * onReceiveComplete to the listeners.
 */
package com.eldaren.exchange.handler;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.eldaren.exchange.download.FtpAppDownload;
import com.eldaren.exchange.download.FtpImageDownload;
import com.eldaren.exchange.download.FtpMusicDownload;
import com.eldaren.exchange.download.FtpPdfDownload;
import com.eldaren.exchange.download.FtpVideoDownload;
import com.eldaren.exchange.download.FtpWordDownload;
import com.eldaren.exchange.download.FtpZipDownload;
import com.eldaren.exchange.download.PhoneRecordWrite;
import com.eldaren.exchange.entity.AppInfo;
import com.eldaren.exchange.entity.LocalImage;
import com.eldaren.exchange.entity.LocalMusic;
import com.eldaren.exchange.entity.LocalPdf;
import com.eldaren.exchange.entity.LocalVideo;
import com.eldaren.exchange.entity.LocalWord;
import com.eldaren.exchange.entity.LocalZip;
import com.eldaren.exchange.entity.TransmissionMessage;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.enums.MessageType;
import com.eldaren.exchange.enums.PhoneType;
import com.eldaren.exchange.enums.StateType;
import com.eldaren.exchange.wifi.socket.ConnectionManage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FileReceiveManage {

    /**
     * Created lazily on the first getInstance call and shared by every caller of getInstance.
     */
    private static FileReceiveManage mFileReceiveManage;

    /**
     * Bound to the main looper, so every listener callback and the final check in receiveComplete
     * run on the main thread, whatever thread posts them.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    private TransmissionMessage mTransmissionMessage = null;
    /**
     * Both flags must be true in the main-thread check of receiveComplete before a receive is
     * reported complete; setReceiving and the completion path reset them to false.
     */
    private boolean isWriteFileComplete = false;
    private boolean isWritePhoneInfoComplete = false;
    private boolean isReceiving = false;

    /**
     * total counts expected items, which are files plus the phone record kinds announced through
     * onWaitReceivePhoneInfo; downloadNum counts finished ones. Both change only through the
     * synchronized adders, and equality marks the file side as done.
     */
    private int total = 0;
    private int downloadNum = 0;
    /**
     * Each loop over this list walks a snapshot, so a listener can add or remove itself during a
     * posted loop without breaking the iteration.
     */
    private CopyOnWriteArrayList<OnReceiveListener> OnReceiveListeners = new CopyOnWriteArrayList<OnReceiveListener>();

    public static FileReceiveManage getInstance() {
        if (mFileReceiveManage == null) {
            mFileReceiveManage = new FileReceiveManage();
        }
        return mFileReceiveManage;
    }


    public boolean isReceiving() {
        return isReceiving;
    }

    /**
     * Clearing both completion flags means a receiveComplete check that is still pending cannot
     * report completion afterwards. stopReceive goes to the listeners whatever value is passed.
     */
    public void setReceiving(boolean receiving) {
        isReceiving = receiving;

        isWritePhoneInfoComplete = false;
        isWriteFileComplete = false;

        handler.post(new Runnable() {
            @Override
            public void run() {
                for (OnReceiveListener listener : OnReceiveListeners) {
                    listener.stopReceive();
                }
            }
        });
    }

    public void receive(TransmissionMessage transmissionMessage) {
        isReceiving = true;
        isWritePhoneInfoComplete = false;
        // Starts as true so that a message with no file lists counts as files done; each non-empty
        // list below sets it back to false.
        isWriteFileComplete = true;
        total = 0;
        downloadNum = 0;
        mTransmissionMessage = transmissionMessage;
        ConnectionManage.getInstance().sendToMessageService(MessageType.receiveing);

        List<LocalMusic> selectMusicLists = transmissionMessage.getmSelectMusicLists();
        List<LocalVideo> selectVideoLists = transmissionMessage.getmSelectVideoLists();
        List<LocalImage> selectImageLists = transmissionMessage.getmSelectImageLists();
        List<AppInfo> selectAppLists = transmissionMessage.getmSelectAppLists();

        List<LocalWord> wordLists = transmissionMessage.getSelectWordLists();
        List<LocalPdf> pdfLists = transmissionMessage.getSelectPdfLists();
        List<LocalZip> zipLists = transmissionMessage.getSelectZipLists();

        // These lists are counted in a different order from the download order below, because only
        // the sum matters here. Example: 3 images and 2 videos give total 5 before any phone
        // records are added.
        if (selectVideoLists != null && selectVideoLists.size() > 0) {
            onWaitReceiveFileInfo(FileTypeEnum.video, selectVideoLists.size());
            addTotalNum(selectVideoLists.size());
            isWriteFileComplete = false;
        }
        if (selectMusicLists != null && selectMusicLists.size() > 0) {
            onWaitReceiveFileInfo(FileTypeEnum.music, selectMusicLists.size());
            addTotalNum(selectMusicLists.size());
            isWriteFileComplete = false;
        }

        if (selectImageLists != null && selectImageLists.size() > 0) {
            onWaitReceiveFileInfo(FileTypeEnum.image, selectImageLists.size());
            addTotalNum(selectImageLists.size());
            isWriteFileComplete = false;
        }

        if (wordLists != null && wordLists.size() > 0) {
            onWaitReceiveFileInfo(FileTypeEnum.word, wordLists.size());
            addTotalNum(wordLists.size());
            isWriteFileComplete = false;
        }
        if (pdfLists != null && pdfLists.size() > 0) {
            onWaitReceiveFileInfo(FileTypeEnum.pdf, pdfLists.size());
            addTotalNum(pdfLists.size());
            isWriteFileComplete = false;
        }
        if (zipLists != null && zipLists.size() > 0) {
            onWaitReceiveFileInfo(FileTypeEnum.zip, zipLists.size());
            addTotalNum(zipLists.size());
            isWriteFileComplete = false;
        }

        if (selectAppLists != null && selectAppLists.size() > 0) {
            onWaitReceiveFileInfo(FileTypeEnum.app, selectAppLists.size());
            addTotalNum(selectAppLists.size());
            isWriteFileComplete = false;
        }


        // Only the first non-empty category starts here, in the order image, music, video, app,
        // word, pdf, zip; the later categories follow through onDownloadComplete.
        if (selectImageLists != null && selectImageLists.size() > 0) {
            new FtpImageDownload(transmissionMessage, this).startThread();
        } else if (selectMusicLists != null && selectMusicLists.size() > 0) {
            new FtpMusicDownload(transmissionMessage, this).startThread();
        } else if (selectVideoLists != null && selectVideoLists.size() > 0) {
            new FtpVideoDownload(transmissionMessage, this).startThread();
        } else if (selectAppLists != null && selectAppLists.size() > 0) {
            new FtpAppDownload(transmissionMessage, this).startThread();
        } else if (wordLists != null && wordLists.size() > 0) {
            new FtpWordDownload(transmissionMessage, this).startThread();
        } else if (pdfLists != null && pdfLists.size() > 0) {
            new FtpPdfDownload(transmissionMessage, this).startThread();
        } else if (zipLists != null && zipLists.size() > 0) {
            new FtpZipDownload(transmissionMessage, this).startThread();
        }

        Log.i("sockerMessage", "开始下载文件>");
        new PhoneRecordWrite(transmissionMessage, this).start();
        // PhoneRecordWrite.start() writes the records on this thread, so they are all written
        // here; the counters decide when the files are done.
        isWritePhoneInfoComplete = true;

        // Runs after the phone flag is set, so a message with only phone data can complete right
        // away.
        receiveComplete();
    }


    /**
     * Sets the file flag from the counters on the calling thread, then checks both flags on the
     * main thread. Resetting the flags inside the post stops a later run from sending
     * receive_complete a second time. Example: with total 5, downloadNum 5 and the phone records
     * written, listeners get exactly one onReceiveComplete(5).
     */
    private void receiveComplete() {

        if (total == downloadNum) {
            isWriteFileComplete = true;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isWriteFileComplete && isWritePhoneInfoComplete) {
                    isWritePhoneInfoComplete = false;
                    isWriteFileComplete = false;
                    isReceiving = false;

                    //返回消息，告诉发送方接收完成
                    ConnectionManage.getInstance().sendToMessageService(MessageType.receive_complete);

                    for (OnReceiveListener listener : OnReceiveListeners) {
                        listener.onReceiveComplete(total);
                    }
                }
            }
        });
    }

    // synchronized: the download threads and PhoneRecordWrite count at the same time
    private synchronized void addDownloadNum(int num) {
        downloadNum += num;
    }


    /**
     * A finished phone record kind, success or fail, counts toward downloadNum; start does not.
     */
    public void setPhoneInfo(final PhoneType mPhoneType, final StateType stateType) {
        // Pairs with onWaitReceivePhoneInfo, which adds one to total. A kind that is reported as
        // started but never finishes keeps total above downloadNum. This method never runs the
        // completion check itself.
        if (stateType != StateType.start) {
            addDownloadNum(1);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (OnReceiveListener listener : OnReceiveListeners) {
                    listener.onPhoneInfo(mPhoneType, stateType);

                    // total and downloadNum are read when the post runs, so listeners see the
                    // counts at that moment and not at call time.
                    listener.onDownloadNumChange(total, downloadNum);
                }
            }
        });
    }

    public void onWaitReceivePhoneInfo(final PhoneType mPhoneType) {
        // Adds to total before posting, so the onDownloadNumChange call below already includes
        // this record kind.
        addTotalNum(1);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (OnReceiveListener listener : OnReceiveListeners) {
                    listener.onWaitReceivePhoneInfo(mPhoneType);

                    listener.onDownloadNumChange(total, downloadNum);
                }
            }
        });
    }

    /**
     * Only notifies listeners; the total is added separately by the caller through addTotalNum.
     */
    public void onWaitReceiveFileInfo(final FileTypeEnum fileTypeEnum, final int total) {
        // The total parameter is this category's file count, not the field of the same name.
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (OnReceiveListener listener : OnReceiveListeners) {
                    listener.onWaitReceiveFileInfo(fileTypeEnum, total);
                }
            }
        });
    }

    public synchronized void addTotalNum(int num) {
        total += num;
    }


    /**
     * Counts the file as done (success or fail) toward downloadNum.
     */
    public void onDownloadSuccess(final FileTypeEnum fileTypeEnum, final String name, final StateType stateType) {
        // Counts the file before posting, so the counter already includes it when receiveComplete
        // runs on the main thread.
        addDownloadNum(1);

        handler.post(new Runnable() {
            @Override
            public void run() {
                for (OnReceiveListener listener : OnReceiveListeners) {
                    listener.onDownloadSuccess(fileTypeEnum, name, stateType);
                    listener.onDownloadNumChange(total, downloadNum);
                }

                // Every finished file runs the completion check again; the file that brings
                // downloadNum up to total can end the receive.
                receiveComplete();
            }
        });
    }


    /**
     * The total and downloadNum parameters hide the fields: listeners get the caller's numbers,
     * not the manager's counters.
     */
    public void onMediaDownloadStart(final FileTypeEnum fileTypeEnum, final int total, final int downloadNum) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (OnReceiveListener listener : OnReceiveListeners) {
                    listener.onMediaDownloadStart(fileTypeEnum, total, downloadNum);
                }
            }
        });
    }

    /**
     * 一个分类的文件已经下载完成，开启另一个分类的文件下载
     *
     * @param fileTypeEnum
     */
    public void onDownloadComplete(final FileTypeEnum fileTypeEnum) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (OnReceiveListener listener : OnReceiveListeners) {
                    listener.onDownloadComplete(fileTypeEnum);
                }

                // The chain runs image, music, video, app, word, pdf, zip. The next downloader
                // starts even if its list is empty, and zip ends the chain.
                if (fileTypeEnum == FileTypeEnum.image) {
                    new FtpMusicDownload(mTransmissionMessage, FileReceiveManage.this).startThread();
                } else if (fileTypeEnum == FileTypeEnum.music) {
                    new FtpVideoDownload(mTransmissionMessage, FileReceiveManage.this).startThread();
                } else if (fileTypeEnum == FileTypeEnum.video) {
                    new FtpAppDownload(mTransmissionMessage, FileReceiveManage.this).startThread();
                } else if (fileTypeEnum == FileTypeEnum.app) {
                    new FtpWordDownload(mTransmissionMessage, FileReceiveManage.this).startThread();
                } else if (fileTypeEnum == FileTypeEnum.word) {
                    new FtpPdfDownload(mTransmissionMessage, FileReceiveManage.this).startThread();
                } else if (fileTypeEnum == FileTypeEnum.pdf) {
                    new FtpZipDownload(mTransmissionMessage, FileReceiveManage.this).startThread();
                } else if (fileTypeEnum == FileTypeEnum.zip) {

                }
            }
        });
    }


    /**
     * Reports a file's download start; it is counted as done in onDownloadSuccess.
     */
    public void addDownloadInfo(final FileTypeEnum fileTypeEnum, final String name) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (OnReceiveListener listener : OnReceiveListeners) {
                    listener.onDownloadNumChange(total, downloadNum);
                    listener.onDownloadStart(fileTypeEnum, name);
                }
            }
        });
    }

    /**
     * Passes the byte counts through unchanged; nothing here touches the file counters.
     */
    public void onDownloadProgress(final FileTypeEnum fileTypeEnum, final String name, final long totalSize, final int downloadSize) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (OnReceiveListener listener : OnReceiveListeners) {
                    listener.onDownloadProgress(fileTypeEnum, name, totalSize, downloadSize);
                }
            }
        });
    }


    public void addReceiveListener(OnReceiveListener listener) {
        OnReceiveListeners.add(listener);
    }

    public void removeReceiveListener(OnReceiveListener listener) {
        OnReceiveListeners.remove(listener);
    }

    /**
     * The manager calls every method of this listener on the main thread through handler.
     */
    public interface OnReceiveListener {

        void onDownloadStart(FileTypeEnum fileTypeEnum, String name);

        void onWaitReceivePhoneInfo(PhoneType mPhoneType);

        void onWaitReceiveFileInfo(FileTypeEnum fileTypeEnum, int total);

        void onPhoneInfo(PhoneType mPhoneType, StateType stateType);

        void onMediaDownloadStart(FileTypeEnum fileTypeEnum, int total, int downloadNum);

        /**
         * @param fileTypeEnum
         * @param name
         * @param totalSize    文件总字节数
         * @param downloadSize 已下载字节数(进度)
         */
        void onDownloadProgress(FileTypeEnum fileTypeEnum, String name, long totalSize, int downloadSize);

        void onDownloadSuccess(FileTypeEnum fileTypeEnum, String name, StateType stateType);

        /**
         * Gets the manager's total and downloadNum, read at the moment the post runs.
         */
        void onDownloadNumChange(int totalNum, int downloadNum);

        void onReceiveComplete(int totalNum);

        void stopReceive();

        void onDownloadComplete(FileTypeEnum fileTypeEnum);

    }

}
