package com.eldaren.switcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.eldaren.switcher.activity.LaunchActivity;
import com.eldaren.switcher.application.SwitcherApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a first launch does (not part of the test run: the name does not end in Test):
 * the real LaunchActivity from a clean state, its consent dialog (agreed to, as the user would),
 * the splash delays waited out, and the screen reached printed (activity and visible texts) and
 * drawn to target/start-app.png (the consent screen to target/start-consent.png).
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SwitcherApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Robolectric starts each run from a clean state, so the consent dialog is expected.
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        print(launch, consent);
        shot(launch, consent, "target/start-consent.png");
        // Taps agree only when a consent AlertDialog is actually showing.
        if (consent instanceof AlertDialog && consent.isShowing()) {
            Button agree = ((AlertDialog) consent).getButton(DialogInterface.BUTTON_POSITIVE);
            System.out.println("-> tapping \"" + agree.getText() + "\"");
            agree.performClick();
        }
        Activity screen = launch;
        // Each screen that opens another one and finishes hands on (LaunchActivity after 3.5 s).
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) break;
            // Builds the started activity with its own intent so that it receives the extras.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, next).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog top = ShadowDialog.getLatestDialog();
        // Prints a dialog only if it is a new one, not the consent dialog from the start.
        print(screen, top != consent && top != null && top.isShowing() ? top : null);
        shot(screen, top != consent ? top : null, "target/start-app.png");
    }

    private static void print(Activity a, Dialog d) {
        System.out.println("== Screen: " + a.getClass().getName() + (a.isFinishing() ? " (finishing)" : ""));
        StringBuilder sb = new StringBuilder();
        texts(a.getWindow().getDecorView(), sb);
        System.out.print(sb);
        if (d != null && d.isShowing()) {
            System.out.println("== Dialog over it:");
            sb.setLength(0);
            texts(d.getWindow().getDecorView(), sb);
            System.out.print(sb);
        }
    }

    private static void texts(View v, StringBuilder sb) {
        // A hidden view is skipped together with its whole subtree.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append("  ").append(((TextView) v).getText().toString().replace("\n", "\n  ")).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** Draws the activity, and a showing dialog centred over it on a dimmed background. */
    private static void shot(Activity a, Dialog d, String path) throws Exception {
        View v = a.getWindow().getDecorView();
        // createBitmap rejects a width or height of 0, which a view that was never laid out has.
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        if (d != null && d.isShowing()) {
            View dv = d.getWindow().getDecorView();
            // 0x99 alpha is about 60% black over the screen.
            c.drawColor(0x99000000);
            c.save();
            // For example, a 720 px window (360dp at xhdpi) and a 600 px dialog give an x offset
            // of 60.
            c.translate((v.getWidth() - dv.getWidth()) / 2f, (v.getHeight() - dv.getHeight()) / 2f);
            dv.draw(c);
            c.restore();
        }
        File f = new File(path);
        // The path always names a directory ("target"), so getParentFile is not null.
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("== PNG: " + f.getAbsolutePath());
    }
}
