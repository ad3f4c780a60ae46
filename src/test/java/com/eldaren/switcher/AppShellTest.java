/*
 * Drives the app's entry screens under Robolectric with SwitcherApplication as the application.
 * Each test builds a real activity, clicks its views and checks what the shadows record: dialogs
 * shown, the next started intent, and whether the activity is finishing. Time moves only when the
 * paused main looper is idled, so the splash delay is pinned to a window of milliseconds rather
 * than waited out. Consent lives in the "privacy" preference, which the first test reads back
 * across two launches. The FTP test opens a real loopback socket on port 3335 and stops the server
 * in a finally block.
 */
package com.eldaren.switcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.common.zxing.CaptureActivity;
import com.cydadex.ad.RewardVideoActivity;
import com.cydadex.library.ftp.ServerFtplet;
import com.cydadex.library.prefs.PreferenceUtils;
import com.eldaren.exchange.AppExchangeActivity;
import com.eldaren.exchange.ExchangeActivity;
import com.eldaren.exchange.HelpActivity;
import com.eldaren.exchange.NewDevicePermissionActivity;
import com.eldaren.exchange.PermissionCheckActivity;
import com.eldaren.exchange.WordExchangeActivity;
import com.eldaren.privacyagreement.AreementActivity;
import com.eldaren.switcher.activity.AppDownloadActivity;
import com.eldaren.switcher.activity.FtpFileManageActivity;
import com.eldaren.switcher.activity.LaunchActivity;
import com.eldaren.switcher.activity.MainActivity;
import com.eldaren.switcher.activity.ProjectionScreenActivity;
import com.eldaren.switcher.activity.SettingActivity;
import com.eldaren.switcher.application.SwitcherApplication;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

/** The app shell as the user meets it: consent, splash, the main screen's entries, LAN FTP, agreements. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SwitcherApplication.class)
public class AppShellTest {
    /**
     * The application the activities run in; preferences are read and permissions granted through
     * it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs every delayed main-looper message that falls due within the next ms milliseconds of
     * virtual time.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void agreeingStoresConsentAndReachesMainThenNoMoreDialog() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The consent dialog is up right after setup when no consent is stored; the cast to the
        // androidx AlertDialog gives access to its buttons.
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, so the dismissal and the preference write are done
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(consent.isShowing());
        assertTrue(PreferenceUtils.getPrefBoolean(app, "privacy", false));
        // Nothing has started 3000 ms after consent, but 600 ms more (3600 ms in all) brings
        // MainActivity, so the splash start falls in that window.
        idle(3000);
        assertNull("main opens only after the splash delays", shadowOf(launch).getNextStartedActivity());
        idle(600);
        assertEquals(MainActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launch.isFinishing());

        // A second launch in the same test finds the stored flag. It shows no new dialog, which
        // keeps the shown-dialog count at the first consent's one, and it still reaches main after
        // 3600 ms.
        LaunchActivity again = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idle(3600);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningFinishes() {
        // The negative button must finish LaunchActivity and leave the flag unset.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launch.isFinishing());
        assertFalse(PreferenceUtils.getPrefBoolean(app, "privacy", false));
        // 4000 ms is past the 3600 ms splash path, so no delayed start of main may still be
        // queued.
        idle(4000);
        assertNull(shadowOf(launch).getNextStartedActivity());
    }

    @Test
    public void mainEntriesOpenTheirScreens() {
        // The controller is kept so the activity can be paused and resumed once permissions are
        // granted.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        // Without the storage permission a storage entry asks for it and opens nothing.
        main.findViewById(R.id.linearHuChuan).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // The new-phone entry without its permissions opens the permission screen with a message to fill.
        main.findViewById(R.id.layoutMenuNewPhone).performClick();
        Intent perm = shadowOf(main).getNextStartedActivity();
        assertEquals(NewDevicePermissionActivity.class.getName(), perm.getComponent().getClassName());
        assertNotNull(perm.getParcelableExtra("mQRMessage"));
        // Back from it (it returns RESULT_OK also with refusals) the camera is asked for and the scanner opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Delivers the result against the same intent that was started, as the permission screen's
        // return.
        shadowOf(main).receiveResult(perm, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CaptureActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Cycles through pause and resume so the clicks below run on a resumed activity after the
        // grants.
        c.pause().resume();
        // Each row pairs a clickable view id with the activity its click must start.
        Object[][] entries = {
                {R.id.layoutMenuOldPhone, PermissionCheckActivity.class}, {R.id.linearHuChuan, ExchangeActivity.class},
                {R.id.linearProjection, ProjectionScreenActivity.class}, {R.id.linearFileManage, WordExchangeActivity.class},
                {R.id.linearApp, AppExchangeActivity.class}, {R.id.textConnectionHelp, HelpActivity.class},
                {R.id.textLocalAreaNetwork, FtpFileManageActivity.class}, {R.id.linearMy, SettingActivity.class},
                {R.id.layoutAppDownload, AppDownloadActivity.class}};
        // Each click must start exactly one intent; getNextStartedActivity consumes it, and a
        // click that started nothing fails on the null intent.
        for (Object[] e : entries) {
            main.findViewById((Integer) e[0]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) e[1]).getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void ftpButtonStartsAndStopsTheServer() throws Exception {
        FtpFileManageActivity ftp = Robolectric.buildActivity(FtpFileManageActivity.class).setup().get();
        TextView button = ftp.findViewById(R.id.btnOpen);
        TextView address = ftp.findViewById(R.id.textNetAddress);
        button.performClick();
        try {
            // One tap opens the server, flips the button label and shows an address ending in the
            // port.
            assertTrue(ServerFtplet.getInstance().isOpen());
            assertEquals("关闭", button.getText().toString());
            assertTrue(address.isShown() && address.getText().toString().endsWith(":3335/"));
            // A real client over loopback must log in anonymously and get a 2xx reply to PWD.
            FTPClient client = new FTPClient();
            client.connect("127.0.0.1", 3335);
            assertTrue(client.login("anonymous", "test@example.com"));
            assertTrue(FTPReply.isPositiveCompletion(client.pwd()));
            client.disconnect();
            Thread.sleep(1600); // the button ignores a second tap within 1500 ms
            button.performClick();
            assertFalse(ServerFtplet.getInstance().isOpen());
            assertEquals("打开", button.getText().toString());
            assertEquals(View.GONE, address.getVisibility());
            // Once stopped, a fresh connection to the port must fail with an IOException.
            try {
                new FTPClient().connect("127.0.0.1", 3335);
                fail("server still reachable");
            } catch (IOException expected) {
            }
        } finally {
            // Stops the server even when an assertion fails, so the port is not left bound.
            ServerFtplet.getInstance().stop();
        }
    }

    @Test
    public void agreementShowsEachText() {
        // One expected heading for each of the three values of the "type" extra, by index.
        String[] heads = {"隐私政策", "用户服务协议", "VIP会员服务协议"};
        for (int type = 0; type < 3; type++) {
            Intent i = new Intent(app, AreementActivity.class).putExtra("type", type);
            Activity a = Robolectric.buildActivity(AreementActivity.class, i).setup().get();
            String texts = texts(a.getWindow().getDecorView());
            // The heading must be followed by a blank line inside one text view; the collected
            // texts are shown when the check fails.
            assertTrue(texts, texts.contains(heads[type] + "\n\n"));
        }
    }

    @Test
    public void rewardVideoFromAFragmentOpensAnAdScreen() {
        // A bare FragmentActivity hosts the fragment, so only RewardVideoActivity's own start path
        // is exercised.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new Fragment();
        // commitNow attaches the fragment at once, before start is called on it.
        host.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        RewardVideoActivity.start(page, 1);
        // The intent, recorded on the host's shadow, must resolve to an activity declared in the
        // merged manifest.
        assertNotNull(app.getPackageManager().resolveActivity(shadowOf(host).getNextStartedActivity(), 0));
    }

    /**
     * Depth-first walk that appends each TextView's text followed by '|' and recurses into every
     * child of a ViewGroup.
     */
    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
