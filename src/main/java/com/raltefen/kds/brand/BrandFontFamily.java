package com.raltefen.kds.brand;

import androidx.compose.ui.text.font.FontFamilyKt;
import com.raltefen.kds.utils.PackedUnits;
import androidx.compose.ui.text.font.FontFamily;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.NotNull;

public final class BrandFontFamily {

    /**
     * The brand font is registered at weight 500; resourceFont is called with 0 and 12 as its remaining
     * arguments.
     */
    @NotNull
    public static final FontFamily brandFontFamily = FontFamilyKt.FontFamily(PackedUnits.resourceFont(R.font.font_family_brand, BrandFontWeight.fontWeight500, 0, 12));
}
