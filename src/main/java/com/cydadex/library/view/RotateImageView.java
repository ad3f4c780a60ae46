package com.cydadex.library.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that turns round like a record while playMusic() is in force; stopMusic() holds it at
 * its current angle and the next playMusic() goes on from there.
 */
public class RotateImageView extends AppCompatImageView {
    private ObjectAnimator mAnimator = null;

    public RotateImageView(Context context) {
        super(context);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playMusic() {
        if (mAnimator == null) {
            // One turn every 3 seconds at constant speed, repeated until cancelled.
            mAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            mAnimator.setDuration(3000);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.start();
        } else if (mAnimator.isPaused()) {
            mAnimator.resume();
        } else if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    public void stopMusic() {
        if (mAnimator != null) {
            mAnimator.pause();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // An infinite animator would otherwise keep the view (and its activity) alive.
        if (mAnimator != null) {
            mAnimator.cancel();
            // With the animator gone, the next playMusic builds a fresh one that starts again from
            // 0 degrees.
            mAnimator = null;
        }
    }
}
