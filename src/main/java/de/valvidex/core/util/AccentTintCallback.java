/*
 * Supplies Lottie a value callback that returns, on every frame, a new PorterDuffColorFilter with
 * SRC_ATOP. The stored color paints the targeted layers and their alpha is kept.
 */
package de.valvidex.core.util;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class AccentTintCallback implements SimpleLottieValueCallback {
    public final int tintColor;

    public AccentTintCallback(int tintColor) {
        this.tintColor = tintColor;
    }

    @Override
    public final Object getValue(LottieFrameInfo frameInfo) {
        return new PorterDuffColorFilter(this.tintColor, PorterDuff.Mode.SRC_ATOP);
    }
}
