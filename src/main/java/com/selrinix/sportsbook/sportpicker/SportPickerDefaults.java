/*
 * Fixed spacing constants: itemSpacing is 8, sectionSpacing is 12, iconSpacing is copied from
 * itemSpacing, and contentPadding is paddingValues(8, 4, 8, 4).
 */
package com.selrinix.sportsbook.sportpicker;

import androidx.compose.foundation.layout.PaddingValues;

import org.jetbrains.annotations.NotNull;

public final class SportPickerDefaults {

    public static final float iconSpacing;

    @NotNull
    public static final PaddingValues contentPadding;
    public static final float itemSpacing;
    public static final float sectionSpacing;

    static {
        itemSpacing = 8;
        sectionSpacing = 12;
        // Assigned after itemSpacing so that it copies 8; changing itemSpacing therefore also
        // changes iconSpacing and the padding built below.
        iconSpacing = itemSpacing;
        float f = 4;
        contentPadding = arch.compose.JavaComposeBridge.paddingValues(iconSpacing, f, iconSpacing, f);
    }
}
