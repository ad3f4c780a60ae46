/*
 * Drives the slide-verify dialog under Robolectric by feeding its Captcha view a down, move and up
 * touch sequence, as a finger would. The passed flag is set only by the dialog's success callback,
 * so each test can check the result. One test drags onto the gap and then checks that a new dialog
 * reports success without being shown. The other misses MAX_FAILED times and checks the text of
 * the alert that follows.
 */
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
    /**
     * Set to true only by the success callback given to each dialog.
     */
    private boolean passed;

    private Captcha open(Activity a) {
        new SlideVerifyDialog(a, true, () -> passed = true).showDialog();
        // Runs the queued main-looper work so the dialog is on screen before its Captcha is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().findViewById(R.id.mCaptcha);
    }

    /** Drags the block (at the start) by its centre to a point, as a fraction of the free track. */
    private static void drag(Captcha c, float to) {
        long t = SystemClock.uptimeMillis();
        // Worked example: width 600 and height 100 leave a free track of 500, so to = 0.5 gives x
        // = 0.5 * 500 + 50 = 300, the block's centre over the track's midpoint.
        float h = c.getHeight(), y = h / 2, x = to * (c.getWidth() - h) + h / 2;
        // The press lands on the block's centre at its starting place; the move and the release
        // share the target x.
        c.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, h / 2, y, 0));
        c.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        c.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void fillingTheGapPassesAndIsRemembered() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Captcha c = open(a);
        c.draw(new android.graphics.Canvas()); // drawn: the gap is placed
        drag(c, c.gapPos);
        assertTrue(passed);
        // A pass also dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        passed = false;
        // This dialog is built but never shown, so the callback can only come from the stored
        // pass.
        new SlideVerifyDialog(a, true, () -> passed = true);
        assertTrue("a stored pass skips the captcha", passed);
    }

    @Test
    public void threeMissesEndInTheRestartAlert() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Captcha c = open(a);
        for (int i = 0; i < Captcha.MAX_FAILED; i++) {
            drag(c, 0.05f); // the gap is never that close to the start
            // Lets one second of delayed main-looper work run between misses, so each drag meets a
            // reset block.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertFalse(passed);
        assertEquals("验证失败，请重启APP验证!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
