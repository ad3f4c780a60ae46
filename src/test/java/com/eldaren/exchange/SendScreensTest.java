/*
 * Drives the sending phone's screens as a user would, over media placed through TestSupport's
 * MediaStore table and a loopback Wi-Fi address. setUp clears the resource singletons, creates an
 * empty media table and adds an external directory; each test then adds rows, loads them and walks
 * from a home or permission screen through pickers to the QR screen. The qr helper reads the QR
 * bitmap back with ZXing and checks that it names this phone's address and the server's port.
 * Other tests send framed JSON messages over a real socket, cover a failed scan connection, check
 * the VIP limits and trace the image grid adapter's insert notifications.
 */
package com.eldaren.exchange;

import static com.eldaren.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.prefs.PreferenceUtils;
import com.cydadex.library.utils.AndroidDevices;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.pay.manage.PayManage;
import com.eldaren.exchange.adapter.LocalImageAdapter;
import com.eldaren.exchange.entity.LocalImage;
import com.eldaren.exchange.resourse.ResourseManage;
import com.eldaren.exchange.resourse.ResourseWordManage;
import com.eldaren.exchange.wifi.QRMessage;
import com.eldaren.exchange.wifi.socket.ConnectionManage;
import com.eldaren.switcher.activity.PayActivity;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.DataOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The sending screens, driven as the user does, over media the test puts in a stand-in MediaStore. */
@RunWith(RobolectricTestRunner.class)
public class SendScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Both resource singletons must forget the previous test's lists and media.
        reset(ResourseManage.class, ResourseWordManage.class);
        // Queries now read a fresh, empty table that media() fills.
        setupMedia(true);
        // Without a Wi-Fi address the QR screen has nothing to encode, which qr() checks first.
        loopbackWifi();
        ResourseManage.getInstance().init(app);
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void tearDown() {
        closeAll();
    }

    /** Presses a button of the dialog on top (platform or appcompat AlertDialog). */
    private static void press(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        (d instanceof AlertDialog ? ((AlertDialog) d).getButton(which)
                : ((androidx.appcompat.app.AlertDialog) d).getButton(which)).performClick();
        idle();
    }

    private static void clickRight(MTitleBaseActivity<?, ?> a, String label) {
        // The label is checked first, so a different right-hand button is never pressed by
        // mistake.
        assertEquals(label, text(a.getRightView(0), com.cydadex.library.R.id.textContent));
        a.getRightView(0).performClick();
        idle();
    }

    private static QRMessage qr(QRCodeCreateActivity a) throws Exception {
        // An empty address means no QR code was drawn, so the test fails here with a clear
        // message.
        assertFalse("no Wi-Fi address, so no QR code", AndroidDevices.getLocalIpAddress().isEmpty());
        Bitmap b = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.imageQRCode)).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // Decodes the shown bitmap as a scanner would: ARGB pixels to luminance, then a binarizer,
        // then the QR reader.
        String json = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        QRMessage m = new Gson().fromJson(json, QRMessage.class);
        // The QR code must carry the current Wi-Fi address and the port the socket server actually
        // listens on.
        assertEquals(AndroidDevices.getLocalIpAddress(), m.getIpaddress());
        assertEquals(ConnectionManage.getInstance().getServicePort(), m.getPort());
        return m;
    }

    @Test
    public void switchModeRowsImagePickAndQrCode() throws Exception {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        media("images", "DCIM/Camera/a.jpg", 3000, "image/jpeg");
        media("images", "DCIM/Camera/b.jpg", 5000, "image/jpeg");
        media("video", "Movies/v.mp4", 9000, "video/mp4");
        loadMedia();
        Intent in = new Intent(app, PermissionCheckActivity.class).putExtra("key1", 1);
        PermissionCheckActivity check = open(PermissionCheckActivity.class, in);
        AdapterView<?> rows = check.findViewById(R.id.mMenuList);
        assertEquals(6, rows.getCount());
        // Each row reads selected/total: two images found, none selected yet.
        assertEquals("0/2", text(rows.getChildAt(0), R.id.textSize));
        assertEquals("0/1", text(rows.getChildAt(1), R.id.textSize));

        rows.performItemClick(rows.getChildAt(0), 0, 0);
        LocalImageListActivity pick = next(check, LocalImageListActivity.class);
        ViewGroup groups = pick.findViewById(R.id.mListView);
        // Checking the first folder selects all of its images, both of them here.
        groups.getChildAt(0).findViewById(R.id.mCheckBox).performClick();
        idle();
        assertEquals("2/2", text(rows.getChildAt(0), R.id.textSize));
        // 3000 + 5000 bytes for the two selected images.
        assertEquals(FileUtils.renderFileSize(8000), text(check.getWindow().getDecorView(), R.id.textBranchNum));

        check.findViewById(R.id.btnOpenPermission).performClick();
        // The negative button of the dialog raised by the permission button is the one this flow
        // continues through.
        press(AlertDialog.BUTTON_NEGATIVE);
        QRCodeCreateActivity code = next(check, QRCodeCreateActivity.class);
        // The QR screen shows the two selected files as the count.
        assertEquals("2", text(code.getWindow().getDecorView(), R.id.textFileSize));
        // This flow, opened with key1 = 1, puts type 1 in the QR message, while the exchange
        // screens below put 0.
        assertEquals(1, qr(code).getType());
    }

    @Test
    public void pickersSelectAllShowInRows() throws Exception {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO");
        media("images", "DCIM/Camera/a.jpg", 3000, "image/jpeg");
        media("video", "Movies/v.mp4", 9000, "video/mp4");
        media("audio", "Music/s.mp3", 900000, "audio/mpeg");
        loadMedia();
        PermissionCheckActivity check = open(PermissionCheckActivity.class, new Intent(app, PermissionCheckActivity.class).putExtra("key1", 1));
        AdapterView<?> rows = check.findViewById(R.id.mMenuList);
        Class<?>[] pickers = {LocalImageListActivity.class, LocalVideoListActivity.class, LocalMusicListActivity.class};
        // Row i opens pickers[i]: images, video, then music.
        for (int i = 0; i < 3; i++) {
            rows.performItemClick(rows.getChildAt(i), i, i);
            MTitleBaseActivity<?, ?> pick = (MTitleBaseActivity<?, ?>) next(check, pickers[i].asSubclass(Activity.class));
            if (i == 0) { // a folder opens its images, whose "select all" takes the whole folder
                ((ViewGroup) pick.findViewById(R.id.mListView)).getChildAt(0).findViewById(R.id.linearItem).performClick();
                pick = next(pick, LocalImageChildActivity.class);
            }
            clickRight(pick, "全选");
            // One item per kind, so select-all gives 1/1 on its row.
            assertEquals("1/1", text(rows.getChildAt(i), R.id.textSize));
        }
    }

    @Test
    @Config(qualifiers = "h900dp") // a screen that shows every row, as the row must be seen to be tapped
    public void grantedCallLogRowCountsInTheTotals() throws Exception {
        open(PayActivity.class, new Intent(app, PayActivity.class));
        // The pay result is reported while the pay screen is open.
        PayManage.getPayManage().setWeiXinPayResult(true, new PayResp()); // the rows need VIP
        PermissionCheckActivity check = open(PermissionCheckActivity.class, new Intent(app, PermissionCheckActivity.class).putExtra("key1", 1));
        // Granted after the permission screen opened, as if allowed from its row.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        AdapterView<?> rows = check.findViewById(R.id.mMenuList);
        // Row 5 is the call-log row; its tap starts the count that the wait below polls.
        rows.performItemClick(rows.getChildAt(5), 5, 5);
        View root = check.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.textBranchNum).equals(FileUtils.renderFileSize(1224))); // no calls: the fixed 1224
        check.findViewById(R.id.btnOpenPermission).performClick();
        // Asked before leaving for the QR screen.
        assertEquals("请确保新机和旧机在同一WIFI网络中", dialogText());
    }

    private static void send(Socket s, int type) throws Exception {
        // Worked example: type 2 gives the 10-byte body {"type":2}, sent as writeInt(10) then
        // those bytes.
        byte[] body = ("{\"type\":" + type + "}").getBytes("UTF-8");
        DataOutputStream o = new DataOutputStream(s.getOutputStream());
        // Each message is framed by a 4-byte big-endian length ahead of the UTF-8 JSON body.
        o.writeInt(body.length);
        o.write(body);
        o.flush();
    }

    @Test
    public void receivingOpensExportAndCompleteOpensSuccess() throws Exception {
        media("images", "DCIM/a.jpg", 3000, "image/jpeg");
        loadMedia();
        ResourseManage.getInstance().selectAllImage();
        ResourseManage.getInstance().getSelectMap().put(0, true);
        QRCodeCreateActivity code = open(QRCodeCreateActivity.class, new Intent(app, QRCodeCreateActivity.class).putExtra("key1", 1));
        int port = qr(code).getPort();
        Socket[] c = new Socket[1];
        // Retries the connection until the QR screen's server accepts it.
        waitFor(() -> { try { c[0] = new Socket("127.0.0.1", port); return true; } catch (Exception e) { return false; } });
        // Closing the socket at the end of the block ends the connection for tearDown.
        try (Socket s = c[0]) {
            send(s, 2); // receiveing
            waitFor(() -> shadowOf(code).peekNextStartedActivity() != null);
            ExportActivity export = next(code, ExportActivity.class);
            // Sent only after the export screen exists, since that screen handles this message.
            send(s, 3); // receive_complete
            waitFor(() -> shadowOf(export).peekNextStartedActivity() != null);
            Intent done = shadowOf(export).getNextStartedActivity();
            assertEquals(SuccessActivity.class.getName(), done.getComponent().getClassName());
            assertEquals("发送完成", done.getStringExtra("key1"));
            // Finishing both screens keeps the back stack from returning to a spent transfer.
            assertTrue(export.isFinishing() && code.isFinishing());
        }
    }

    @Test
    public void mediaTabsSelectAllCountAndQrType0() throws Exception {
        media("images", "DCIM/a.jpg", 1000, "image/jpeg");
        media("images", "DCIM/b.png", 2000, "image/png");
        media("video", "Movies/v.mp4", 4096, "video/mp4");
        media("file", "Documents/left.doc", 100, "application/msword");
        loadMedia();
        // A document picked in 文档迁移 and left unsent is not sent with the media.
        ActivityController<ExchangeWordTabActivity> docs = Robolectric.buildActivity(ExchangeWordTabActivity.class).setup();
        waitFor(() -> ResourseWordManage.getInstance().getWordList().size() == 1);
        clickRight(docs.get(), "WORD全选");
        docs.pause().stop().destroy();
        PreferenceUtils.setPrefBoolean(app, "switch_hint", true);
        ExchangeActivity home = open(ExchangeActivity.class, new Intent(app, ExchangeActivity.class));
        home.findViewById(R.id.textSend).performClick();
        ExchangeTabActivity tabs = next(home, ExchangeTabActivity.class);
        // The selection counters sit beside the next button in its parent.
        View root = (View) tabs.findViewById(R.id.btnNext).getParent();
        clickRight(tabs, "图片全选");
        assertEquals("2", text(root, R.id.textSelectNum));
        ((androidx.viewpager2.widget.ViewPager2) tabs.findViewById(R.id.mViewPager)).setCurrentItem(1, false);
        idle();
        clickRight(tabs, "视频全选");
        assertEquals("3", text(root, R.id.textSelectNum));
        // 1000 + 2000 + 4096 bytes for the two images and the video.
        assertEquals(FileUtils.renderFileSize(7096), text(root, R.id.textFileSize));

        tabs.findViewById(R.id.btnNext).performClick();
        QRCodeCreateActivity code = next(tabs, QRCodeCreateActivity.class);
        // Three media files: the document selected earlier is not counted.
        assertEquals("3", text(code.getWindow().getDecorView(), R.id.textFileSize));
        assertEquals(0, qr(code).getType());
    }

    @Test
    public void appPickCopiesApkAndQrType0() throws Exception {
        // media() writes 128 bytes, so the copy check below can compare lengths.
        File apk = media("file", "demo.apk", 128, "application/vnd.android.package-archive");
        PackageInfo pi = new PackageInfo();
        pi.packageName = "org.demo.app";
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pi.packageName;
        pi.applicationInfo.nonLocalizedLabel = "DemoApp";
        // Points the installed package at that file, so the app list has an APK to copy.
        pi.applicationInfo.sourceDir = pi.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(pi);
        PreferenceUtils.setPrefBoolean(app, "switch_hint", true);
        AppExchangeActivity home = open(AppExchangeActivity.class, new Intent(app, AppExchangeActivity.class));
        home.findViewById(R.id.textSend).performClick();
        AppTabActivity apps = next(home, AppTabActivity.class);
        AdapterView<?> list = apps.findViewById(R.id.mListView);
        // The app list fills asynchronously.
        waitFor(() -> list.getChildCount() > 0);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++)
            if (text(list.getChildAt(i), R.id.textName).equals("DemoApp")) row = list.getChildAt(i);
        row.findViewById(R.id.layoutItem).performClick();
        apps.getRightView(0).performClick();
        File cached = new File(FileUtils.getCacheFilesDir(app, "apps"), "org.demo.app.apk");
        // The whole APK is copied into the cache apps directory under its package name before the
        // QR screen opens.
        waitFor(() -> cached.length() == 128);
        QRCodeCreateActivity code = next(apps, QRCodeCreateActivity.class);
        assertEquals("1", text(code.getWindow().getDecorView(), R.id.textFileSize));
        assertEquals(0, qr(code).getType());
    }

    private void allFilesAccess(int mode) {
        // Sets the all-files-access app op for this app's uid and package.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void documentsAfterAllFilesGrantSelectAllAndQrType0() throws Exception {
        media("file", "Documents/a.docx", 2048, "application/msword");
        media("file", "Documents/b.pdf", 1024, "application/pdf");
        PreferenceUtils.setPrefBoolean(app, "switch_hint", true);
        // Errored counts as not granted, so sending first asks for access.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        WordExchangeActivity home = open(WordExchangeActivity.class, new Intent(app, WordExchangeActivity.class));
        home.findViewById(R.id.textSend).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        Intent settings = shadowOf(home).getNextStartedActivityForResult().intent;
        // Granted before the result arrives, as a user allowing it in settings would be.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // The settings screen always answers RESULT_CANCELED; the grant itself opens the send screen.
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        ExchangeWordTabActivity tabs = next(home, ExchangeWordTabActivity.class);
        // One document row is expected although two files were added.
        waitFor(() -> ResourseWordManage.getInstance().getWordList().size() == 1);
        clickRight(tabs, "WORD全选");
        View root = (View) tabs.findViewById(R.id.btnNext).getParent();
        assertEquals("1", text(root, R.id.textSelectNum));
        assertEquals(FileUtils.renderFileSize(2048), text(root, R.id.textFileSize));
        tabs.findViewById(R.id.btnNext).performClick();
        assertEquals(0, qr(next(tabs, QRCodeCreateActivity.class)).getType());
    }

    private static String dialogText() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Empty when no alert exists, so a polling check can call it before the dialog shows.
        return d == null ? "" : String.valueOf(shadowOf(d).getMessage());
    }

    @Test
    public void failedScanConnectionOffersHelpScreen() throws Exception {
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        int port;
        // The port comes from a socket closed at the end of the block, so nothing listens there
        // and the connection fails.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = free.getLocalPort();
        }
        ExchangeActivity home = open(ExchangeActivity.class, new Intent(app, ExchangeActivity.class));
        home.findViewById(R.id.textReceive).performClick();
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        // Hand-built JSON with the fields the QR message uses, pointing at that closed port.
        String json = "{\"port\":" + port + ",\"ipaddress\":\"127.0.0.1\",\"type\":0}";
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", json));
        // The connection attempt fails off the main thread, so the dialog text is polled.
        waitFor(() -> dialogText().equals("连接失败，是否查看连接帮助？"));
        press(AlertDialog.BUTTON_POSITIVE);
        next(home, HelpActivity.class);
    }

    @Test
    public void vipRefusesMoreThan30FilesAnd10DocumentsAndOffersPayment() throws Exception {
        // 31 images, one more than the non-VIP file limit in the expected message.
        for (int i = 0; i < 31; i++) media("images", "DCIM/i" + i + ".jpg", 100, "image/jpeg");
        // 11 documents, one over the non-VIP document limit.
        for (int i = 0; i < 11; i++) media("file", "Documents/d" + i + ".doc", 100, "application/msword");
        loadMedia();
        ExchangeTabActivity tabs = open(ExchangeTabActivity.class, new Intent(app, ExchangeTabActivity.class));
        clickRight(tabs, "图片全选");
        tabs.findViewById(R.id.btnNext).performClick();
        assertEquals("非vip只能选择30个文件，请开启vip", dialogText());
        // The limit must stop the flow before any screen is started.
        assertNull(shadowOf(tabs).getNextStartedActivity());
        press(AlertDialog.BUTTON_POSITIVE); // 去开启
        next(tabs, PayActivity.class);

        ExchangeWordTabActivity docs = open(ExchangeWordTabActivity.class, new Intent(app, ExchangeWordTabActivity.class));
        waitFor(() -> ResourseWordManage.getInstance().getWordList().size() == 11);
        clickRight(docs, "WORD全选");
        docs.findViewById(R.id.btnNext).performClick();
        assertEquals("非vip只能选择10份文档，请开启vip", dialogText());
        assertNull(shadowOf(docs).getNextStartedActivity());
    }

    @Test
    public void imageGridAdapterAppendsPagesAndReportsEachInsertedRow() throws Exception {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        media("images", "DCIM/Camera/a.jpg", 3000, "image/jpeg");
        loadMedia();
        LocalImageListActivity pick = open(LocalImageListActivity.class, new Intent(app, LocalImageListActivity.class));
        RecyclerView grid = pick.findViewById(R.id.mListView);
        LocalImageAdapter adapter = (LocalImageAdapter) grid.getAdapter();
        List<String> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Records each insert as "start+count".
            @Override public void onItemRangeInserted(int start, int count) { inserted.add(start + "+" + count); }
        });
        LocalImage camera = adapter.getItem(0), a = new LocalImage(), b = new LocalImage();
        adapter.setMoreData(Arrays.asList(a, b)); // the next page
        assertEquals(Arrays.asList(camera, a, b), adapter.getListData());
        adapter.addData(Arrays.asList(new LocalImage(), new LocalImage()));
        adapter.addData(1, Arrays.asList(new LocalImage(), new LocalImage()));
        // Trace: the list starts as [camera], so the page appended at 1 gives 1+2; addData then
        // appends at the end, 3+2; addData(1, ...) inserts at 1, 1+2.
        assertEquals(Arrays.asList("1+2", "3+2", "1+2"), inserted);
    }
}
