package com.eldaren;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.eldaren.exchange.resourse.ResourseManage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the screen tests share: waiting, opening activities, singleton resets and a stand-in MediaStore. */
public final class TestSupport {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * This phone's MediaStore: queries read one SQLite table `m` (when {@link #setupMedia} made it), filtered by
     * the kind in the uri and the caller's selection; an inserted item is a file under its RELATIVE_PATH.
     */
    public static class Media extends ContentProvider {
        static SQLiteDatabase db;
        /** Every cursor that the queries since {@link #setupMedia} gave. */
        public static final List<Cursor> cursors = new ArrayList<>();
        private int items;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String sel, String[] args, String sort) {
            Cursor c = db == null ? null : db.query("m", p, "kind='" + uri.getPathSegments().get(1) + "'" + (sel == null ? "" : " AND (" + sel + ")"), args, null, null, sort);
            // Kept so that tests can look at every cursor handed out since setupMedia.
            if (c != null) cursors.add(c);
            return c;
        }
        @Override public Uri insert(Uri uri, ContentValues v) {
            // Ids count up from 1 for each provider instance.
            Uri item = ContentUris.withAppendedId(uri, ++items);
            // The file lives under the public directory named by RELATIVE_PATH, then DISPLAY_NAME.
            File f = new File(Environment.getExternalStoragePublicDirectory(v.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)),
                    v.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            f.getParentFile().mkdirs();
            // openOutputStream on the returned uri writes to that file. The supplier cannot throw
            // IOException, so a failure becomes an AssertionError.
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
                try { return new FileOutputStream(f); } catch (IOException e) { throw new AssertionError(e); }
            });
            return item;
        }
        /**
         * Both report one row and change nothing.
         */
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }
        @Override public int delete(Uri uri, String s, String[] a) { return 1; }
        @Override public String getType(Uri uri) { return null; }
    }

    /** Registers {@link Media}; with `rows` its queries answer from a new, empty table that {@link #media} fills. */
    public static void setupMedia(boolean rows) {
        // An in-memory database; with rows false every query answers null.
        Media.db = rows ? SQLiteDatabase.create(null) : null;
        Media.cursors.clear();
        // Column names match MediaStore's, so callers' projections and selections work unchanged.
        if (rows) Media.db.execSQL("create table m(_id integer primary key, kind, _display_name, title, mime_type, _data, duration, artist, _size, date_modified, description)");
        // Done after the table exists, so the first query can already see it.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    /** A file of 128 bytes on external storage, listed in the MediaStore as `kind` (images, video, audio, file). */
    public static File media(String kind, String path, long size, String mime) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        // The file always holds 128 bytes; the listed _size is the given size.
        try (FileOutputStream o = new FileOutputStream(f)) { o.write(new byte[128]); }
        ContentValues v = new ContentValues();
        // kind must match the uri segment that queries filter on, for example "images" or "video".
        v.put("kind", kind); v.put("_display_name", f.getName()); v.put("title", f.getName()); v.put("mime_type", mime);
        v.put("_data", f.getPath()); v.put("duration", 1000); v.put("artist", "a"); v.put("_size", size); v.put("date_modified", 1);
        Media.db.insert("m", null, v);
        return f;
    }

    /** The phone's Wi-Fi address is loopback, so the address it announces (QR code, FTP host) points at this process. */
    public static void loopbackWifi() throws IOException {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    }

    public static void loadMedia() {
        ResourseManage.getInstance().initAllResourceList();
        // Waits until at least one image or video is listed. With only audio or files it times
        // out.
        waitFor(() -> ResourseManage.getInstance().getImageList().size() + ResourseManage.getInstance().getVideoList().size() > 0);
    }

    /** Singletons made in an earlier test hold that test's application and database: drops them. */
    public static void reset(Class<?>... classes) throws Exception {
        for (Class<?> c : classes) {
            for (Field f : c.getDeclaredFields()) {
                // Only static fields of the class's own type, such as a singleton instance, are
                // set to null. Other statics are kept.
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    /** Destroys the activities {@link #open} made and closes the MediaStore table. */
    public static void closeAll() {
        // Pause, stop and destroy in lifecycle order.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
        // Later queries answer null until setupMedia runs again.
        if (Media.db != null) Media.db.close();
        Media.db = null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier ok) {
        // A 20 s wall-clock deadline, checked every 10 ms. The main looper is run each round so
        // that results posted to it arrive.
        long end = System.currentTimeMillis() + 20_000;
        while (!ok.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // One last idle before the check. A condition still false fails the test with this
        // message.
        idle();
        assertTrue("condition not reached", ok.getAsBoolean());
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup runs create, start and resume; the idle then runs what those posted.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    /** Opens the activity that `from` started last, checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        idle();
        // The started intent is taken off the list, so a second call sees the next one.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return open(cls, i);
    }

    public static String text(View root, int id) {
        // The view with this id must be a TextView, or the cast fails.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
