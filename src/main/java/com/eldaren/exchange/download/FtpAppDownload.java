/*
 * Fetches each app selected in a TransmissionMessage over FTP on its own thread, saving it in the
 * apps cache directory as the package name plus .apk and reporting each item to FileReceiveManage.
 * run walks the list by listIndex until the end or until receiving stops, then calls
 * onDownloadComplete; a null or empty list triggers that call at once. An APK already present and
 * at least the expected size is reported as received with no transfer. Otherwise a nested listener
 * relays the FTP callbacks and, unless the message is a switcher transfer, stores the app with its
 * icon in the database.
 */
package com.eldaren.exchange.download;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.ftp.AppFtpClientManage;
import com.cydadex.library.utils.AndroidDevices;
import com.cydadex.library.utils.BitmapUtil;
import com.cydadex.library.utils.FileUtils;
import com.eldaren.exchange.db.DBManage;
import com.eldaren.exchange.entity.AppInfo;
import com.eldaren.exchange.entity.TransmissionMessage;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.enums.StateType;
import com.eldaren.exchange.handler.FileReceiveManage;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class FtpAppDownload extends Thread {
    /**
     * Index of the next app. It is incremented before the FTP call, so the position reported for
     * the first app is 1 of totalMedia.
     */
    private int listIndex = 0;
    private int totalMedia = 0;
    private FileReceiveManage fileReceiveManage;
    private TransmissionMessage mTransmissionMessage;

    public FtpAppDownload(TransmissionMessage message, FileReceiveManage fileReceiveManage) {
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
        List<AppInfo> appInfos = mTransmissionMessage.getmSelectAppLists();
        if (appInfos != null && appInfos.size() > 0) {
            totalMedia = appInfos.size();
            while (listIndex <= appInfos.size() - 1) {
                try {
                    // Checked before each item, so when the shared FileReceiveManage stops
                    // receiving, the loop breaks and items not yet reached get no callback.
                    if (FileReceiveManage.getInstance().isReceiving()) {
                        AppInfo mainContent = appInfos.get(listIndex);
                        File appsDir = new File(FileUtils.getCacheFilesDir(BaseApplication.getApp(), "apps"), ".");
                        File targetFile = new File(FileUtils.getCacheFilesDir(BaseApplication.getApp(), "apps"), mainContent.getPackageName() + ".apk");
                        // Package names that resolve outside the apps directory are skipped with
                        // no callback at all.
                        if (!isInsideDir(appsDir, targetFile)) {
                            listIndex++;
                            continue;
                        }
                        // The remote path is the local cache path with the sender's SD root folder
                        // removed; replaceAll reads that folder string as a regular expression.
                        String remoteFile = new File(FileUtils.getCacheFilesDir(BaseApplication.getApp(), "apps"),
                                mainContent.getPackageName() + ".apk").getPath().replaceAll(mTransmissionMessage.getSdRootFolder(), "");
                        File downloadFile = new File(FileUtils.getCacheFilesDir(BaseApplication.getApp(), "apps"), mainContent.getPackageName() + ".apk");
                        listIndex++;
                        // A file at least the advertised app size counts as received, and the add,
                        // start and success reports the listener would send are issued here
                        // directly.
                        if (downloadFile.exists() && downloadFile.length() >= mainContent.getAppSize()) {
                            fileReceiveManage.addDownloadInfo(FileTypeEnum.app, mainContent.getName());
                            fileReceiveManage.onMediaDownloadStart(FileTypeEnum.app, totalMedia, listIndex);
                            fileReceiveManage.onDownloadSuccess(FileTypeEnum.app, mainContent.getName(), StateType.success);
                            mTransmissionMessage.isSwitcher();
                        } else {
                            AppFtpClientManage.getInstance().downloadCacheFile(remoteFile, downloadFile.getPath(), new FtpAppDownload.FTPDownloadListener(mainContent, this, downloadFile.getPath()));
                        }
                    } else {
                        break;
                    }
                } catch (Exception ex) {
                    // The lines that throw come before listIndex++, so the item is counted as failed
                    // and passed over.
                    fileReceiveManage.onDownloadSuccess(FileTypeEnum.app, null, StateType.fail);
                    listIndex++;
                    System.out.println("");
                }
            }
            fileReceiveManage.onDownloadComplete(FileTypeEnum.app);
            Log.i("sockerMessage", "所有app下载完成");
        } else {
            fileReceiveManage.onDownloadComplete(FileTypeEnum.app);
        }
    }

    /**
     * Compares canonical paths, which resolve parent segments and links, and appends a separator
     * so that a sibling directory such as apps2 does not match apps. Example: dir /c/apps and file
     * /c/apps/a.apk give the prefix /c/apps/ and true, while a name containing ../x resolves to
     * /c/x.apk and gives false. An IOException while resolving either path counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
            return filePath.startsWith(prefix);
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /**
     * Relays one app's FTP callbacks to the owning thread's FileReceiveManage. The weak reference
     * lets the thread object be collected, after which callbacks only log.
     */
    private static class FTPDownloadListener implements AppFtpClientManage.OnFtpDownloadListener {

        private AppInfo mAppInfo;
        private String savePath;
        private WeakReference<FtpAppDownload> mWeakReference = null;

        public FTPDownloadListener(AppInfo info, FtpAppDownload appDownload, String savePath) {
            this.mAppInfo = info;
            this.savePath = savePath;
            mWeakReference = new WeakReference<>(appDownload);
        }

        @Override
        public void startDownload() {
            FtpAppDownload download = mWeakReference.get();
            if (download != null) {
                download.fileReceiveManage.addDownloadInfo(FileTypeEnum.app, mAppInfo.getName());
                // Reports the position as listIndex stands when this callback runs.
                download.fileReceiveManage.onMediaDownloadStart(FileTypeEnum.app, download.totalMedia, download.listIndex);
            }
            System.out.println("");
            Log.i("sockerMessage", "ftp  APP下载开始" + mAppInfo.getName());
        }

        @Override
        public void downloadProgress(long size) {
            FtpAppDownload download = mWeakReference.get();
            if (download != null) {
                // Sends the expected app size as the total and the received byte count, cast to
                // int, as progress.
                download.fileReceiveManage.onDownloadProgress(FileTypeEnum.app, mAppInfo.getName(), mAppInfo.getAppSize(), (int) size);
            }
        }

        @Override
        public void downloadFail(Exception e) {
            FtpAppDownload download = mWeakReference.get();
            if (download != null) {
                download.fileReceiveManage.onDownloadSuccess(FileTypeEnum.app, mAppInfo.getName(), StateType.fail);
            }
            Log.i("sockerMessage", "ftp APP下载出错" + mAppInfo.getName());
        }

        @Override
        public void downloadComplete(String filePath) {
            FtpAppDownload download = mWeakReference.get();
            if (download != null) {
                // The success report below is sent whether or not the app is stored.
                boolean switcher = download.mTransmissionMessage.isSwitcher();
                if (!switcher) {
                    BitmapDrawable drawable = null;
                    try {
                        // The icon is read from the saved APK; if reading throws or yields no
                        // drawable, the stored icon is an empty string.
                        drawable = (BitmapDrawable) AndroidDevices.apkIcon(this.savePath, BaseApplication.getApp());
                    } catch (Exception e) {
                    }
                    String icon = "";
                    if (drawable != null) {
                        icon = BitmapUtil.bitmapToBase64(drawable.getBitmap(), Bitmap.CompressFormat.PNG);
                    }
                    mAppInfo.setIcon(icon);
                    DBManage.getInstance().addSwitchApp(mAppInfo);
                }
                download.fileReceiveManage.onDownloadSuccess(FileTypeEnum.app, mAppInfo.getName(), StateType.success);
            }
            Log.i("sockerMessage", "ftp APP下载完成" + mAppInfo.getName());
        }

    }


}
