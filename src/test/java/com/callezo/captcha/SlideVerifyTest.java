package com.callezo.captcha;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.callezo.captcha.dialog.SlideVerifyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The slide-verify dialog with its Captcha, dragged as a finger does. */
@RunWith(RobolectricTestRunner.class)
public class SlideVerifyTest {
    private boolean passed;

    private Captcha open(Activity a) {
        new SlideVerifyDialog(a, true, () -> passed = true).showDialog();
        Captcha c = ShadowDialog.getLatestDialog().findViewById(R.id.mCaptcha);
        c.measure(600 | (1 << 30), 60 | (1 << 30));
        c.layout(0, 0, 600, 60);
        return c;
    }

    private static void drag(Captcha c, float toCenter) {
        long t = SystemClock.uptimeMillis();
        c.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30, 30, 0));
        c.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toCenter, 30, 0));
        c.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toCenter, 30, 0));
    }

    private static float gapCenter(Captcha c) {
        c.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(600, 60, android.graphics.Bitmap.Config.ARGB_8888)));
        return c.gapPos * 540 + 30;
    }

    @Test
    public void fillingTheGapPassesAndIsRemembered() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Captcha c = open(a);
        drag(c, gapCenter(c));
        assertTrue(passed);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        passed = false;
        new SlideVerifyDialog(a, true, () -> passed = true);
        assertTrue("a stored pass skips the captcha", passed);
    }

    @Test
    public void threeMissesEndInTheRestartAlert() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Captcha c = open(a);
        for (int i = 0; i < Captcha.MAX_FAILED; i++) {
            drag(c, 36); // the gap is never that close to the start
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertFalse(passed);
        assertEquals("验证失败，请重启APP验证!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
