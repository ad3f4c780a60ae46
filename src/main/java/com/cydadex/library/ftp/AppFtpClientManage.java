package com.cydadex.library.ftp;

import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.utils.AndroidUtil;
import com.cydadex.library.utils.MediaStoreUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

public class AppFtpClientManage {

    private FTPClient mFTPClient = null;
    static final String FTP_USER = "anonymous";
    static final String FTP_PASS = "";
    private boolean isConnected = false;
    private static AppFtpClientManage mAppFtpClientManage;
    private int port = 0;
    private String host;
    private boolean isDownload = true;       //是否继续下载
    private boolean isAndroidQ  = AndroidUtil.IsQ(); //是不是Android10

    private AppFtpClientManage() {
    }

    /**
     * Lazy singleton without synchronization, so concurrent first calls can each create an
     * instance.
     */
    public static AppFtpClientManage getInstance() {
        if (mAppFtpClientManage == null) {
            mAppFtpClientManage = new AppFtpClientManage();
        }
        return mAppFtpClientManage;
    }

    public boolean connection(String host, int port) {
        try {
            this.port = port;
            this.host = host;
            isDownload = true;
            // A new client is made only when no connection is marked; otherwise the existing
            // client is reused and logs in again only if its socket has dropped.
            if (!isConnected) {
                mFTPClient = null;
                mFTPClient = new FTPClient();
            }
            if (!mFTPClient.isConnected()) {
                // 连接

                mFTPClient.connect(host, port);
                if (!mFTPClient.login(FTP_USER, FTP_PASS)) { // 登录
                    throw new IOException(mFTPClient.getReplyString());
                }
                mFTPClient.setFileType(FTPClient.BINARY_FILE_TYPE);
                mFTPClient.setControlEncoding("GBK");
                mFTPClient.setReceiveBufferSize(8192 );
                // Passive mode makes the client open the data connection, which works behind NAT
                // on mobile networks.
                mFTPClient.enterLocalPassiveMode();
            }
            isConnected = true;
        } catch (Exception e) {
            // Any failure while connecting or logging in, a refused login too, clears the client
            // and the flag, so the next call starts with a new client.
            disconnect();
            return false;
        }
        return true;
    }

    /**
     * 断开FTP服务器
     * 如果连接成功，则关闭连接
     */
    public void disconnect() {

        try {
            if (isConnected) {
                if ((null != mFTPClient) && mFTPClient.isConnected()) {
                    mFTPClient.disconnect();
                    // Only a live disconnect clears isDownload; connection() sets it back to true.
                    isDownload = false;
                }
            }
            isConnected = false;
            mFTPClient = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //中断FTP下载
    public void stopDownload() {
        isDownload = false;
    }

    public FTPClient getFTPClient() {
        return mFTPClient;
    }

    /**
     * 下载文件，Android10上保存到媒体库
     *
     */
    public void downloadFile(String remotePath, String savePath, String fileName ,MediaStoreUtils.DownloadMediaType type , OnFtpDownloadListener mOnFtpDownloadListener) {
        String localPath = savePath;
        InputStream in = null;
        try {
            //1. 设置编码，防止中文乱码
            String SERVER_CHARSET = "ISO-8859-1"  ;
            String LOCAL_CHARSET = "GBK" ;
            // If the server accepts OPTS UTF8 ON, paths are sent as UTF-8; otherwise GBK is used.
            if(FTPReply.isPositiveCompletion(getFTPClient().sendCommand("OPTS UTF8", "ON"))){
                LOCAL_CHARSET = "UTF-8";
            }

            //2. 开始下载
            mOnFtpDownloadListener.startDownload() ;
            getFTPClient().setRestartOffset(0);
            // The path is encoded to bytes in the local charset, then reread as ISO-8859-1, so
            // each byte passes one-to-one to the control connection.
            in = getFTPClient().retrieveFileStream(new String(remotePath.getBytes(LOCAL_CHARSET),SERVER_CHARSET));
            OutputStream out = null;
            byte[] bytes = new byte[10240];
            long process = 0;
            int len;
            if(!isAndroidQ){
                // Any file already at savePath is replaced.
                out = new FileOutputStream(localPath);
                // The loop stops at end of stream or once isDownload is false, so stopDownload or
                // disconnect ends the copy early; the download is then reported as failed.
                while ( (len = in.read(bytes)) != -1 && isDownload) {
                    out.write(bytes, 0, len);
                    process += len ;
                    mOnFtpDownloadListener.downloadProgress(process);
                }
                out.flush();
                out.close();
                in.close();
            }else{
                // From Android 10, the stream goes to the media store, and localPath becomes the
                // returned URI string. A type with no case leaves localPath as savePath and the
                // stream unread.
                switch (type){
                    case IMAGE:
                        localPath =  MediaStoreUtils.saveImage(BaseApplication.getApp(),in,fileName,mOnFtpDownloadListener).toString() ;
                        break;
                    case VIDEO:
                        localPath =  MediaStoreUtils.saveVideo(BaseApplication.getApp(),in,fileName,mOnFtpDownloadListener).toString() ;
                        break;
                    case AUDIO:
                        localPath =  MediaStoreUtils.saveAudio(BaseApplication.getApp(),in,fileName,mOnFtpDownloadListener).toString() ;
                        break;
                    case DOCUMENT:
                        localPath =  MediaStoreUtils.saveDocument(BaseApplication.getApp(),in,fileName,mOnFtpDownloadListener).toString() ;
                        break;
                }
            }
            // completePendingCommand must follow the closed stream to finish the transfer reply;
            // a negative reply, or a copy that the stop cut short, fails the download (the media
            // store copy from Android 10 does not stop).
            in = null;
            if(!getFTPClient().completePendingCommand() || (!isAndroidQ && !isDownload)){
                throw new IOException(getFTPClient().getReplyString());
            }
            mOnFtpDownloadListener.downloadComplete(localPath) ;
        } catch (Exception e) {
            // Every exception, including I/O errors mid-copy, goes to downloadFail; the output
            // stream opened before it is not closed here.
            finishCutOffTransfer(in);
            mOnFtpDownloadListener.downloadFail(e) ;
        }
    }

    public void downloadCacheFile(String remotePath, String savePath ,OnFtpDownloadListener mOnFtpDownloadListener) {
        String localPath = savePath;
        InputStream in = null;
        try {
            //1. 设置编码，防止中文乱码
            String SERVER_CHARSET = "ISO-8859-1"  ;
            String LOCAL_CHARSET = "GBK" ;
            if(FTPReply.isPositiveCompletion(getFTPClient().sendCommand("OPTS UTF8", "ON"))){
                LOCAL_CHARSET = "UTF-8";
            }

            //2. 开始下载
            mOnFtpDownloadListener.startDownload() ;
            // Here the file is opened before retrieval, so it is created (or emptied) even if the
            // remote file cannot be read.
            OutputStream out = new FileOutputStream(localPath);
            getFTPClient().setRestartOffset(0);
            in = getFTPClient().retrieveFileStream(new String(remotePath.getBytes(LOCAL_CHARSET),SERVER_CHARSET));

            byte[] bytes = new byte[10240];
            long process = 0;
            int len;
            while ( (len = in.read(bytes)) != -1 && isDownload) {
                out.write(bytes, 0, len);
                process += len ;
                mOnFtpDownloadListener.downloadProgress(process);
            }
            out.flush();
            out.close();
            in.close();
            in = null;
            if(!getFTPClient().completePendingCommand() || !isDownload){
                throw new IOException(getFTPClient().getReplyString());
            }
            mOnFtpDownloadListener.downloadComplete(localPath) ;
        } catch (Exception e) {
            finishCutOffTransfer(in);
            mOnFtpDownloadListener.downloadFail(e) ;
        }
    }

    /**
     * A transfer cut off before its reply (in not null) is closed and its reply read, so the next
     * command gets its own reply.
     */
    private void finishCutOffTransfer(InputStream in) {
        if (in != null) {
            try {
                in.close();
                getFTPClient().completePendingCommand();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface OnFtpDownloadListener {
        void startDownload();
        /**
         * process is the running total of bytes received, not a percentage.
         */
        void downloadProgress(long process);
        void downloadComplete(String mPath);
        void downloadFail(Exception e);
    }
}
