package com.callezo.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.util.Random;

/**
 * Slide-to-verify view: a track with a gap at a random place and a block that the user drags along
 * the track. Letting go with the block over the gap passes; otherwise it counts a failure, and
 * after MAX_FAILED failures the listener is told so. The view stays in its passed/failed state
 * until reset.
 */
public class Captcha extends View {
    /**
     * From this count on, each failure calls onMaxFailed instead of onFailed. This keeps happening
     * on every later failure until reset(true).
     */
    static final int MAX_FAILED = 3;
    private static final int IDLE = 0, DRAGGING = 1, PASSED = 2, FAILED = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private CaptchaListener captchaListener;
    /**
     * Only IDLE accepts a new drag. PASSED and FAILED ignore touches until reset.
     */
    private int state = IDLE;
    private int failCount = 0;
    /** Left edges of the block and of the gap, as a fraction of the free track (0..1). */
    private float blockPos = 0f;
    float gapPos = -1f;
    private float touchOffset;
    private long startTime;

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCaptchaListener(CaptchaListener captchaListener) {
        this.captchaListener = captchaListener;
    }

    /**
     * Puts the block back at the start with a new gap; clearFailed also starts the failure count
     * again.
     */
    public void reset(boolean clearFailed) {
        if (clearFailed) failCount = 0;
        state = IDLE;
        blockPos = 0f;
        gapPos = -1f;
        invalidate();
    }

    private float side() {
        // The block is a square as tall as the view.
        return getHeight();
    }

    private float free() {
        // This is how far the block's left edge can travel. It is at least 1 so positions never
        // divide by zero, e.g. before layout when the width is 0.
        return Math.max(1f, getWidth() - side());
    }

    private float gap() {
        // Chosen away from the start, so the block never begins over the gap.
        if (gapPos < 0) gapPos = 0.35f + random.nextFloat() * 0.6f;
        // The gap gives 0.35 up to below 0.95 and is kept until reset, so drawing and check() see
        // the same gap.
        return gapPos;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default is 280 x 48 dp, e.g. 560 x 96 px at density 2. resolveSize lets the parent's
        // spec override it.
        setMeasuredDimension(resolveSize((int) (280 * density), widthMeasureSpec),
                resolveSize((int) (48 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With s = 96 the corners round by 12 and the text is 30 px.
        float s = side(), r = s / 8;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFE8E8E8);
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), s), r, r, paint);
        paint.setColor(0xFF9E9E9E);
        // The gap and hint are drawn before the block, so the block covers them when over them.
        float gx = gap() * free();
        canvas.drawRoundRect(new RectF(gx, 0, gx + s, s), r, r, paint);
        paint.setColor(0xFF757575);
        paint.setTextSize(s / 3.2f);
        paint.setTextAlign(Paint.Align.CENTER);
        String hint = state == PASSED ? "验证通过" : state == FAILED ? "验证失败" : "拖动滑块填满灰色缺口";
        // The baseline sits a ninth of s below the middle, roughly centring the text.
        canvas.drawText(hint, getWidth() / 2f, s / 2f + s / 9f, paint);
        paint.setColor(state == PASSED ? 0xFF2E7D32 : state == FAILED ? 0xFFC62828
                : state == DRAGGING ? 0xFF1565C0 : 0xFF42A5F5);
        float bx = blockPos * free();
        canvas.drawRoundRect(new RectF(bx, 0, bx + s, s), r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText("»", bx + s / 2, s / 2f + s / 9f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float bx = blockPos * free();
                // A track shorter than two blocks leaves nothing to slide (any drop would match).
                if (state != IDLE || getWidth() < 2 * side() || x < bx || x > bx + side()) return false;
                state = DRAGGING;
                // This is where in the block the finger landed, so the block does not jump under
                // the finger.
                touchOffset = x - bx;
                startTime = SystemClock.uptimeMillis();
                // Keeps a scrolling parent from taking the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state != DRAGGING) return false;
                // Clamped so the block stays on the track however far the finger goes.
                blockPos = Math.max(0f, Math.min(1f, (x - touchOffset) / free()));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (state != DRAGGING) return false;
                // The drop point is the UP position, not the last MOVE.
                blockPos = Math.max(0f, Math.min(1f, (x - touchOffset) / free()));
                check(SystemClock.uptimeMillis() - startTime);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // An interrupted drag counts no failure but does get a new gap.
                if (state == DRAGGING) reset(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void check(long time) {
        // Within a tenth of the block's side of the gap counts as filled.
        if (Math.abs(blockPos - gap()) * free() <= side() / 10f) {
            // With side 96 and free 464 that is 9.6 px, about 0.021 in position.
            state = PASSED;
            invalidate();
            if (captchaListener != null) captchaListener.onAccess(time);
            return;
        }
        state = FAILED;
        // Counted even with no listener.
        failCount++;
        invalidate();
        if (captchaListener == null) return;
        // onFailed is not called once the count reaches MAX_FAILED. A null text shows no toast.
        String msg = failCount >= MAX_FAILED ? captchaListener.onMaxFailed() : captchaListener.onFailed(failCount);
        if (msg != null) Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public interface CaptchaListener {
        /** Passed; time is how long the drag took in ms. */
        void onAccess(long time);

        /** Failed for the count-th time; a returned text is shown as a toast. */
        String onFailed(int count);

        /** Failed MAX_FAILED times; a returned text is shown as a toast. */
        String onMaxFailed();
    }
}
