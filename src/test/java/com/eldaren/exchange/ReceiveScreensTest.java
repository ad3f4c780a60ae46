/*
 * Runs the receiving phone's screens under Robolectric, with the sending phone played inside the
 * same process over loopback. setUp clears the singletons, installs a MediaStore with no table,
 * points Wi-Fi at loopback and grants the needed permissions; tearDown destroys activities and
 * closes the sockets and the FTP server so later tests can bind again. The main test goes from the
 * scan button through the scanner, the connection screen and the import to a byte-for-byte check
 * of the received file and its row in the received lists. Other tests cover a scan text that is no
 * QR message, a permission granted in settings, and the received-files tabs.
 */
package com.eldaren.exchange;

import static com.eldaren.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.common.zxing.CaptureActivity;
import com.cydadex.library.permission.PermissionCheck;
import com.cydadex.library.ftp.ServerFtplet;
import com.cydadex.library.utils.DateUtils;
import com.cydadex.library.utils.FileUtils;
import com.eldaren.exchange.db.DBManage;
import com.eldaren.exchange.db.SwitcherDBHelper;
import com.eldaren.exchange.dialogs.SMSDialog;
import com.eldaren.exchange.entity.AppInfo;
import com.eldaren.exchange.entity.LocalImage;
import com.eldaren.exchange.entity.LocalMusic;
import com.eldaren.exchange.entity.LocalVideo;
import com.eldaren.exchange.entity.TransmissionMessage;
import com.eldaren.exchange.handler.FileReceiveManage;
import com.eldaren.exchange.resourse.ResourseManage;
import com.eldaren.exchange.wifi.QRMessage;
import com.eldaren.exchange.wifi.interfaces.OnConnectionListener;
import com.eldaren.exchange.wifi.interfaces.OnSocketServiceListener;
import com.eldaren.exchange.wifi.socket.ConnectionManage;
import com.eldaren.switcher.activity.MainActivity;
import com.eldaren.switcher.application.SwitcherApplication;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Date;

/** The new phone's screens: scan, connect, import, and the received-files lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SwitcherApplication.class)
public class ReceiveScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The received lists head each day's rows with a date in this format, so rows added during the
     * test fall under this heading.
     */
    private final String today = DateUtils.getDate(new Date(), "yyyy-MM-dd");

    @Before
    public void setUp() throws Exception {
        // Each singleton would otherwise still hold the application and database from an earlier
        // test.
        reset(DBManage.class, SwitcherDBHelper.class, ResourseManage.class, FileReceiveManage.class);
        ResourseManage.getInstance().init(app);
        // this phone's MediaStore: an item is a file under its RELATIVE_PATH
        setupMedia(false);
        loopbackWifi(); // the old phone, in this process, announces its FTP server at its Wi-Fi address
        // With these granted up front, no runtime permission prompt appears in the middle of the
        // flows.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_CALL_LOG, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        closeAll();
        // Sockets and the FTP server live in singletons beyond any activity, so they are closed
        // here explicitly; a left-open port would clash with the next test.
        ConnectionManage.getInstance().closeClientSocket();
        ConnectionManage.getInstance().closeSocketService();
        ServerFtplet.getInstance().stop();
    }

    /** The new phone's scan button: the main screen starts the scanner for a result. */
    private ShadowActivity.IntentForResult scanFrom(MainActivity main) {
        main.findViewById(com.eldaren.switcher.R.id.layoutMenuNewPhone).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        // Also removes any plain started activity from the queue, so later next() calls see only
        // what starts afterwards.
        shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        return scan;
    }

    /** What the scanner's decoder thread hands to the view when a frame holds a QR code. */
    private static void decoded(CaptureActivity capture, String text) throws Exception {
        BarcodeView view = ((DecoratedBarcodeView) capture.findViewById(com.common.zxing.R.id.zxingview)).getBarcodeView();
        // Reaches the view's private result handler by reflection, since the decode thread is not
        // used here.
        Field f = BarcodeView.class.getDeclaredField("resultHandler");
        f.setAccessible(true);
        ((Handler) f.get(view)).obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        // Delivers the decode-succeeded message so the scanner acts on it before returning.
        idle();
    }

    /** Shows tab `position` and returns its fragment's view (the list, or the empty hint). */
    private static View page(FragmentActivity a, int position) {
        ((ViewPager2) a.findViewById(R.id.mViewPager)).setCurrentItem(position, false);
        idle();
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which by
        // default equals the position.
        return a.getSupportFragmentManager().findFragmentByTag("f" + position).getView();
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.mListView);
    }

    @Test
    public void scanConnectImportEndsInSuccessAndListsTodaysFile() throws Exception {
        // The old phone: one picked image ...
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/r1.jpg");
        photo.getParentFile().mkdirs();
        byte[] bytes = new byte[3000];
        // A fixed seed gives distinct, repeatable bytes, so the final content check would catch a
        // truncated or reordered copy.
        new java.util.Random(1).nextBytes(bytes);
        Files.write(photo.toPath(), bytes);
        LocalImage picked = new LocalImage();
        picked.setId("41");
        picked.setDisplayName(photo.getName());
        picked.setPath(photo.getPath());
        picked.setSize(bytes.length);
        ResourseManage.getInstance().getSelectImageLists().add(picked);
        ResourseManage.getInstance().getSelectMap().put(0, true);
        // ... and its socket server, as QRCodeCreateActivity opens it; the QR text names it on loopback.
        boolean[] listening = {false};
        // One-element arrays let the listener lambdas set flags the test thread then polls.
        ConnectionManage.getInstance().addSocketServiceConnectionListener(new OnSocketServiceListener() {
            public void onServerListening(int port) { listening[0] = true; }
            public void onServerShutdown(int port) { }
            public void onClientRead(TransmissionMessage msg) { }
        });
        ConnectionManage.getInstance().openSocketService();
        // The port is only known once the server listens, so the QR text is built after this wait.
        waitFor(() -> listening[0]);
        String qr = new Gson().toJson(QRMessage.getQRMessage(ConnectionManage.getInstance().getServicePort(), "127.0.0.1", 1, false, false, false));

        // The new phone scans it.
        MainActivity main = open(MainActivity.class, null);
        ShadowActivity.IntentForResult scan = scanFrom(main);
        CaptureActivity capture = open(CaptureActivity.class, scan.intent);
        // Stands in for the camera: the scanner receives the QR text as if read from a frame.
        decoded(capture, qr);
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        // Hands the scanner's result intent back to the main screen, as the platform would after
        // the scanner finishes.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        // Connecting happens off the main thread, so this polls until the main screen starts its
        // next screen.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The progress dialog shown while connecting must be closed once the connection succeeds.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ConnectionSuccessActivity connected = next(main, ConnectionSuccessActivity.class);
        connected.findViewById(R.id.btnUpdate).performClick();
        ImportActivity importing = next(connected, ImportActivity.class);
        boolean[] left = {false};
        // Records the disconnection that closing the server causes below.
        ConnectionManage.getInstance().addOnConnectionListener(new OnConnectionListener() {
            public void onSocketConnectionSuccess(ConnectionInfo info, String action) { }
            public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) { }
            public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) { left[0] = true; }
        });
        // The import runs in the background; this polls until it starts its next screen.
        waitFor(() -> shadowOf(importing).peekNextStartedActivity() != null);
        Intent done = shadowOf(importing).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), done.getComponent().getClassName());
        // Then the old phone closes its server: the disconnection is no failure any more.
        ConnectionManage.getInstance().closeSocketService();
        waitFor(() -> left[0]);
        assertEquals("接收完成", ShadowToast.getTextOfLatestToast());
        // The download counter is updated asynchronously, so it is polled until it reads 1.
        waitFor(() -> "1".equals(text(importing.getWindow().getDecorView(), R.id.textDownloadNum)));
        // The received copy must match the 3000 random bytes exactly, in the system image
        // directory under the same name.
        assertArrayEquals(bytes, Files.readAllBytes(new File(FileUtils.getSystemDir("image"), photo.getName()).toPath()));

        ReceiveTabActivity received = open(ReceiveTabActivity.class, new Intent(app, ReceiveTabActivity.class));
        RecyclerView images = list(page(received, 0));
        // Two children: the date heading and the single received image's row.
        assertEquals(2, images.getChildCount());
        assertEquals(today, text(images.getChildAt(0), R.id.textName));
        assertEquals("1张图片", text(images.getChildAt(0), R.id.textFileSize));
    }

    @Test
    public void scanTextThatIsNoQrMessageFailsAndLeavesNoProgressDialog() {
        MainActivity main = open(MainActivity.class, null);
        ShadowActivity.IntentForResult scan = scanFrom(main);
        // A plain URL stands in for scanner output that is not QR message JSON.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "http://example.org/x"));
        idle();
        assertEquals("连接失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A failed parse must leave the main screen where it is.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void appAndDocumentScreensCloseTheProgressDialogOnAScanThatIsNoQrMessage() {
        // Both screens run the same scan-result path, so each gets the same non-QR text and the
        // same checks.
        for (Class<? extends Activity> c : java.util.Arrays.asList(AppExchangeActivity.class, WordExchangeActivity.class)) {
            Activity home = open(c, new Intent(app, c));
            home.findViewById(R.id.textReceive).performClick();
            Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
            shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "http://example.org/x"));
            idle();
            assertEquals("连接失败", ShadowToast.getTextOfLatestToast());
            // The class name in the message tells which screen kept its progress dialog open.
            assertFalse(c.getSimpleName(), ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void callLogGrantedInSettingsWithoutSmsGoesOnWithoutTheSmsDialog() {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_CALL_LOG);
        // Marks the permission group as asked before, so the button leads to the settings dialog
        // instead of a runtime request.
        PermissionCheck.markingPermissionApply(app, NewDevicePermissionActivity.ALL_ADDRESSBOOK_PERMISSION); // refused before
        Intent in = new Intent(app, NewDevicePermissionActivity.class).putExtra("mQRMessage", QRMessage.getQRMessage(1, "127.0.0.1", 1, true, false, false));
        ActivityController<NewDevicePermissionActivity> c = Robolectric.buildActivity(NewDevicePermissionActivity.class, in).setup();
        c.get().findViewById(R.id.btnOpenPermission).performClick(); // the dialog that leads to the settings
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALL_LOG);
        // Pausing and resuming stands in for coming back from the settings screen with the
        // call-log permission now granted.
        c.pause().resume();
        // Only the call-log permission was requested here, so the SMS dialog must not follow.
        assertFalse(ShadowDialog.getLatestDialog() instanceof SMSDialog);
        assertTrue(c.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
        c.pause().stop().destroy();
    }

    @Test
    public void everyReceivedKindIsListedInItsTabUnderToday() {
        // Stores one received record of each kind directly in the database, so no transfer is
        // needed to fill the tabs.
        DBManage db = DBManage.getInstance();
        LocalImage image = new LocalImage();
        image.setDisplayName("p.jpg");
        image.setPath("/sdcard/Pictures/p.jpg");
        db.addSwitchImage(image);
        LocalVideo video = new LocalVideo();
        video.setDisplayName("clip.mp4");
        video.setPath("/sdcard/Movies/clip.mp4");
        db.addSwitchVideo(video);
        LocalMusic music = new LocalMusic();
        music.setSong("song");
        music.setPath("/sdcard/Music/song.mp3");
        db.addSwitchMusic(music);
        AppInfo appInfo = new AppInfo();
        appInfo.setName("Demo");
        appInfo.setPackageName("org.demo");
        db.addSwitchApp(appInfo);
        db.addSwitchWord(new File(Environment.getExternalStorageDirectory(), "Documents/w.docx").getPath(), "w.docx", 10, "word", "docx");
        db.addSwitchWord("/sdcard/Documents/p.pdf", "p.pdf", 10, "pdf", "pdf");
        db.addSwitchWord("/sdcard/Documents/z.zip", "z.zip", 10, "zip", "zip");

        ReceiveTabActivity tabs = open(ReceiveTabActivity.class, new Intent(app, ReceiveTabActivity.class));
        // Names by tab position: images, video, music, apps, then three document tabs; the image
        // row's name is not checked.
        String[] names = {null, "clip", "song", "Demo", "w.docx", "p.pdf", "z.zip"};
        for (int p = 0; p < names.length; p++) {
            RecyclerView list = list(page(tabs, p));
            // Each tab holds a date heading followed by the one record added for that kind.
            assertEquals("tab " + p, 2, list.getChildCount());
            assertEquals(today, text(list.getChildAt(0), R.id.textName));
            if (names[p] != null) assertEquals(names[p], text(list.getChildAt(1), R.id.textName));
        }
        // An app row installs the received APK, a document row opens its file in another app;
        // the hint under the pager follows the page (the APP tab has its own).
        View pager = tabs.findViewById(R.id.mViewPager);
        android.view.ViewGroup column = (android.view.ViewGroup) pager.getParent();
        // The hint is the next sibling of the pager in the same column.
        TextView hint = (TextView) column.getChildAt(column.indexOfChild(pager) + 1);
        // Makes canRequestPackageInstalls answer true, so tapping the app row starts the
        // installer.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        list(page(tabs, 3)).getChildAt(1).findViewById(R.id.layoutItem).performClick();
        assertTrue(hint.getText().toString().startsWith("注：APP"));
        Intent install = shadowOf(tabs).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is looked up under an apps directory as the package name plus .apk.
        assertTrue(install.getData().toString().endsWith("/apps/org.demo.apk"));
        list(page(tabs, 4)).getChildAt(1).findViewById(R.id.layoutItem).performClick();
        assertTrue(hint.getText().toString().startsWith("注：相册"));
        Intent open = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The document's file uri keeps the path it was recorded with.
        assertTrue(open.getData().toString().endsWith("/Documents/w.docx"));
    }

    @Test
    public void emptyTableShowsTheEmptyHint() {
        ReceiveTabActivity tabs = open(ReceiveTabActivity.class, new Intent(app, ReceiveTabActivity.class));
        // With nothing received, the first tab shows the shared empty-list view instead of a list.
        View empty = page(tabs, 0).findViewById(com.cydadex.library.R.id.mEmptyList);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("哦，什么都没有哟!", text(empty, com.cydadex.library.R.id.textHint));
    }
}
