/*
 * A Lottie image button that tints its normalState layers to show the pressed and disabled states.
 * Touches recolor the layers only while interactive is true; enable sets that flag and disable
 * clears it. Each state change replaces the COLOR_FILTER callback on the same key path, so the
 * latest call wins.
 */
package de.valvidex.core.ui.component;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import de.valvidex.core.ui.ThemeColors;

public class IDnowLottieImageButton extends LottieAnimationView {

    /**
     * Starts false, so touches cause no tint until enable is called.
     */
    public boolean interactive;

    public IDnowLottieImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchListener();
    }

    /**
     * Disable button
     */
    public void disable() {
        interactive = false;
        this.setClickable(false);
        addValueCallback(new KeyPath("normalState", "**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback() {
            @Override
            public Object getValue(LottieFrameInfo frameInfo) {
                // Built again each time Lottie asks for the value; SRC_ATOP paints BUTTON_DISABLED
                // over the layers while keeping their alpha.
                return new PorterDuffColorFilter(ThemeColors.getColor(ThemeColors.ThemeColor.BUTTON_DISABLED), PorterDuff.Mode.SRC_ATOP);
            }
        });
    }

    /**
     * Enable button
     */
    public void enable() {
        interactive = true;
        this.setClickable(true);
        // Clears the disabled tint by putting back the no-filter callback.
        resetColorFilter();
    }

    public final void initTouchListener() {
        this.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (interactive) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        // Touch down installs the pressed filter; up or cancel clears it again.
                        IDnowLottieImageButton.this.addValueCallback(new KeyPath("normalState", "**"), LottieProperty.COLOR_FILTER, new PressedColorFilterCallback(IDnowLottieImageButton.this));
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                            || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                        resetColorFilter();
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs.
                return false;
            }
        });
        // Starts with no filter applied, so the layers show their own colors.
        resetColorFilter();
    }

    public final void resetColorFilter() {
        addValueCallback(new KeyPath("normalState", "**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback() {
            @Override
            public Object getValue(LottieFrameInfo frameInfo) {
                // A null color filter means the layers draw in their original colors.
                return null;
            }
        });
    }
}
