package com.raltefen.kds.semantics;

import androidx.compose.ui.text.TextStyle;

import com.raltefen.kds.globals.KdsFontFamilies;
import com.raltefen.kds.globals.KdsTypographyTokens;

import org.jetbrains.annotations.NotNull;

/**
 * Heading styles named by font size, all in weight 750 and ubuntuFontFamily. Line heights are
 * 32→40, 24→36, 20→30, 18→28, 16→24 and 14→20. Reading any style first initializes
 * KdsTypographyTokens and KdsFontFamilies.
 */
public final class KdsTextStyles {

    @NotNull
    public static final TextStyle textStyle32;

    @NotNull
    public static final TextStyle textStyle24;

    @NotNull
    public static final TextStyle textStyle20;

    @NotNull
    public static final TextStyle textStyle18;

    @NotNull
    public static final TextStyle textStyle16;

    @NotNull
    public static final TextStyle textStyle14;

    static {
        // Uses the weight token directly. It is the same object as KdsFontWeights.boldFontWeight.
        textStyle32 = new TextStyle(0L, KdsTypographyTokens.textSize32, KdsTypographyTokens.fontWeight750, null, KdsFontFamilies.ubuntuFontFamily, 0L, 0L, 0, KdsTypographyTokens.lineHeight40, null, null, 15597529);
        textStyle24 = new TextStyle(0L, KdsTypographyTokens.textSize24, KdsTypographyTokens.fontWeight750, null, KdsFontFamilies.ubuntuFontFamily, 0L, 0L, 0, KdsTypographyTokens.lineHeight36, null, null, 15597529);
        textStyle20 = new TextStyle(0L, KdsTypographyTokens.textSize20, KdsTypographyTokens.fontWeight750, null, KdsFontFamilies.ubuntuFontFamily, 0L, 0L, 0, KdsTypographyTokens.lineHeight30, null, null, 15597529);
        textStyle18 = new TextStyle(0L, KdsTypographyTokens.textSize18, KdsTypographyTokens.fontWeight750, null, KdsFontFamilies.ubuntuFontFamily, 0L, 0L, 0, KdsTypographyTokens.lineHeight28, null, null, 15597529);
        textStyle16 = new TextStyle(0L, KdsTypographyTokens.textSize16, KdsTypographyTokens.fontWeight750, null, KdsFontFamilies.ubuntuFontFamily, 0L, 0L, 0, KdsTypographyTokens.lineHeight24, null, null, 15597529);
        textStyle14 = new TextStyle(0L, KdsTypographyTokens.textSize14, KdsTypographyTokens.fontWeight750, null, KdsFontFamilies.ubuntuFontFamily, 0L, 0L, 0, KdsTypographyTokens.lineHeight20, null, null, 15597529);
    }
}
