/*
 * Holds three fixed layout constants set once at class load: an item width of 88 and an item
 * spacing of 8, each stored as a float from an int, and an item shape built by
 * roundedCornerShape(16).
 */
package com.selrinix.sportsbook.moregames.presentation.ui;

import arch.compose.JavaComposeBridge;

import org.jetbrains.annotations.NotNull;

public final class MoreGamesUiDefaults {
    public static final float itemSpacing;
    public static final float itemWidth;

    @NotNull
    public static final androidx.compose.foundation.shape.RoundedCornerShape itemShape;

    static {
        int i1 = 88;
        itemWidth = i1;
        itemShape = JavaComposeBridge.roundedCornerShape(16);
        int i2 = 8;
        itemSpacing = i2;
    }
}
