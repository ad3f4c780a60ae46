/*
 * Keeps one shared instance holding the videos, music, images, apps, contacts, call log and SMS
 * read from the device, plus the user's current selection of each kind. init stores the context,
 * fetches DBManage and starts a background read of contacts, call log and SMS. initAllResourceList
 * reads the media lists on a worker thread and reports back on the main thread through the loading
 * listener. Selection lists change through the select, add, remove and clear methods; the
 * single-item add and remove methods and the two clear methods notify every OnSelectChangeListener
 * with the affected file type. copyAppToCache copies the selected apps' APK files into a cache
 * folder.
 */
package com.eldaren.exchange.resourse;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.interfaces.AppResultCallback;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.permission.PermissionsUtils;
import com.eldaren.exchange.db.DBManage;
import com.eldaren.exchange.entity.AppInfo;
import com.eldaren.exchange.entity.CallHistory;
import com.eldaren.exchange.entity.ContactRecord;
import com.eldaren.exchange.entity.LocalImage;
import com.eldaren.exchange.entity.LocalMusic;
import com.eldaren.exchange.entity.LocalVideo;
import com.eldaren.exchange.entity.SmsHistory;
import com.eldaren.exchange.enums.FileTypeEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 资源单例类  管理本地获取的资源
 *
 */
public class ResourseManage {
    /**
     * Created lazily by getInstance; context and dbManage stay null until init runs, so the
     * loaders and record getters depend on init having been called first.
     */
    private static ResourseManage mResourseManage;
    private Context context;
    /**
     * Bound to the main looper, so work posted from the worker threads below, such as listener and
     * result callbacks, runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private DBManage dbManage = null;
    private boolean isGetPhoneInfo = false;

    private ResourseManage() {
    }

    /**
     * Must run before initAllResourceList, copyAppToCache or any record getter, since they read
     * context or dbManage. It also starts the phone-record load at once, which reads only the
     * record kinds whose read permission is already granted.
     */
    public void init(Context context) {
        this.context = context;
        dbManage = DBManage.getInstance();
        getAllPhoneInfo(context);
    }

    public static ResourseManage getInstance() {
        if (mResourseManage == null)
            mResourseManage = new ResourseManage();
        return mResourseManage;
    }

    /**
     * Counts only selected music, videos and images; selected apps are not included. For example,
     * 3 songs, 0 videos and 5 images give 8.
     */
    public int getTotalSelectNum() {
        int i = getSelectMusicLists().size() +getSelectVideoLists().size() + getSelectImageLists().size();
        Log.i("选择文件总数File", i + "");
        return i;
    }

    /**
     * setSelectMap copies entries into this same map object, so a reference taken from
     * getSelectMap keeps seeing later updates.
     */
    private Map<Integer, Boolean> selectMap = new ArrayMap<>();
    /**
     * Stays null until setChildImages is called, so getChildImages can return null.
     */
    private List<LocalImage> mChildImages = null;
    /**
     * The full lists are replaced as whole objects by initAllResourceList; the selectAll methods
     * copy from whichever objects are current.
     */
    private List<LocalVideo> mVideoLists = new ArrayList<>();
    private List<LocalMusic> mMusicLists = new ArrayList<>();
    private List<LocalImage> mImageLists = new ArrayList<>();
    private List<AppInfo> mAppLists = new ArrayList<>();
    private Map<Integer, Boolean> mGroupImageSelectMap = new ArrayMap<>();
    /**
     * The selection list objects are only cleared, filled or trimmed and never reassigned, so a
     * list returned by a getter stays live.
     */
    private List<LocalVideo> mSelectVideoLists = new ArrayList<>();
    private List<LocalMusic> mSelectMusicLists = new ArrayList<>();
    private List<LocalImage> mSelectImageLists = new ArrayList<>();
    private List<AppInfo> mSelectAppLists = new ArrayList<>();


    public void clearGroupImageSelectMap() {
        mGroupImageSelectMap.clear();
    }

    /**
     * 是否选择了该组
     *
     * @return
     */
    public boolean isGroupImageSelect(int id) {
        // An id not seen before is stored as false. This means the map gains an entry for every id
        // asked about, and the unboxing get below never meets a missing key.
        if (!mGroupImageSelectMap.containsKey(id))
            mGroupImageSelectMap.put(id, false);
        return mGroupImageSelectMap.get(id);
    }

    public void setGroupImageSelectMap(int id, Boolean state) {
        mGroupImageSelectMap.put(id, state);
    }

    public void setSelectMap(Map<Integer, Boolean> selectMap) {
        // Clearing first makes this a replace rather than a merge: keys absent from the argument
        // are dropped.
        this.selectMap.clear();
        this.selectMap.putAll(selectMap);
    }

    public Map<Integer, Boolean> getSelectMap() {
        return selectMap;
    }


    /**
     * Reads videos, music and images one after another on a new thread, then posts success to the
     * main thread only after all three are in. Only success is reported from here. The listener is
     * read when the worker finishes, so one set after the call still gets it.
     */
    public void initAllResourceList() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Assigning new list objects means lists obtained earlier from getVideoList,
                // getMusicList or getImageList keep their old contents.
                mVideoLists = dbManage.getVideoList(context);
                mMusicLists = dbManage.getMusicList(context);
                mImageLists = dbManage.getImageList(context);
                if (onResourceLoadingCompleteListener != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onResourceLoadingCompleteListener.success();
                        }
                    });
                }
            }
        }).start();
    }

    private OnResourceLoadingCompleteListener onResourceLoadingCompleteListener = null;

    public interface OnResourceLoadingCompleteListener {
        /**
         * 加载成功回调
         */
        public void success();

        /**
         * 加载失败回调
         */
        public void fail();
    }

    /**
     * Receives the FileTypeEnum of the selection list that just changed.
     */
    public interface OnSelectChangeListener {
        void onChange(FileTypeEnum fileType);
    }

    public void setOnResourceLoadingCompleteListener(OnResourceLoadingCompleteListener onResourceLoadingCompleteListener) {
        this.onResourceLoadingCompleteListener = onResourceLoadingCompleteListener;
    }


    /**
     * For each selected app, copies the installed APK at publicSourceDir into the cache folder
     * "apps" as packageName.apk, on a background thread with no completion callback. A missing
     * source is skipped. A target already present with the same byte length is treated as done: a
     * 12,000,000-byte APK with a 12,000,000-byte cached copy is skipped, while a 5,000,000-byte
     * partial copy is copied again.
     */
    public void copyAppToCache() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Iterates the live selection list by index, so the selection should not be
                // changed while the copy runs.
                List<AppInfo> appInfos = ResourseManage.getInstance().getSelectAppLists();
                for (int i = 0; i < appInfos.size(); i++) {
                    AppInfo appInfo = appInfos.get(i);
                    File f = new File(appInfo.getmApplicationInfo().publicSourceDir);
                    if (!f.exists())
                        continue;
                    File to = new File(FileUtils.getCacheFilesDir(BaseApplication.getApp(), "apps"), appInfo.getPackageName() + ".apk");
                    if (to.exists() && to.length() == f.length())
                        continue;
                    FileUtils.copyFile(f.getPath(), to.getPath());
                }
            }
        }).start();
    }

    public boolean isSystemApp(PackageInfo pi) {
        // FLAG_SYSTEM is a single bit, so a non-zero AND means the package is flagged as a system
        // app.
        return (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0;
    }

    /**
     * Keeps only packages whose FLAG_SYSTEM bit is clear. For each one it loads the icon and label
     * through PackageManager, which reads app resources, so getAppList runs it off the main
     * thread.
     */
    private List<AppInfo> getSystemAppInfo() {
        List<AppInfo> apps = new ArrayList<AppInfo>();
        PackageManager pManager = BaseApplication.getApp().getPackageManager();
        // Flags 0 asks for basic package info only; firstInstallTime, versionName and
        // applicationInfo are still filled.
        List<PackageInfo> paklist = pManager.getInstalledPackages(0);
        for (int i = 0; i < paklist.size(); i++) {
            PackageInfo pakInfo = paklist.get(i);
            AppInfo appInfo;
            if (!isSystemApp(pakInfo)) {
                String packageName = pakInfo.packageName;
                Drawable icon = pakInfo.applicationInfo.loadIcon(pManager);
                String appName = pakInfo.applicationInfo.loadLabel(pManager).toString();
                long installTime = pakInfo.firstInstallTime;
                int versionCode = pakInfo.versionCode;
                String versionName = pakInfo.versionName;
                appInfo = new AppInfo(appName, packageName, icon, installTime, versionName, pakInfo.applicationInfo);
                apps.add(appInfo);
            }
        }
        return apps;
    }

    /**
     * 获取通讯录、通话记录、短信信息
     *
     * @param context
     */
    public void getAllPhoneInfo(Context context) {
        // Returns at once while a load started earlier is still running.
        if (isGetPhoneInfo) return;
        // The flag is raised before the worker starts and cleared once all three loads are done,
        // so calls made meanwhile start no second loader.
        isGetPhoneInfo = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Permissions are checked on each run, so a kind whose permission is granted later
                // is picked up by the next call.
                boolean r_contact = PermissionsUtils.hasPermissions(context, Manifest.permission.READ_CONTACTS);
                boolean r_callog = PermissionsUtils.hasPermissions(context, Manifest.permission.READ_CALL_LOG);
                boolean r_sms = PermissionsUtils.hasPermissions(context, Manifest.permission.READ_SMS);
                // A count of 0 is treated as not yet counted, so a device with genuinely zero
                // contacts is recounted on every call; the same holds for the two counts below.
                if (mContactRecordSize == 0 && r_contact) {
                    mContactRecordSize = dbManage.getContactRecordSize(context);
                }
                if (mCallHistorySize == 0 && r_callog) {
                    mCallHistorySize = dbManage.getContentCallLogSize(context);
                }
                if (mSmsHistorySize == 0 && r_sms) {
                    mSmsHistorySize = dbManage.getSmsFromPhoneSize(context);
                }

                // Counts are read before the full lists, so the size getters can answer before the
                // slower full reads finish. An empty list is read again, with the same zero rule
                // as the counts.
                if (r_contact && mContactRecords.size() == 0) {
                    mContactRecords = dbManage.getContactRecord(context);
                    Log.i("getresourse", "联系人获取完成");
                }
                if (r_callog && mCallHistory.size() == 0) {
                    mCallHistory = dbManage.getContentCallLog(context);
                    Log.i("getresourse", "通话记录获取完成");
                }

                if (r_sms && mSmsHistories.size() == 0) {
                    mSmsHistories = dbManage.getSmsFromPhone(context);
                    Log.i("getresourse", "短信获取完成");
                }
                // Cleared whether or not each kind was readable, so a later call can retry, for
                // example after the user grants a permission.
                isGetPhoneInfo = false;
            }
        }).start();
    }

    /**
     * Filled by getAllPhoneInfo on its worker thread or by the lazy getters below; either one
     * replaces the list object.
     */
    private List<CallHistory> mCallHistory = new ArrayList<>();
    private List<SmsHistory> mSmsHistories = new ArrayList<>();
    private List<ContactRecord> mContactRecords = new ArrayList<>();

    /**
     * When the list is empty, reads the contacts synchronously on the calling thread; unlike
     * getAllPhoneInfo, no permission check is made here. The call log and SMS getters below follow
     * the same pattern.
     */
    public List<ContactRecord> getContactRecord() {
        if (mContactRecords.size() == 0)
            mContactRecords = dbManage.getContactRecord(context);
        return mContactRecords;
    }

    public List<CallHistory> getCallList() {
        if (mCallHistory.size() == 0)
            mCallHistory = dbManage.getContentCallLog(context);
        return mCallHistory;
    }

    public List<SmsHistory> getSmsList() {
        if (mSmsHistories.size() == 0)
            mSmsHistories = dbManage.getSmsFromPhone(context);
        return mSmsHistories;
    }


    /**
     * Zero means not yet counted; filled by getAllPhoneInfo and the three CallBack methods.
     */
    private int mCallHistorySize = 0;
    private int mSmsHistorySize = 0;
    private int mContactRecordSize = 0;

    /**
     * Returns only the cached value, so it reads 0 until one of the loaders has counted.
     */
    public int getCallHistorySize() {

        return mCallHistorySize;
    }

    public int getSmsHistorySize() {
        return mSmsHistorySize;
    }

    public int getContactRecordSize() {
        return mContactRecordSize;
    }

    /**
     * Counts contacts on a worker thread if not yet counted, then delivers the count on the main
     * thread. After that it starts getAllPhoneInfo, so the full lists load after the count is
     * shown.
     */
    public void getContactRecordCallBack(AppResultCallback<Integer> appResultCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mContactRecordSize == 0)
                    mContactRecordSize = dbManage.getContactRecordSize(context);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        appResultCallback.onSuccess(mContactRecordSize);
                        getAllPhoneInfo(context);
                    }
                });
            }
        }).start();
    }

    /**
     * Same flow as getContactRecordCallBack, for the call-log count.
     */
    public void getCallListCallBack(AppResultCallback<Integer> appResultCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mCallHistorySize == 0)
                    mCallHistorySize = dbManage.getContentCallLogSize(context);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        appResultCallback.onSuccess(mCallHistorySize);
                        getAllPhoneInfo(context);
                    }
                });
            }
        }).start();
    }

    /**
     * Same flow as getContactRecordCallBack, for the SMS count.
     */
    public void getSmsListCallBack(AppResultCallback<Integer> appResultCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mSmsHistorySize == 0)
                    mSmsHistorySize = dbManage.getSmsFromPhoneSize(context);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        appResultCallback.onSuccess(mSmsHistorySize);
                        getAllPhoneInfo(context);
                    }
                });
            }
        }).start();
    }


    /**
     * 设置分组下的全部图片
     *
     * @param childImages
     */
    public void setChildImages(List<LocalImage> childImages) {
        // Stores the caller's list itself, not a copy made here.
        mChildImages = childImages;
    }

    public List<LocalImage> getChildImages() {
        return mChildImages;
    }

    public List<LocalVideo> getVideoList() {
        return mVideoLists;
    }


    /**
     * 音乐列表
     *
     * @return
     */
    public List<LocalMusic> getMusicList() {
        return mMusicLists;
    }

    /**
     * 图片列表
     *
     * @return
     */
    public List<LocalImage> getImageList() {
        return mImageLists;
    }


    /**
     * 应用列表
     *
     * @param appResultCallback
     */
    public void getAppList(AppResultCallback<List<AppInfo>> appResultCallback) {
        // The first call, or any call while the cache is null or empty, scans packages in an
        // AsyncTask and delivers the result on the main thread from onPostExecute. Later calls
        // answer synchronously from the cache. An empty scan result leaves the cache empty, so the
        // next call scans again.
        if (mAppLists == null || mAppLists.size() == 0) {
            new AsyncTask<String, String, List<AppInfo>>() {

                @Override
                protected List<AppInfo> doInBackground(String... strings) {
                    return getSystemAppInfo();
                }

                @Override
                protected void onPostExecute(List<AppInfo> appInfos) {
                    mAppLists = appInfos;
                    appResultCallback.onSuccess(mAppLists);
                }
            }.execute("");
            return;
        }
        appResultCallback.onSuccess(mAppLists);
    }

    public List<LocalVideo> getSelectVideoLists() {
        return mSelectVideoLists;
    }

    /**
     * Sums getSize over the selected songs into a long; two songs of 3,000,000 and 4,500,000 give
     * 7,500,000. The three sums below work the same way.
     */
    public long getSelectMusicSize() {
        long musicSize = 0;
        for (int i = 0; i < mSelectMusicLists.size(); i++) {
            musicSize += mSelectMusicLists.get(i).getSize();
        }
        return musicSize;
    }

    /**
     * Uses getAppSize for each selected app.
     */
    public long getSelectAppSize() {
        long appSize = 0;
        for (int i = 0; i < mSelectAppLists.size(); i++) {
            appSize += mSelectAppLists.get(i).getAppSize();
        }
        return appSize;
    }

    public long getSelectVideoSize() {
        long videoSize = 0;
        for (int i = 0; i < mSelectVideoLists.size(); i++) {
            videoSize += mSelectVideoLists.get(i).getSize();
        }
        return videoSize;
    }

    public long getSelectImageSize() {
        long imageSize = 0;
        for (int i = 0; i < mSelectImageLists.size(); i++) {
            imageSize += mSelectImageLists.get(i).getSize();
        }
        return imageSize;
    }

    public List<AppInfo> getSelectAppLists() {
        return mSelectAppLists;
    }

    public List<LocalMusic> getSelectMusicLists() {
        return mSelectMusicLists;
    }


    /**
     * 返回已选择的图片
     *
     * @return
     */
    public List<LocalImage> getSelectImageLists() {
        return mSelectImageLists;
    }


    /**
     * Copy-on-write lets a listener add or remove listeners inside onChange without a
     * ConcurrentModificationException; each change call walks a snapshot.
     */
    private CopyOnWriteArrayList<OnSelectChangeListener> mSelectChangeListenerList = new CopyOnWriteArrayList<>();

    public void addSelectChangeListener(OnSelectChangeListener l) {
        // Null is ignored, but there is no duplicate check: a listener added twice is called twice
        // per change.
        if (l != null)
            mSelectChangeListenerList.add(l);
    }

    public void removeSelectChangeListener(OnSelectChangeListener l) {
        if (l != null)
            mSelectChangeListenerList.remove(l);
    }

    public void clearListener() {
        mSelectChangeListenerList.clear();
    }


    // 获取分组中是否有选择图片
    public boolean getContainsSelectImageState(List<LocalImage> images) {
        // Stops at the first image of the group found in the selection; nulls are skipped and an
        // empty group gives false. Matching relies on LocalImage equality through contains.
        boolean isSelect = false;
        for (int i = 0; i < images.size(); i++) {
            LocalImage image = images.get(i);
            if (image == null)
                continue;
            if (mSelectImageLists.contains(image)) {
                isSelect = true;
                break;
            }
        }
        return isSelect;
    }

    // 取消选择图片列表
    public void unselectImage(List<LocalImage> images) {
        // Removes each given image from the selection without notifying listeners, so callers must
        // call change themselves.
        for (int i = 0; i < images.size(); i++) {
            LocalImage image = images.get(i);
            if (image == null)
                continue;
            if (mSelectImageLists.contains(image))
                mSelectImageLists.remove(image);
        }
    }

    // 选择图片列表
    public void selectImage(List<LocalImage> images) {
        // The contains check keeps each image in the selection once. No listener is notified.
        for (int i = 0; i < images.size(); i++) {
            LocalImage image = images.get(i);
            if (!mSelectImageLists.contains(image))
                mSelectImageLists.add(image);
        }
    }

    // 选择全部应用
    public void selectAllApp() {
        // Replaces the selection with the current app list, which is empty until getAppList has
        // loaded it. No listener is notified; the same holds for the three methods below.
        mSelectAppLists.clear();
        mSelectAppLists.addAll(mAppLists);
    }

    // 选择全部图片
    public void selectAllImage() {
        mSelectImageLists.clear();
        mSelectImageLists.addAll(mImageLists);
    }

    // 选择全部视频
    public void selectAllVideo() {
        mSelectVideoLists.clear();
        mSelectVideoLists.addAll(mVideoLists);
    }

    // 选择全部音频
    public void selectAllMusic() {
        mSelectMusicLists.clear();
        mSelectMusicLists.addAll(mMusicLists);
    }

    /**
     * 清除所有已选资源
     */
    public void clearSelectResource() {
        // After clearing, sends one notification per type, so each listener gets four calls in the
        // order image, video, music, app.
        mSelectImageLists.clear();
        mSelectVideoLists.clear();
        mSelectMusicLists.clear();
        mSelectAppLists.clear();
        change(FileTypeEnum.image);
        change(FileTypeEnum.video);
        change(FileTypeEnum.music);
        change(FileTypeEnum.app);
    }

    /**
     * 清除所有已选文件资源（不含应用）
     */
    public void clearSelectFileResource() {
        // The selected apps are kept; only the three file types are cleared and notified.
        mSelectImageLists.clear();
        mSelectVideoLists.clear();
        mSelectMusicLists.clear();
        change(FileTypeEnum.image);
        change(FileTypeEnum.video);
        change(FileTypeEnum.music);
    }

    // 图片是否被选中
    public boolean isSelectImage(LocalImage image) {
        // Uses contains, so the result depends on LocalImage equality rather than identity.
        return mSelectImageLists.contains(image);
    }

    // 视频是否被选中
    public boolean isSelectVideo(LocalVideo video) {
        return mSelectVideoLists.contains(video);
    }

    // 应用是否被选中
    public boolean isSelectApp(AppInfo app) {
        return mSelectAppLists.contains(app);
    }

    // 音频是否被选中
    public boolean isSelectMusic(LocalMusic music) {
        return mSelectMusicLists.contains(music);
    }


    // 选择图片
    public void addImage(LocalImage image) {
        // Notifies only when the image was actually added; a repeat is ignored silently.
        if (!mSelectImageLists.contains(image)) {
            mSelectImageLists.add(image);
            change(FileTypeEnum.image);
        }
    }

    public void addVideo(LocalVideo video) {
        mSelectVideoLists.add(video);
        change(FileTypeEnum.video);
    }

    public void addApp(AppInfo app) {
        mSelectAppLists.add(app);
        change(FileTypeEnum.app);
    }

    public void addMusic(LocalMusic music) {
        mSelectMusicLists.add(music);
        change(FileTypeEnum.music);
    }

    // 取消选择图片
    public void removeImage(LocalImage image) {
        // List.remove drops the first equal element. Listeners are notified even if the image was
        // not selected.
        mSelectImageLists.remove(image);
        change(FileTypeEnum.image);
    }

    public void removeVideo(LocalVideo video) {
        mSelectVideoLists.remove(video);
        change(FileTypeEnum.video);
    }

    public void removeApp(AppInfo app) {
        mSelectAppLists.remove(app);
        change(FileTypeEnum.app);
    }

    public void removeMusic(LocalMusic music) {
        mSelectMusicLists.remove(music);
        change(FileTypeEnum.music);
    }

    /**
     * Calls the listeners on the caller's thread, in the order they were added.
     */
    public void change(FileTypeEnum fte) {
        for (OnSelectChangeListener l : mSelectChangeListenerList) {
            l.onChange(fte);
        }
    }


}
