/*
 * Makes a Lottie animation act as a button by tinting the layers under "normalState" through a
 * colour-filter callback. There is no tint while idle, the pressed colour while a touch is down,
 * and the disabled colour after disable(). A touch listener installed at construction swaps these
 * callbacks on down, up and cancel, but only while isEnable is true. enable() sets that flag and
 * disable() clears it. Because isEnable starts false, press tinting stays off until enable() is
 * called.
 */
package de.valvidex.core.presentation.views;

import android.content.Context;
import android.graphics.ColorFilter;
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

import de.valvidex.core.domain.storage.IDnowStyle;

public class IDnowLottieImageButton extends LottieAnimationView {
    /**
     * Gates the touch tinting, and is also what keeps a touch from replacing the disabled tint
     * with the pressed or idle one.
     */
    private boolean isEnable;

    public IDnowLottieImageButton(Context context) {
        super(context);
        initView();
    }

    public IDnowLottieImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IDnowLottieImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (isEnable) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        onPress();
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                            || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                        onRelease();
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still receives it.
                return false;
            }
        });
        // Starts every instance with the untinted callback so the animation shows its own colours.
        onRelease();
    }

    private void onPress() {
        // The key path matches the layer named normalState and every layer below it; SRC_ATOP
        // tints only pixels the animation already draws.
        addValueCallback(
                new KeyPath("normalState", "**"),
                LottieProperty.COLOR_FILTER,
                new SimpleLottieValueCallback<ColorFilter>() {
                    @Override
                    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                        return new PorterDuffColorFilter(
                                IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON_PRESSED), PorterDuff.Mode.SRC_ATOP);
                    }
                });
    }

    private void onRelease() {
        addValueCallback(
                new KeyPath("normalState", "**"),
                LottieProperty.COLOR_FILTER,
                new SimpleLottieValueCallback<ColorFilter>() {
                    @Override
                    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                        // A null filter means no tint is applied to the matched layers.
                        return null;
                    }
                });
    }

    public void disable() {
        isEnable = false;
        // Clearing clickability stops click callbacks, while clearing isEnable stops the touch
        // listener from changing the tint.
        setClickable(false);
        addValueCallback(
                new KeyPath("normalState", "**"),
                LottieProperty.COLOR_FILTER,
                new SimpleLottieValueCallback<ColorFilter>() {
                    @Override
                    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                        return new PorterDuffColorFilter(
                                IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_DISABLED), PorterDuff.Mode.SRC_ATOP);
                    }
                });
    }

    public void enable() {
        isEnable = true;
        setClickable(true);
        // Drops the disabled tint in favour of the untinted state.
        onRelease();
    }
}
