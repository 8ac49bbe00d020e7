/*
 * Supplies Lottie with a new SRC_ATOP PorterDuffColorFilter of tintColor on each frame. Targeted
 * layers take that single color where they are visible and keep their transparency.
 */
package de.valvidex.core.util;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class SecondaryTintCallback implements SimpleLottieValueCallback {
    public final int tintColor;

    public SecondaryTintCallback(int tintColor) {
        this.tintColor = tintColor;
    }

    @Override
    public final Object getValue(LottieFrameInfo frameInfo) {
        return new PorterDuffColorFilter(this.tintColor, PorterDuff.Mode.SRC_ATOP);
    }
}
