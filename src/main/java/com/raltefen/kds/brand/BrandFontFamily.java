package com.raltefen.kds.brand;

import androidx.compose.ui.text.font.n;
import androidx.compose.ui.text.font.s;
import androidx.compose.ui.text.font.t;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.NotNull;

public final class BrandFontFamily {

    /**
     * The brand font is registered at weight 500; s.a is called with 0 and 12 as its remaining
     * arguments.
     */
    @NotNull
    public static final t brandFontFamily = n.a(s.a(R.font.font_family_brand, BrandFontWeight.fontWeight500, 0, 12));
}
