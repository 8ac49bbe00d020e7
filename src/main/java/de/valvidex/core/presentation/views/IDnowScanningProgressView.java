/*
 * Draws a thumb that slides from side to side across a FrameLayout as a scanning indicator. At
 * construction, setupThumb adds an 80 dp, full-height child. The first onLayout starts an
 * ObjectAnimator on the thumb's x, and the end listener of each leg starts the opposite leg, so
 * the motion repeats until releaseAnimation removes the listener from the current leg. The thumb's
 * colour, background and width can be changed at any time through the setters.
 */
package de.valvidex.core.presentation.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class IDnowScanningProgressView extends FrameLayout {
    private View thumb;
    /**
     * Set on the first layout so later layouts do not start a second animation chain.
     */
    private boolean wasStart = false;
    /**
     * Holds only the latest leg; each new leg replaces it, which is why releaseAnimation reaches
     * the running one.
     */
    private ObjectAnimator animation;

    public IDnowScanningProgressView(@NonNull Context context) {
        super(context);
        setupThumb();
    }

    public IDnowScanningProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupThumb();
    }

    public IDnowScanningProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupThumb();
    }

    public IDnowScanningProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupThumb();
    }

    /**
     * Uses the system display density and truncates the result; at density 3, 80 dp is 240 px.
     */
    private static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    private void setupThumb() {
        thumb = new View(getContext());
        // Default colour until a caller sets another background.
        thumb.setBackgroundColor(Color.BLUE);
        addView(thumb);
        FrameLayout.LayoutParams params = (LayoutParams) thumb.getLayoutParams();
        params.width = dpToPx(80);
        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        thumb.setLayoutParams(params);
    }

    private void startAnimation() {
        startAnimation(1);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Waiting for layout matters because getWidth() is 0 before it, which would give the first
        // leg no travel distance.
        if (!wasStart) {
            wasStart = true;
            startAnimation();
        }
    }

    public void releaseAnimation() {
        if (animation != null) {
            // With no listeners the current leg runs to its end but starts no further leg, which
            // ends the loop.
            animation.removeAllListeners();
        }
    }

    public void setThumbBackgroundColor(@ColorInt int color) {
        thumb.setBackgroundColor(color);
    }

    public void setThumbBackgroundResource(@DrawableRes int resId) {
        thumb.setBackgroundResource(resId);
    }

    public void setThumbWidth(int width) {
        // Takes pixels; the travel distance picks up the new width at the start of the next leg.
        LayoutParams params = (LayoutParams) thumb.getLayoutParams();
        params.width = width;
        thumb.setLayoutParams(params);
    }

    // Moves the thumb to the right edge (signal 1) or back to the left (signal 0), then reverses
    private void startAnimation(int signal) {
        // The travel distance keeps the thumb's right edge inside the view; a 1000 px view with a
        // 240 px thumb moves the thumb between x 0 and x 760.
        int diff = getWidth() - thumb.getWidth();

        animation = ObjectAnimator.ofFloat(thumb, "x", diff * signal);
        animation.setDuration(1300);
        animation.addListener(new Animator.AnimatorListener() {
            WeakReference<IDnowScanningProgressView> weakReference = new WeakReference<>(IDnowScanningProgressView.this);
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Stops the chain once the referenced view has been garbage-collected.
                if (weakReference.get() == null) {
                    return;
                }
                // Toggles 1 to 0 and 0 to 1 so the legs alternate direction, each lasting 1300 ms.
                int nextSignal = (signal + 1) % 2;
                startAnimation(nextSignal);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animation.start();
    }
}
