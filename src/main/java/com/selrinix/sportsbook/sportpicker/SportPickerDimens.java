/*
 * Shared sizes and shapes for the picker and its skeleton: three long sizes built by n0.c and two
 * shapes, all fixed when the class initializes.
 */
package com.selrinix.sportsbook.sportpicker;

import arch.compose.JavaComposeBridge;

import androidx.camera.camera2.internal.n0;

import org.jetbrains.annotations.NotNull;

public final class SportPickerDimens {

    public static final long chipSize;

    @NotNull
    public static final androidx.compose.foundation.shape.RoundedCornerShape chipShape;

    @NotNull
    public static final androidx.compose.foundation.shape.RoundedCornerShape defaultShape;
    public static final long largeSize;
    public static final long smallSize;

    static {
        // f is reused: 48 is the second argument of largeSize and the first argument of chipSize,
        // so editing it changes both.
        float f = 48;
        largeSize = n0.c(64, f);
        float f2 = 24;
        smallSize = n0.c(f2, f2);
        defaultShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
        chipSize = n0.c(f, 12);
        chipShape = JavaComposeBridge.roundedCornerShape(8);
    }
}
