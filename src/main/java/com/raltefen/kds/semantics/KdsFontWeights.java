/*
 * Gives semantic names to the raw FontWeight tokens. Each field refers to the same instance as its
 * token, copied when this class initializes.
 */
package com.raltefen.kds.semantics;

import androidx.compose.ui.text.font.FontWeight;

import com.raltefen.kds.globals.KdsTypographyTokens;

import org.jetbrains.annotations.NotNull;

public final class KdsFontWeights {

    @NotNull
    public static final FontWeight regularFontWeight = KdsTypographyTokens.fontWeight400;

    @NotNull
    public static final FontWeight mediumFontWeight = KdsTypographyTokens.fontWeight450;

    @NotNull
    public static final FontWeight semiBoldFontWeight = KdsTypographyTokens.fontWeight550;

    /**
     * Bold here is 750, not Compose's Bold of 700.
     */
    @NotNull
    public static final FontWeight boldFontWeight = KdsTypographyTokens.fontWeight750;

    @NotNull
    public static final FontWeight extraBoldFontWeight = KdsTypographyTokens.fontWeight800;
}
