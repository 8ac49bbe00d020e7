/*
 * Holds shared layout constants: plain float sizes for padding, height, width and spacing, and two
 * rounded corner shapes built once at class load through JavaComposeBridge.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import arch.compose.JavaComposeBridge;

import org.jetbrains.annotations.NotNull;

public final class SmartPickDimens {
    public static final float padding = 16;
    public static final float height = 36;
    @NotNull
    public static final androidx.compose.foundation.shape.RoundedCornerShape cornerShape = JavaComposeBridge.roundedCornerShape(8);

    public static final class SmartPickShapes {
        public static final float width = 146;
        @NotNull
        public static final androidx.compose.foundation.shape.RoundedCornerShape largeCornerShape = JavaComposeBridge.roundedCornerShape(12);
    }

    public static final class SmartPickSpacing {
        public static final float horizontalPadding = 20;
        public static final float verticalPadding = 14;
    }
}
