package com.cydadex.library.ftp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.MediaStoreUtils;
import com.cydadex.library.utils.StringUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/** The LAN job: the sender's FTP server serves a photo, the receiver fetches it into MediaStore. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LanFtpTransferTest {

    @After
    public void tearDown() {
        AppFtpClientManage.getInstance().disconnect();
        ServerFtplet.getInstance().stop();
    }

    @Test
    public void receiverDownloadsSendersPhotoIntoPicturesFolder() throws Exception {
        // sender: a photo on its external storage, served on a free port (as FileSendManage does)
        String sdRoot = Environment.getExternalStorageDirectory().getPath();
        File photo = new File(sdRoot, "DCIM/Camera/相片 1.jpg");
        photo.getParentFile().mkdirs();
        byte[] bytes = new byte[150_000];
        new Random(7).nextBytes(bytes);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(bytes);
        }
        int port = StringUtils.getRandomPortNum();
        ServerFtplet.getInstance().start(port);
        assertTrue(ServerFtplet.getInstance().isOpen());
        assertEquals(port, ServerFtplet.getInstance().getCurrentPort());

        // receiver (Android 10+): MediaStore gives the new item's stream
        ContentResolver resolver = BaseApplication.getApp().getContentResolver();
        ShadowContentResolver shadow = shadowOf(resolver);
        shadow.setNextDatabaseIdForInserts(0);
        Uri expected = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadow.registerOutputStream(expected, saved);

        assertTrue(AppFtpClientManage.getInstance().connection("127.0.0.1", port));
        String remote = photo.getPath().replaceAll(sdRoot, "");
        File local = new File(FileUtils.getSystemDir("image"), photo.getName());
        final String[] result = new String[2];
        final long[] progress = new long[1];
        AppFtpClientManage.getInstance().downloadFile(remote, local.getPath(), photo.getName(),
                MediaStoreUtils.DownloadMediaType.IMAGE, new AppFtpClientManage.OnFtpDownloadListener() {
                    public void startDownload() {}
                    public void downloadProgress(long process) { progress[0] = process; }
                    public void downloadComplete(String mPath) { result[0] = mPath; }
                    public void downloadFail(Exception e) { result[1] = String.valueOf(e); }
                });

        assertNull(result[1]);
        assertEquals(expected.toString(), result[0]);
        assertEquals(bytes.length, progress[0]);
        assertArrayEquals(bytes, saved.toByteArray());
        ContentValues values = shadow.getInsertStatements().get(0).getContentValues();
        assertEquals(photo.getName(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // the same folder that the pre-Android-10 path and the "already received" check use
        String relative = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        assertTrue(relative, local.getParent().endsWith("/" + relative));
    }
}
