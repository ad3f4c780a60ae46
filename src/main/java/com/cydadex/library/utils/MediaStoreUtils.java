package com.cydadex.library.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import com.cydadex.library.ftp.AppFtpClientManage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Android 10+: writes a received stream into MediaStore, in the same public folder that
 * FileUtils.getSystemDir names for the type, and returns the new item's uri.
 */
@RequiresApi(29)
public class MediaStoreUtils {

    public enum DownloadMediaType {IMAGE, VIDEO, AUDIO, DOCUMENT}

    public static Uri saveImage(Context context, InputStream in, String displayName, AppFtpClientManage.OnFtpDownloadListener listener) throws IOException {
        return save(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES, in, displayName, listener);
    }

    public static Uri saveVideo(Context context, InputStream in, String displayName, AppFtpClientManage.OnFtpDownloadListener listener) throws IOException {
        return save(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, in, displayName, listener);
    }

    public static Uri saveAudio(Context context, InputStream in, String displayName, AppFtpClientManage.OnFtpDownloadListener listener) throws IOException {
        return save(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MUSIC, in, displayName, listener);
    }

    public static Uri saveDocument(Context context, InputStream in, String displayName, AppFtpClientManage.OnFtpDownloadListener listener) throws IOException {
        // Documents have no collection of their own, so they go into the general Files table.
        return save(context, MediaStore.Files.getContentUri("external"), Environment.DIRECTORY_DOCUMENTS, in, displayName, listener);
    }

    /**
     * Inserts a pending item, copies the stream (reporting the running byte total), then publishes
     * it. A failed copy deletes the item. The stream is closed in every case.
     */
    private static Uri save(Context context, Uri collection, String publicDir, InputStream in, String displayName,
                            AppFtpClientManage.OnFtpDownloadListener listener) throws IOException {
        ContentResolver cr = context.getContentResolver();
        // Closes the caller's stream even when insert fails.
        try (InputStream src = in) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            // Each collection accepts only its own top folders, so collection and publicDir must
            // match.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, publicDir + "/" + FileUtils.APP_DIR);
            // A pending item is hidden from other apps until IS_PENDING is set back to 0.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri uri = cr.insert(collection, values);
            // Thrown inside the try, so the caller's stream is still closed.
            if (uri == null) throw new IOException("MediaStore refused " + displayName);
            try (OutputStream out = cr.openOutputStream(uri)) {
                if (out == null) throw new IOException("no stream for " + uri);
                byte[] buf = new byte[10240];
                long total = 0;
                int n;
                while ((n = src.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    total += n;
                    // Reports the running total after each buffer, not the chunk size; listener
                    // must not be null.
                    listener.downloadProgress(total);
                }
            } catch (IOException e) {
                // A read or write failure removes the half-written pending item before rethrowing.
                cr.delete(uri, null, null);
                throw e;
            }
            // Clearing drops name and path, so the update only sets IS_PENDING to 0 and publishes
            // the item.
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            cr.update(uri, values, null, null);
            return uri;
        }
    }
}
