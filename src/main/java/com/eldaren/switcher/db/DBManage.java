/*
 * Reads video and image entries from Android's MediaStore through the content resolver and turns
 * each row into a LocalVideo or LocalImage entity. Each list method queries the external content
 * URI and walks the cursor row by row. It drops entries that are too small, fills the entity from
 * the row's columns, and closes the cursor before returning. The folder query is the same image
 * scan narrowed by a LIKE prefix on the file path. A RecordDBHelper is also obtained at
 * construction.
 */
package com.eldaren.switcher.db;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.eldaren.projection.enums.MimeType;
import com.eldaren.switcher.entity.LocalImage;
import com.eldaren.switcher.entity.LocalVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DBManage {
    public static final String SETTING = "setting";
    public static final String SCREENSHOT = "screenshot";
    public static final String RECORD_SCREEN = "record_screen";
    public static final String GIF = "gif";

    private static DBManage mDBManage;
    private Context context;
    private RecordDBHelper helper = null;

    /**
     * The context is kept because every list method needs its content resolver. The helper comes
     * from RecordDBHelper.getInstance.
     */
    public DBManage(Context context) {
        this.context = context;
        helper = RecordDBHelper.getInstance(context);
    }

    /**
     * Builds a new DBManage on each call rather than reusing one.
     */
    public static DBManage getDBManage(Context context) {
        return new DBManage(context);
    }

    public List<LocalVideo> getAllVideoList() {
        ContentResolver cr = context.getContentResolver();
        // A null projection, selection and sort order fetch every column of every video row, in
        // the provider's default order.
        Cursor cur = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        // A null cursor yields null here, unlike the image methods, which return an empty list, so
        // callers must check for null.
        if (cur != null) {
            List<LocalVideo> data = new ArrayList<>();
            while (cur.moveToNext()) {
                int id = cur.getInt(cur.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                String displayName = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                cur.getString(cur.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                String path = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                // Duration is read as an int and widened to long for the entity.
                long duration = cur.getInt(cur.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                long size = cur.getLong(cur.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                if (size < 2048) continue; //跳过小于2048字节的视频
                LocalVideo e = new LocalVideo();
                e.setDuration(duration);
                // Every entry gets the video enum name as its mime type, whatever the row's own
                // MIME_TYPE column holds.
                e.setMimeType(MimeType.video.name());
                e.setId(String.valueOf(id));
                e.setSize(size);
                e.setDisplayName(displayName);
                e.setPath(path);
                data.add(e);
            }
            cur.close();
            return data;
        }
        return null;
    }

    public List<LocalImage> getAllImageList() {
        List<LocalImage> data = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        // With no cursor the caller gets an empty list, not null.
        if (cur == null) {
            return data;
        }
        while (cur.moveToNext()) {
            LocalImage e = new LocalImage();
            String path = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            String displayName = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
            cur.getString(cur.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
            byte[] pathBytes = cur.getBlob(cur.getColumnIndex(MediaStore.Images.Media.DATA));
            String description = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DESCRIPTION));
            File file = new File(path);
            // Size comes from the file on disk, not from the SIZE column. File.length returns 0
            // for a missing file, so a row whose file is gone fails the check below and is
            // skipped.
            long size = file.length();
            // Only files larger than 100 bytes are kept; a file of exactly 100 bytes is dropped.
            if (size > 100) {
                e.setMimeType(MimeType.image.name());
                e.setDesc(description);
                e.setCreateTime(new String(pathBytes, 0, pathBytes.length - 1));
                e.setDisplayName(displayName);
                e.setPath(path);
                data.add(e);

            }
        }
        cur.close();
        return data;
    }

    /**
     * 根据文件夹路径前缀查询图片
     */
    public List<LocalImage> getFolderAllImageList(String folderPath) {
        // Only the first element is used, as the selection string whose single placeholder is
        // bound to selectionArgs.
        String[] selection = {MediaStore.Images.ImageColumns.DATA + " like ?"};
        // An appended % makes LIKE a prefix match; % or _ inside folderPath also act as wildcards.
        String[] selectionArgs = {folderPath + "%"};
        List<LocalImage> data = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        // For example, folderPath /sdcard/DCIM/ becomes /sdcard/DCIM/% and matches images in that
        // folder and in its subfolders.
        Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection[0], selectionArgs, null);
        if (cur == null) {
            return data;
        }
        while (cur.moveToNext()) {
            LocalImage e = new LocalImage();
            String path = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            String displayName = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
            cur.getString(cur.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
            byte[] pathBytes = cur.getBlob(cur.getColumnIndex(MediaStore.Images.Media.DATA));
            String description = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DESCRIPTION));
            File file = new File(path);
            long size = file.length();
            // Applies the same on-disk size filter as getAllImageList, so missing or tiny files
            // are left out.
            if (size > 100) {
                e.setMimeType(MimeType.image.name());
                e.setDesc(description);
                e.setCreateTime(new String(pathBytes, 0, pathBytes.length - 1));
                e.setDisplayName(displayName);
                e.setPath(path);
                data.add(e);

            }
        }
        cur.close();
        return data;
    }
}
