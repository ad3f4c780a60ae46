/*
 * Keeps a local SQLite record of items received during a phone-to-phone exchange, and reads and
 * writes the device's own media, documents, call log, SMS and contacts through content providers.
 * The addSwitch* methods stamp each row with today's date as yyyy-MM-dd text. The getReceive*
 * methods read those rows back grouped by that date, newest day first, with each group's items
 * newest first. The scan methods query MediaStore and filter by path suffix, size or file
 * existence. The call log, SMS and contact writers first ask isSwitchId whether a source id is
 * already recorded in switch_record for that type, then record it with addSwitchId, so an id
 * already recorded is skipped. All database work goes through the one SwitcherDBHelper held by the
 * shared instance.
 */
package com.eldaren.exchange.db;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.utils.AndroidUtil;
import com.cydadex.library.utils.DateUtils;
import com.eldaren.exchange.entity.AppInfo;
import com.eldaren.exchange.entity.CallHistory;
import com.eldaren.exchange.entity.ContactRecord;
import com.eldaren.exchange.entity.LocalImage;
import com.eldaren.exchange.entity.LocalMusic;
import com.eldaren.exchange.entity.LocalPdf;
import com.eldaren.exchange.entity.LocalVideo;
import com.eldaren.exchange.entity.LocalWord;
import com.eldaren.exchange.entity.LocalZip;
import com.eldaren.exchange.entity.PhoneNumInfo;
import com.eldaren.exchange.entity.ReceiveFile;
import com.eldaren.exchange.entity.SmsHistory;
import com.eldaren.exchange.enums.FileTypeEnum;
import com.eldaren.exchange.enums.PhoneType;
import com.xuhao.didi.socket.common.interfaces.utils.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DBManage {
    /**
     * Table names, concatenated straight into the SQL below. switch_record holds the ids of
     * imported call, SMS and contact entries. switch_word holds received documents of every
     * FileTypeEnum kind, told apart by its fileType column.
     */
    public static final String SWITCHER_MUSIC = "switch_music";
    public static final String SWITCHER_IMAGE = "switch_image";
    public static final String SWITCHER_VIDEO = "switch_video";
    public static final String SWITCHER_APP = "switch_app";
    public static final String SWITCHER_RECORD = "switch_record";
    public static final String SWITCHER_WORD = "switch_word";
    /**
     * Shared instance, created by the first getInstance call and returned by every later one.
     */
    private static DBManage mDBManage;
    /**
     * Built from BaseApplication.getApp() in the constructor; every method below opens its
     * database through this helper.
     */
    private SwitcherDBHelper dbHelper = null;

    private DBManage() {
        dbHelper = SwitcherDBHelper.getInstance(BaseApplication.getApp());
    }

    /**
     * Lazily creates the instance, so BaseApplication.getApp() must already be usable on the first
     * call.
     */
    public static DBManage getInstance() {
        if (mDBManage == null) {
            mDBManage = new DBManage();
        }
        return mDBManage;
    }

    /**
     * Builds the received-apps list in two passes. The first query yields each createDate with its
     * row count, newest day first. For each day, a second query loads that day's rows through
     * queryReceiveAppFiles. For example, three app rows, two from one day and one from the day
     * before, give two ReceiveFile groups: the later day first with count 2 and two AppInfo items,
     * then the earlier day with count 1.
     */
    public List<ReceiveFile<AppInfo>> getReceiveApp() {
        List<ReceiveFile<AppInfo>> receiveApps = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // createDate is yyyy-MM-dd text, so descending text order is also newest day first;
        // count(1) gives the rows per day.
        String sql_count = "select createDate,count(1) as fileSize from " + SWITCHER_APP + " GROUP BY createDate ORDER BY createDate DESC";
        Cursor cursor = db.rawQuery(sql_count, null);
        while (cursor.moveToNext()) {
            ReceiveFile<AppInfo> receiveFile = new ReceiveFile<>();
            String createDate = cursor.getString(cursor.getColumnIndex("createDate"));
            int fileSize = cursor.getInt(cursor.getColumnIndex("fileSize"));
            receiveFile.setCount(fileSize);
            receiveFile.setCreateDate(createDate);
            // The day read from the first query is spliced into this query, which returns that
            // day's rows with the newest createTime first.
            String sql_app = "select * from " + SWITCHER_APP + " where createDate='" + createDate + "' ORDER BY createTime DESC";
            List<AppInfo> receiveAppFiles = queryReceiveAppFiles(sql_app);
            if (receiveAppFiles != null) {
                receiveFile.setReceiveList(receiveAppFiles);
            }
            receiveApps.add(receiveFile);
        }
        // The outer cursor stays open while each inner query runs and is closed only after every
        // day has been read.
        cursor.close();
        return receiveApps;
    }

    /**
     * Runs the per-day query built by getReceiveApp and copies appIcon, size, displayName and
     * packageName onto each AppInfo. No rows gives an empty list, not null.
     */
    private List<AppInfo> queryReceiveAppFiles(String sql) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        List<AppInfo> receiveAppFiles = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            AppInfo appInfo = new AppInfo();
            String icon = cursor.getString(cursor.getColumnIndex("appIcon"));
            int size = cursor.getInt(cursor.getColumnIndex("size"));
            String appName = cursor.getString(cursor.getColumnIndex("displayName"));
            String packageName = cursor.getString(cursor.getColumnIndex("packageName"));
            appInfo.setIcon(icon);
            appInfo.setAppSize(size);
            appInfo.setName(appName);
            appInfo.setPackageName(packageName);
            receiveAppFiles.add(appInfo);
        }
        cursor.close();
        return receiveAppFiles;
    }

    /**
     * Same two-pass, per-day grouping as getReceiveApp, over switch_video. Each day's rows go
     * through queryReceiveVideoFiles, which can leave some rows out.
     */
    public List<ReceiveFile<LocalVideo>> getReceiveVideo() {
        List<ReceiveFile<LocalVideo>> receiveVideos = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql_count = "select createDate,count(1) as fileSize from " + SWITCHER_VIDEO + " GROUP BY createDate ORDER BY createDate DESC";
        Cursor cursor = db.rawQuery(sql_count, null);
        while (cursor.moveToNext()) {
            ReceiveFile<LocalVideo> receiveFile = new ReceiveFile<>();
            String createDate = cursor.getString(cursor.getColumnIndex("createDate"));
            int fileSize = cursor.getInt(cursor.getColumnIndex("fileSize"));
            receiveFile.setCount(fileSize);
            receiveFile.setCreateDate(createDate);
            String sql_video = "select * from " + SWITCHER_VIDEO + " where createDate='" + createDate + "' ORDER BY createTime DESC";
            List<LocalVideo> receiveVideoFiles = queryReceiveVideoFiles(sql_video);
            if (receiveVideoFiles != null) {
                receiveFile.setReceiveList(receiveVideoFiles);
            }
            receiveVideos.add(receiveFile);
        }
        cursor.close();
        return receiveVideos;
    }

    /**
     * Copies displayName, fileId, duration, path and size from each switch_video row into a
     * LocalVideo.
     */
    private List<LocalVideo> queryReceiveVideoFiles(String sql) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        List<LocalVideo> receiveVideoFiles = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, null);
        boolean isQ = AndroidUtil.IsQ();
        while (cursor.moveToNext()) {
            LocalVideo localVideo = new LocalVideo();
            String displayName = cursor.getString(cursor.getColumnIndex("displayName"));
            String id = cursor.getString(cursor.getColumnIndex("fileId"));
            int duration = cursor.getInt(cursor.getColumnIndex("duration"));
            String path = cursor.getString(cursor.getColumnIndex("path"));
            long size = cursor.getLong(cursor.getColumnIndex("size"));

            localVideo.setDisplayName(displayName);
            localVideo.setId(id);
            localVideo.setDuration(duration);
            localVideo.setPath(path);
            localVideo.setSize(size);
            // When AndroidUtil.IsQ() returns true, every stored row is kept as is. Otherwise a row
            // survives only if its path is non-empty and a file still exists there, so received
            // files deleted from disk drop out of the list.
            if (isQ) {
                receiveVideoFiles.add(localVideo);
            } else {
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (file.exists()) {
                        receiveVideoFiles.add(localVideo);
                    }
                }
            }
        }
        cursor.close();
        return receiveVideoFiles;
    }

    /**
     * Same per-day grouping over switch_image, with items loaded through queryReceiveImageFiles.
     */
    public List<ReceiveFile<LocalImage>> getReceiveImage() {
        List<ReceiveFile<LocalImage>> receiveImages = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql_count = "select createDate,count(1) as fileSize from " + SWITCHER_IMAGE + " GROUP BY createDate ORDER BY createDate DESC";
        Cursor cursor = db.rawQuery(sql_count, null);
        while (cursor.moveToNext()) {
            ReceiveFile<LocalImage> receiveFile = new ReceiveFile<>();
            String createDate = cursor.getString(cursor.getColumnIndex("createDate"));
            int fileSize = cursor.getInt(cursor.getColumnIndex("fileSize"));
            receiveFile.setCount(fileSize);
            receiveFile.setCreateDate(createDate);
            String sql_image = "select * from " + SWITCHER_IMAGE + " where createDate='" + createDate + "' ORDER BY createTime DESC";
            List<LocalImage> receiveImageFiles = queryReceiveImageFiles(sql_image);
            if (receiveImageFiles != null) {
                receiveFile.setReceiveList(receiveImageFiles);
            }
            receiveImages.add(receiveFile);
        }
        cursor.close();
        return receiveImages;
    }

    /**
     * Copies displayName, fileId, path and size from each switch_image row into a LocalImage.
     */
    private List<LocalImage> queryReceiveImageFiles(String sql) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        List<LocalImage> receiveImageFiles = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, null);
        boolean isQ = AndroidUtil.IsQ();
        while (cursor.moveToNext()) {
            LocalImage localImage = new LocalImage();
            String displayName = cursor.getString(cursor.getColumnIndex("displayName"));
            String id = cursor.getString(cursor.getColumnIndex("fileId"));
            String path = cursor.getString(cursor.getColumnIndex("path"));
            long size = cursor.getLong(cursor.getColumnIndex("size"));
            localImage.setDisplayName(displayName);
            localImage.setId(id);
            localImage.setPath(path);
            localImage.setSize(size);
            // Same rule as for videos: IsQ() true keeps every row, false requires an existing file
            // at the stored path.
            if (isQ) {
                receiveImageFiles.add(localImage);
            } else {
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (file.exists()) {
                        receiveImageFiles.add(localImage);
                    }
                }
            }
        }
        cursor.close();
        return receiveImageFiles;
    }

    /**
     * Same per-day grouping over switch_music, with items loaded through queryReceiveMusicFiles.
     */
    public List<ReceiveFile<LocalMusic>> getReceiveMusic() {
        List<ReceiveFile<LocalMusic>> receiveMusics = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql_count = "select createDate,count(1) as fileSize from " + SWITCHER_MUSIC + " GROUP BY createDate ORDER BY createDate DESC";
        Cursor cursor = db.rawQuery(sql_count, null);
        while (cursor.moveToNext()) {
            ReceiveFile<LocalMusic> receiveFile = new ReceiveFile<>();
            String createDate = cursor.getString(cursor.getColumnIndex("createDate"));
            int fileSize = cursor.getInt(cursor.getColumnIndex("fileSize"));
            receiveFile.setCount(fileSize);
            receiveFile.setCreateDate(createDate);
            String sql_music = "select * from " + SWITCHER_MUSIC + " where createDate='" + createDate + "' ORDER BY createTime DESC";
            List<LocalMusic> receiveMusicFiles = queryReceiveMusicFiles(sql_music);
            if (receiveMusicFiles != null) {
                receiveFile.setReceiveList(receiveMusicFiles);
            }
            receiveMusics.add(receiveFile);
        }
        cursor.close();
        return receiveMusics;
    }

    /**
     * Copies song, singer, fileId, duration, path and size from each switch_music row into a
     * LocalMusic.
     */
    private List<LocalMusic> queryReceiveMusicFiles(String sql) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        List<LocalMusic> receiveMusicFiles = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, null);
        boolean isQ = AndroidUtil.IsQ();
        while (cursor.moveToNext()) {
            LocalMusic localMusic = new LocalMusic();
            String song = cursor.getString(cursor.getColumnIndex("song"));
            String singer = cursor.getString(cursor.getColumnIndex("singer"));
            String id = cursor.getString(cursor.getColumnIndex("fileId"));
            int duration = cursor.getInt(cursor.getColumnIndex("duration"));
            String path = cursor.getString(cursor.getColumnIndex("path"));
            long size = cursor.getLong(cursor.getColumnIndex("size"));
            localMusic.setSong(song);
            localMusic.setSinger(singer);
            localMusic.setId(id);
            localMusic.setDuration(duration);
            localMusic.setPath(path);
            localMusic.setSize(size);
            // IsQ() true keeps every row; false keeps a row only when its path names an existing
            // file.
            if (isQ) {
                receiveMusicFiles.add(localMusic);
            } else {
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (file.exists()) {
                        receiveMusicFiles.add(localMusic);
                    }
                }
            }
        }
        cursor.close();
        return receiveMusicFiles;
    }

    /**
     * 从系统拿到视频的id，视频名称，路径，时长，文件大小。
     *
     * @param context
     * @return
     */
    public List<LocalVideo> getVideoList(Context context) {
        // Reads every row of the external video collection with no selection and no sort order. It
        // keeps rows whose DATA path is non-empty and points to an existing file longer than 100
        // bytes, then reverses the list. A null cursor gives an empty list.
        List<LocalVideo> videos = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {

                int id = cursor.getInt(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                String title = cursor
                        .getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                String type = cursor
                        .getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                String path = cursor
                        .getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                // DURATION is read with getInt and then widened to long.
                long duration = cursor.getInt(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                long size = cursor.getLong(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    // The length test is strict: a 100-byte file is dropped and a 101-byte file is
                    // kept.
                    if (file.exists() && file.length() > 100) {
                        //创建视频对象
                        LocalVideo video = new LocalVideo();
                        video.setDuration(duration);
                        video.setId(String.valueOf(id));
                        // A SIZE of 0 or less falls back to the on-disk length; for example, SIZE
                        // 0 with a 2048-byte file stores 2048.
                        if (size > 0) {
                            video.setSize(size);
                        } else {
                            video.setSize(file.length());
                        }
                        video.setDisplayName(title);
                        video.setPath(path);
                        videos.add(video);
                    }
                }
            }
            cursor.close();
        }
        // The query passed no sort order, so this flips whatever order the provider returned.
        Collections.reverse(videos);
        return videos;
    }

    /**
     * 从系统中拿到音频的歌手，歌名，路径，时长，文件大小
     *
     * @param context
     * @return
     */
    public List<LocalMusic> getMusicList(Context context) {
        // Scans the external audio collection and fills LocalMusic fields directly, without
        // setters. The id is stored as text, like the fileId values kept in the receive tables.
        // The list is reversed at the end, as with videos.
        List<LocalMusic> musics = new ArrayList<>();
        // 申明结果集
        Cursor cursor = null;
        // 获得Cursor对象
        cursor = context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null,
                null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // 创建音乐对象
                LocalMusic music = new LocalMusic();
                // 获得歌名
                music.song = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                // 获得歌手
                music.singer = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                // 获得全路径
                music.path = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                // 获得音乐时长
                music.duration = cursor.getInt(cursor
                        .getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                // 获得文件大小
                music.size = cursor.getLong(cursor
                        .getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                music.id = String.valueOf(cursor.getInt(cursor
                        .getColumnIndexOrThrow(MediaStore.Audio.Media._ID)));
                //过滤小于800KB的音乐
                if (music.size > 800000L) {
                    // The size test is strict: an 800000-byte file is dropped and an 800001-byte
                    // file goes on to the path and existence checks.
                    if (!TextUtils.isEmpty(music.path)) {
                        File file = new File(music.path);
                        if (file.exists()) {
                            musics.add(music);
                        }
                    }
                }
            }
            cursor.close();
        }


        // No sort order was given to the query, so this reverses the provider's own order.
        Collections.reverse(musics);
        return musics;
    }

    /**
     * 获得图片文件列表
     *
     * @param context
     * @return
     */
    public List<LocalImage> getImageList(Context context) {
        // Restricts the external image query to DATA paths ending in .jpg, .png or .jpeg, so, for
        // example, a .gif or .webp file is never returned. Rows that pass are kept only if the
        // file exists, and the list is reversed at the end.
        List<LocalImage> list = new ArrayList<>();
        // 申明结果集
        Cursor cursor = null;
        //扫描历史图片
        String where = "("
                + MediaStore.Images.Media.DATA
                + " LIKE '%.jpg'"
                + " or "
                + MediaStore.Images.Media.DATA
                + " LIKE '%.png'"
                + " or "
                + MediaStore.Images.Media.DATA
                + " LIKE '%.jpeg'"
                + ")";
        // 获得Cursor对象
        cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, where,
                null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                String title = cursor
                        .getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                String type = cursor
                        .getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
                String path = cursor
                        .getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                long size = cursor.getLong(cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                // This uses the platform TextUtils rather than the imported one. A row is kept
                // only if the file exists and is longer than 10 bytes. SIZE is taken from
                // MediaStore as is, with no file-length fallback as for videos.
                if (!android.text.TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (file.exists() && file.length() > 10) {
                        //创建图片对象
                        LocalImage image = new LocalImage();
                        image.setId(String.valueOf(id));
                        image.setSize(size);
                        image.setDisplayName(title);
                        image.setPath(path);
                        list.add(image);
                    }
                }
            }
            cursor.close();
        }
        Collections.reverse(list);
        return list;
    }

    /**
     * 获的通话记录表的长度
     *
     * @param context
     * @return
     */
    public int getContentCallLogSize(Context context) {
        // Counts call log rows of every type. A refused query, such as one without call log
        // permission, or a null cursor throws inside the try. The catch then leaves the count at
        // 0.
        Cursor cursor = null;
        int callLogCount = 0;
        try {
            cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, new String[]{
                    CallLog.Calls._ID, CallLog.Calls.CACHED_NAME, CallLog.Calls.DURATION}, null, null, CallLog.Calls.DEFAULT_SORT_ORDER);
            callLogCount = cursor.getCount();
            cursor.close();
        } catch (Exception e) {
            System.out.println("");
        }

        return callLogCount;
    }

    /**
     * 获取系统通话记录
     *
     * @param context
     * @return
     */
    public List<CallHistory> getContentCallLog(Context context) {
        // Reads id, cached name, number, type, date and duration for every call, in the provider's
        // default sort order. A null cursor gives an empty list.
        Cursor cursor = null;
        List<CallHistory> callHistoryList = new ArrayList<>();
        cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, new String[]{
                CallLog.Calls._ID, CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE,
                CallLog.Calls.DURATION}, null, null, CallLog.Calls.DEFAULT_SORT_ORDER);
        //null代表where语句为空|Duration代表取出通话时间字段|Date代表按照日期的逆序排列日期大的在前
        if (cursor != null) {
            while (cursor.moveToNext()) {
                CallHistory callHistory = new CallHistory();
                String thisId = cursor.getString(cursor.getColumnIndex(CallLog.Calls._ID));//id
                String name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
                String number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
                long dateLong = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE)); // 获取通话日期
                // Formatted in the device's default time zone; the raw milliseconds are kept as
                // well through setDateLong.
                String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(dateLong));
                String time = new SimpleDateFormat("HH:mm").format(new Date(dateLong));
                int duration = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.DURATION)); // 获取通话时长，值为多少秒
                int type = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE)); // 获取通话类型：1.呼入2.呼出3.未接

                String current = new SimpleDateFormat("dd").format(new Date());
                String current_call = new SimpleDateFormat("dd").format(new Date(dateLong));
                callHistory.setDate(date);
                callHistory.setDateLong(dateLong);
                callHistory.setDuration(duration);
                callHistory.setName(name);
                callHistory.setType(type);
                callHistory.setNumber(number);
                callHistory.setId(thisId);
                // Only incoming, outgoing and missed calls are returned; rows of any other CallLog
                // type are read but not added.
                if (type == CallLog.Calls.INCOMING_TYPE || type == CallLog.Calls.OUTGOING_TYPE || type == CallLog.Calls.MISSED_TYPE) {
                    callHistoryList.add(callHistory);
                }
            }
            cursor.close();
        }
        return callHistoryList;
    }

    /**
     * 获取短信列表长度
     *
     * @param context
     * @return
     */
    public int getSmsFromPhoneSize(Context context) {
        Cursor cursor = null;
        int smsCount = 0;
        try {
            Uri uri = Uri.parse("content://sms/");
            cursor = context.getContentResolver().query(uri, new String[]{
                    "_id", "address", "body", "date", "person", "type", "read"}, null, null, null);
            smsCount = cursor.getCount();
            cursor.close();
        } catch (Exception e) {
            System.out.println("");
        }

        return smsCount;
    }

    /**
     * 从系统中读取短信
     *
     * @param context
     * @return
     */
    public List<SmsHistory> getSmsFromPhone(Context context) {
        // Reads every message with no selection or sort, and returns an empty list when the cursor
        // is null. read and type are kept as the provider's text values. date stays in
        // milliseconds, so writeSmsHistory can put it back unchanged.
        List<SmsHistory> list = new ArrayList<SmsHistory>();
        Uri uri = Uri.parse("content://sms/");
        Cursor cursor = context.getContentResolver().query(uri, new String[]{
                        "_id", "address", "body", "date", "person", "type", "read"}, null,
                null, null);
        if (cursor == null)
            return list;
        while (cursor.moveToNext()) {
            String thisId = cursor.getString(cursor.getColumnIndex("_id"));
            String address = cursor.getString(cursor.getColumnIndex("address"));
            String name = cursor.getString(cursor.getColumnIndex("person"));
            String body = cursor.getString(cursor.getColumnIndex("body"));
            String read = cursor.getString(cursor.getColumnIndex("read"));
            String type = cursor.getString(cursor.getColumnIndex("type"));
            long date = cursor.getLong(cursor.getColumnIndex("date"));
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new Date(date));
            SmsHistory sms = new SmsHistory();
            sms.setId(thisId);
            sms.setAddress(address);
            sms.setBody(body);
            sms.setDate(date);
            sms.setPerson(name);
            sms.setRead(read);
            sms.setType(type);
            list.add(sms);
        }
        cursor.close();
        return list;
    }

    /**
     * 获取联系人数量
     *
     * @param context
     * @return
     */
    public int getContactRecordSize(Context context) {
        // Counts rows of the contacts table with only _id projected. Any exception, including one
        // from a null cursor, leaves the count at 0.
        Cursor cursor = null;
        int contactCount = 0;
        try {
            Uri uri = ContactsContract.Contacts.CONTENT_URI;
            cursor = context.getContentResolver().query(uri, new String[]{
                    "_id"}, null, null, null);
            contactCount = cursor.getCount();
            cursor.close();
        } catch (Exception e) {
            System.out.println("");
        }
        return contactCount;
    }

    /**
     * 从系统中读取联系人
     *
     * @param context
     * @return
     */
    public List<ContactRecord> getContactRecord(Context context) {
        // Runs one Data query per contact, so the number of provider queries grows with the
        // contact count. Each contact's Data rows are sorted into fields by a substring of their
        // MIME type.
        List<ContactRecord> contactRecords = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        Cursor cursor = resolver.query(uri,
                new String[]{ContactsContract.Contacts._ID},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ContactRecord contactRecord = new ContactRecord();
                String contact_id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                contactRecord.setId(contact_id);
                Uri dataUri = ContactsContract.Data.CONTENT_URI;
                // The selection concatenates the contact id, so only Data rows of that contact
                // come back.
                Cursor datacursor = resolver.query(dataUri, new String[]{
                                ContactsContract.Data.CONTACT_ID,
                                ContactsContract.Data.MIMETYPE,
                                ContactsContract.Data.DATA1},
                        ContactsContract.Data.CONTACT_ID + "=" + contact_id,
                        null, null);
                List<PhoneNumInfo> phoneNumInfos = new ArrayList<>();
                while (datacursor.moveToNext()) {
                    PhoneNumInfo numInfo = new PhoneNumInfo();
                    String mimetype = datacursor.getString(datacursor.getColumnIndex(ContactsContract.Data.MIMETYPE));
                    String data = datacursor.getString(datacursor.getColumnIndex(ContactsContract.Data.DATA1));
                    // MIME types are matched by substring, in this order, and the first matching
                    // branch wins. Name, email and organization each keep the DATA1 of the last
                    // matching row. Every phone row becomes its own PhoneNumInfo.
                    // Instant-messaging, postal, photo and group rows are not stored.
                    if (mimetype.contains("/name")) {
                        contactRecord.setName(data);
                    } else if (mimetype.contains("/im")) {
                        System.out.println("聊天(QQ)账号=" + data);
                    } else if (mimetype.contains("/email")) {
                        contactRecord.setMailbox(data);
                    } else if (mimetype.contains("/phone")) {
                        numInfo.setPhoneNum(data);
                        phoneNumInfos.add(numInfo);
                    } else if (mimetype.contains("/postal")) {
                    } else if (mimetype.contains("/photo")) {

                    } else if (mimetype.contains("/group")) {
                    } else if (mimetype.contains("/organization")) {
                        contactRecord.setCompanyName(data);
                    } else if (mimetype.contains("/email")) {
                        contactRecord.setMailbox(data);
                    }
                }
                // Set even when empty, so a contact without phone rows carries an empty list
                // rather than null.
                contactRecord.setPhoneNumInfos(phoneNumInfos);
                System.out.println("*********");

                datacursor.close();
                contactRecords.add(contactRecord);
            }
            cursor.close();
        }
        return contactRecords;
    }

    /**
     * Records that a source id was imported for this type. The type is stored as the enum
     * constant's name, which is what isSwitchId matches against.
     */
    public void addSwitchId(PhoneType phoneType, String switcher_id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("type", phoneType.name());
        values.put("switcher_id", switcher_id);
        db.insert(SWITCHER_RECORD, null, values);
    }

    /**
     * Stamps the row with today's yyyy-MM-dd date, the key getReceiveVideo groups by. It uses
     * insert, whereas addSwitchApp and addSwitchWord use replace.
     */
    public void addSwitchVideo(LocalVideo localVideo) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        String date = DateUtils.getDate(new Date(), "yyyy-MM-dd");
        values.put("createDate", date);
        values.put("duration", localVideo.getDuration());
        values.put("displayName", localVideo.getDisplayName());
        values.put("path", localVideo.getPath());
        values.put("size", localVideo.getSize());
        values.put("fileId", localVideo.getId());
        db.insert(SWITCHER_VIDEO, null, values);
    }

    /**
     * Same date stamp as addSwitchVideo, without a duration column; the rows are read back by
     * getReceiveImage.
     */
    public void addSwitchImage(LocalImage localImage) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        String date = DateUtils.getDate(new Date(), "yyyy-MM-dd");
        values.put("createDate", date);
        values.put("displayName", localImage.getDisplayName());
        values.put("path", localImage.getPath());
        values.put("size", localImage.getSize());
        values.put("fileId", localImage.getId());
        db.insert(SWITCHER_IMAGE, null, values);
    }

    /**
     * Same date stamp; song and singer are stored so queryReceiveMusicFiles can rebuild the
     * LocalMusic.
     */
    public void addSwitchMusic(LocalMusic localMusic) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        String date = DateUtils.getDate(new Date(), "yyyy-MM-dd");
        values.put("createDate", date);
        values.put("duration", localMusic.getDuration());
        values.put("song", localMusic.getSong());
        values.put("singer", localMusic.getSinger());
        values.put("path", localMusic.getPath());
        values.put("size", localMusic.getSize());
        values.put("fileId", localMusic.getId());
        db.insert(SWITCHER_MUSIC, null, values);
    }


    /**
     * Returns true when switch_record already has a row with this type name and id; the values are
     * passed as bound arguments. Any exception, such as a failure to open the database, makes it
     * return false, which the writers treat as not yet imported.
     */
    public boolean isSwitchId(PhoneType phoneType, String id) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            String sql = "select * from " + SWITCHER_RECORD + " where type=? and switcher_id=?";
            Cursor cursor = db.rawQuery(sql, new String[]{phoneType.name(), String.valueOf(id)});
            try {
                if (cursor.getCount() > 0) {
                    return true;
                }
            } finally {
                cursor.close();
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 导入到系统联系人中
     *
     * @param contact
     * @param context
     */
    public void writeContactRecord(ContactRecord contact, Context context) {
        // Imports a contact only if its source id is not yet recorded. The id is recorded before
        // the provider inserts, so if an insert below throws, the exception is swallowed and a
        // later call with the same id is still skipped.
        try {
            if (!isSwitchId(PhoneType.contact_list, contact.getId())) {
                addSwitchId(PhoneType.contact_list, contact.getId());

                ContentValues values = new ContentValues();
                //首先向RawContacts.CONTENT_URI执行一个空值插入，目的是获取系统返回的rawContactId
                Uri rawContactUri = context.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
                // parseId reads the trailing numeric segment of the returned uri; every following
                // Data row points at this raw contact through RAW_CONTACT_ID.
                long rawContactId = ContentUris.parseId(rawContactUri);
                // values is reused for every row, so it is cleared first; otherwise keys from the
                // previous row would be sent with the next insert.
                values.clear();
                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                values.put(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
                // The whole stored name goes into GIVEN_NAME; no family name is split out.
                values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                        contact.getName());
                context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
                //给id为rawContactId的联系人添加电话号码
                List<PhoneNumInfo> phoneNumInfos = contact.getPhoneNumInfos();
                if (phoneNumInfos != null) {
                    // Each non-null entry becomes its own phone row, always typed as mobile. A
                    // null list adds no phone rows.
                    for (int i = 0; i < phoneNumInfos.size(); i++) {
                        PhoneNumInfo phoneNumInfo = phoneNumInfos.get(i);
                        if (phoneNumInfo != null) {
                            values.clear();
                            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                            values.put(ContactsContract.CommonDataKinds.Phone.MIMETYPE,
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                            values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumInfo.getPhoneNum());
                            values.put(ContactsContract.CommonDataKinds.Phone.TYPE,
                                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                            context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
                        }
                    }
                }
                //给id为rawContactId的联系人添加email
                if (!TextUtils.isEmpty(contact.getMailbox())) {
                    // Written as a single work email row.
                    values.clear();
                    values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                    values.put(ContactsContract.CommonDataKinds.Email.MIMETYPE,
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
                    values.put(ContactsContract.CommonDataKinds.Email.DATA, contact.getMailbox());
                    values.put(ContactsContract.CommonDataKinds.Email.TYPE,
                            ContactsContract.CommonDataKinds.Email.TYPE_WORK);
                    context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
                }

                // Company and department are written together as one Organization row.
                if (!TextUtils.isEmpty(contact.getCompanyName()) || !TextUtils.isEmpty(contact.getDepartment())) {
                    values.clear();
                    values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                    values.put(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE);
                    if (!TextUtils.isEmpty(contact.getCompanyName())) {
                        values.put(ContactsContract.CommonDataKinds.Organization.COMPANY, contact.getCompanyName());
                    }
                    if (!TextUtils.isEmpty(contact.getDepartment())) {
                        // The department is written into the Organization TITLE column, beside
                        // COMPANY in the same row.
                        values.put(ContactsContract.CommonDataKinds.Organization.TITLE, contact.getDepartment());
                    }
                    context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 将数据写入短信表中
     *
     * @param smsHistory
     * @param context
     */
    public void writeSmsHistory(SmsHistory smsHistory, Context context) {
        // Skips messages whose source id is already recorded. The id is recorded before the
        // insert, and an exception from either step is caught and only printed. The source _id is
        // not put into values, so the provider gives the new row its own id.
        if (!isSwitchId(PhoneType.sms_record, smsHistory.getId())) {
            try {
                addSwitchId(PhoneType.sms_record, smsHistory.getId());
                ContentValues values = new ContentValues();
                values.put("address", smsHistory.getAddress());
                values.put("body", smsHistory.getBody());
                values.put("date", smsHistory.getDate());
                values.put("person", smsHistory.getPerson());
                values.put("type", smsHistory.getType());
                values.put("read", smsHistory.getRead());
                context.getContentResolver().insert(Uri.parse("content://sms"), values);
            } catch (Exception e) {
                System.out.println("");
            }
        }
    }

    public void writeCallHistory(CallHistory callHistory, Context context) {
        // Same once-per-id guard as the SMS and contact writers, but with no catch: an exception
        // from the insert reaches the caller after the id has already been recorded.
        if (!isSwitchId(PhoneType.call_phone, callHistory.getId())) {
            addSwitchId(PhoneType.call_phone, callHistory.getId());
            ContentValues values = new ContentValues();
            values.put(android.provider.CallLog.Calls.NUMBER, callHistory.getNumber());
            values.put(android.provider.CallLog.Calls.DATE, callHistory.getDateLong());
            values.put(android.provider.CallLog.Calls.DURATION, callHistory.getDuration());
            values.put(android.provider.CallLog.Calls.TYPE, callHistory.getType());
            values.put(android.provider.CallLog.Calls.CACHED_NAME, callHistory.getName());
            // DATE takes the millisecond value from getDateLong, not the formatted date text.
            context.getContentResolver().insert(android.provider.CallLog.Calls.CONTENT_URI, values);
        }
    }

    /**
     * replace acts as INSERT OR REPLACE. A row that clashes with a unique or primary key of
     * switch_app replaces the older row instead of adding one. Which columns are unique is set by
     * the table definition.
     */
    public void addSwitchApp(AppInfo appInfo) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        String date = DateUtils.getDate(new Date(), "yyyy-MM-dd");
        values.put("createDate", date);
        values.put("displayName", appInfo.getName());
        values.put("packageName", appInfo.getPackageName());
        values.put("appIcon", appInfo.getIcon());
        values.put("size", appInfo.getAppSize());
        db.replace(SWITCHER_APP, null, values);
    }

    /**
     * 扫描文档
     *
     * @return
     */
    public List<LocalWord> getDocumentWordData() {
        // Uses the application's content resolver, so no Context is needed. It matches the
        // external Files collection by DATA suffix: .doc, .docx, .ppt, .pptx, .xls or .xlsx. Each
        // pattern needs its exact ending, so report.doc matches only the .doc pattern and
        // report.docx only the .docx one.
        List<LocalWord> documents = new ArrayList<LocalWord>();
        int dataIndex = 0;
        String title;
        int size;
        String mimeType;
        String[] columns = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.TITLE};
        String select = "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.doc'"
                + " or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.docx'" + " or "
                + MediaStore.Files.FileColumns.DATA + " LIKE '%.ppt'" + " or "
                + MediaStore.Files.FileColumns.DATA + " LIKE '%.pptx'" + " or "
                + MediaStore.Files.FileColumns.DATA + " LIKE '%.xls'" + " or "
                + MediaStore.Files.FileColumns.DATA + " LIKE '%.xlsx'" + ")";
        ContentResolver cr = BaseApplication.getApp().getContentResolver();
        Cursor cursor = cr.query(MediaStore.Files.getContentUri("external"),
                columns, select, null, null);
        if (cursor != null) {
            // The DATA column index is looked up once and reused for every row.
            dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataIndex);
                size = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE));
                title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE));

                LocalWord localWord = new LocalWord();
                localWord.setMimeType(mimeType);
                localWord.setName(title);
                localWord.setPath(path);
                localWord.setSize(size);
                // Every matching row is kept; unlike the media scans, there is no existence or
                // size check.
                documents.add(localWord);
            }
        }
        cursor.close();
        return documents;
    }

    /**
     * Same scan as getDocumentWordData, limited to paths ending in .pdf or .dwg.
     */
    public List<LocalPdf> getDocumentPdfData() {
        List<LocalPdf> documents = new ArrayList<LocalPdf>();
        int dataIndex = 0;
        String title;
        int size;
        String mimeType;
        String[] columns = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.TITLE};
        String select = "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf'" + " or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.dwg'" + ")";
        ContentResolver cr = BaseApplication.getApp().getContentResolver();
        Cursor cursor = cr.query(MediaStore.Files.getContentUri("external"),
                columns, select, null, null);
        if (cursor != null) {
            dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataIndex);
                size = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE));
                title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE));
                LocalPdf localPdf = new LocalPdf();
                // The stored type comes from the path, not the MIME_TYPE column. A path ending in
                // dwg gives dwg and anything else gives pdf; for example, plan.dwg gives dwg and
                // manual.pdf gives pdf.
                if (path.endsWith("dwg")) {
                    localPdf.setMimeType("dwg");
                } else {
                    localPdf.setMimeType("pdf");
                }
                localPdf.setName(title);
                localPdf.setPath(path);
                localPdf.setSize(size);
                documents.add(localPdf);
            }
        }
        cursor.close();
        return documents;
    }

    /**
     * Same scan, limited to paths ending in .zip, .7z or .rar, keeping only archives of at least 1
     * MiB.
     */
    public List<LocalZip> getDocumentZipData() {
        List<LocalZip> documents = new ArrayList<LocalZip>();
        int dataIndex = 0;
        String title;
        int size;
        String mimeType;
        String[] columns = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.TITLE};
        String select = "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.zip'" + " or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.7z'" + " or "
                + MediaStore.Files.FileColumns.DATA + " LIKE '%.rar'" + ")";
        ContentResolver cr = BaseApplication.getApp().getContentResolver();
        Cursor cursor = cr.query(MediaStore.Files.getContentUri("external"),
                columns, select, null, null);
        if (cursor != null) {
            dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataIndex);
                size = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                // Integer division decides the threshold: 1048576 bytes gives 1024 and is kept,
                // while 1048575 gives 1023 and is dropped.
                if(size/1024>=1024){
                    mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE));
                    title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE));

                    LocalZip localZip = new LocalZip();
                    localZip.setMimeType(mimeType);
                    localZip.setName(title);
                    localZip.setPath(path);
                    localZip.setSize(size);
                    documents.add(localZip);
                }
            }
        }
        cursor.close();
        return documents;
    }

    /**
     * Same per-day grouping as the other receive lists. Both queries also filter on fileType equal
     * to the enum constant's name, which must match the fileType string given to addSwitchWord.
     */
    public List<ReceiveFile<LocalWord>> getReceiveWord(FileTypeEnum type) {
        List<ReceiveFile<LocalWord>> receiveWords = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql_count = "select createDate,count(1) as fileSize from " + SWITCHER_WORD + " where fileType='" + type.name() + "' GROUP BY createDate ORDER BY createDate DESC";
        Cursor cursor = db.rawQuery(sql_count, null);
        while (cursor.moveToNext()) {
            ReceiveFile<LocalWord> receiveFile = new ReceiveFile<>();
            String createDate = cursor.getString(cursor.getColumnIndex("createDate"));
            int fileSize = cursor.getInt(cursor.getColumnIndex("fileSize"));
            receiveFile.setCount(fileSize);
            receiveFile.setCreateDate(createDate);
            String sql_word = "select * from " + SWITCHER_WORD + " where fileType='" + type.name() + "' and createDate='" + createDate + "' ORDER BY createTime DESC";
            List<LocalWord> receiveWordFiles = queryReceiveWordFiles(sql_word);
            if (receiveWordFiles != null) {
                receiveFile.setReceiveList(receiveWordFiles);
            }
            receiveWords.add(receiveFile);
        }
        cursor.close();
        return receiveWords;
    }

    /**
     * Copies size, path, displayName and mimeType from each switch_word row, without the
     * file-existence filter used for media rows.
     */
    private List<LocalWord> queryReceiveWordFiles(String sql) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        List<LocalWord> receiveWordFiles = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            LocalWord localWord = new LocalWord();
            int size = cursor.getInt(cursor.getColumnIndex("size"));
            String path = cursor.getString(cursor.getColumnIndex("path"));
            String displayName = cursor.getString(cursor.getColumnIndex("displayName"));
            String mimeType = cursor.getString(cursor.getColumnIndex("mimeType"));

            localWord.setSize(size);
            localWord.setPath(path);
            localWord.setName(displayName);
            localWord.setMimeType(mimeType);
            receiveWordFiles.add(localWord);
        }
        cursor.close();
        return receiveWordFiles;
    }

    /**
     * fileType is stored as passed, and getReceiveWord finds the row only when it equals a
     * FileTypeEnum name. Like addSwitchApp, this uses replace, so a unique-key clash replaces the
     * older row.
     */
    public void addSwitchWord(String path, String displayName, int size, String fileType, String mimeType) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        String date = DateUtils.getDate(new Date(), "yyyy-MM-dd");
        values.put("createDate", date);
        values.put("displayName", displayName);
        values.put("path", path);
        values.put("mimeType", mimeType);
        values.put("fileType", fileType);
        values.put("size", size);
        db.replace(SWITCHER_WORD, null, values);
    }
}
