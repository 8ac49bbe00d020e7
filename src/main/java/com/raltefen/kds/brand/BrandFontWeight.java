package com.raltefen.kds.brand;

import androidx.compose.ui.text.font.z;

import org.jetbrains.annotations.NotNull;

public final class BrandFontWeight {

    /**
     * Weight 500, shared with the brand font family.
     */
    @NotNull
    public static final z fontWeight500 = new z(500);
}
