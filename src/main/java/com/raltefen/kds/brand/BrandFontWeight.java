/*
 * Holds one shared FontWeight of 500, used for the brand font.
 */
package com.raltefen.kds.brand;

import androidx.compose.ui.text.font.FontWeight;

import org.jetbrains.annotations.NotNull;

public final class BrandFontWeight {

    @NotNull
    public static final FontWeight fontWeight500 = new FontWeight(500);
}
