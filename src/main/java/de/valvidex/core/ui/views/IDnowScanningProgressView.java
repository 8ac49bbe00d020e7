/*
 * Moves a coloured thumb view back and forth across the frame as an endless scanning indicator.
 * The first layout starts a move to the right edge, and each finished move starts the next one
 * toward the other edge. The thumb keeps going until the view is detached, which cancels the
 * current animator; reattaching starts the cycle again.
 */
package de.valvidex.core.ui.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * View for drawing scanning progress
 */
public class IDnowScanningProgressView extends FrameLayout {

    /**
     * Set on the first layout so that later layouts do not start a second animation chain.
     */
    public boolean started = false;

    public View thumbView;

    public ObjectAnimator animator;

    public IDnowScanningProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThumb();
    }

    public final void initThumb() {
        thumbView = new View(getContext());
        thumbView.setBackgroundColor(Color.BLUE);
        addView(thumbView);

        LayoutParams layoutParams = (LayoutParams) thumbView.getLayoutParams();
        // 80 dp is converted with the system display metrics, giving 80 px at density 1 and 240 px
        // at density 3.
        layoutParams.width = (int) (80.0f * Resources.getSystem().getDisplayMetrics().density);
        layoutParams.height = LayoutParams.FILL_PARENT;
        thumbView.setLayoutParams(layoutParams);
    }

    public final void animateThumb(final int toValue) {
        // toValue is 0 or 1, so the target is either the left edge or the right edge minus the
        // thumb width. A 1000 px view with a 160 px thumb gives 0 or 840.
        float targetX = (getWidth() - thumbView.getWidth()) * toValue;
        animator = ObjectAnimator.ofFloat(thumbView, "x", targetX);
        animator.setDuration(1300);
        animator.addListener(new Animator.AnimatorListener() {
            WeakReference<IDnowScanningProgressView> viewRef = new WeakReference<>(IDnowScanningProgressView.this);
            boolean cancelled;

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Cancelling is followed by onAnimationEnd, so the cancelled flag keeps the chain
                // from restarting after a detach.
                if (viewRef.get() == null || cancelled) {
                    return;
                }
                // Turns 1 into 0 and 0 into 1, so the next move heads back the other way.
                int newValue = (toValue + 1) % 2;
                runAnimation(IDnowScanningProgressView.this, newValue);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                cancelled = true;

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    /**
     * Moves the thumb towards the given side (0 = start, 1 = end)
     */
    public static void runAnimation(IDnowScanningProgressView inst, int newValue) {
        inst.animateThumb(newValue);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs on the first layout, when getWidth() has a value to compute the target from.
        if (!started) {
            started = true;
            // Kick off the initial animation
            animateThumb(1);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // animator is null only after a detach, so this resumes the cycle when the view is
        // attached again.
        if (started && animator == null) {
            animateThumb(1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }


    public void setThumbBackgroundColor(int color) {
        thumbView.setBackgroundColor(color);
    }

    public void setThumbBackgroundResource(int resID) {
        thumbView.setBackgroundResource(resID);
    }

    public void setThumbWidth(int width) {
        LayoutParams layoutParams = (LayoutParams) thumbView.getLayoutParams();
        layoutParams.width = width;
        thumbView.setLayoutParams(layoutParams);
    }


}
