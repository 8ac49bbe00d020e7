/*
 * Builds six TextStyle constants through PackedUnits.textStyleOf, each from a text size, weight
 * 750, ubuntuFontFamily and a line height. The first read of any field initializes
 * KdsTypographyTokens and KdsFontFamilies, whose static fields this block reads.
 */
package com.raltefen.kds.semantics;

import androidx.compose.ui.text.TextStyle;

import com.raltefen.kds.globals.KdsFontFamilies;
import com.raltefen.kds.globals.KdsTypographyTokens;
import com.raltefen.kds.utils.PackedUnits;

import org.jetbrains.annotations.NotNull;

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
        // Line height runs 6 to 12 sp above the size: 32/40, 24/36, 20/30, 18/28, 16/24 and 14/20.
        // All six share one weight, so only size and line height tell them apart.
        textStyle32 = PackedUnits.textStyleOf(KdsTypographyTokens.textSize32, KdsTypographyTokens.fontWeight750, KdsFontFamilies.ubuntuFontFamily, KdsTypographyTokens.lineHeight40);
        textStyle24 = PackedUnits.textStyleOf(KdsTypographyTokens.textSize24, KdsTypographyTokens.fontWeight750, KdsFontFamilies.ubuntuFontFamily, KdsTypographyTokens.lineHeight36);
        textStyle20 = PackedUnits.textStyleOf(KdsTypographyTokens.textSize20, KdsTypographyTokens.fontWeight750, KdsFontFamilies.ubuntuFontFamily, KdsTypographyTokens.lineHeight30);
        textStyle18 = PackedUnits.textStyleOf(KdsTypographyTokens.textSize18, KdsTypographyTokens.fontWeight750, KdsFontFamilies.ubuntuFontFamily, KdsTypographyTokens.lineHeight28);
        textStyle16 = PackedUnits.textStyleOf(KdsTypographyTokens.textSize16, KdsTypographyTokens.fontWeight750, KdsFontFamilies.ubuntuFontFamily, KdsTypographyTokens.lineHeight24);
        textStyle14 = PackedUnits.textStyleOf(KdsTypographyTokens.textSize14, KdsTypographyTokens.fontWeight750, KdsFontFamilies.ubuntuFontFamily, KdsTypographyTokens.lineHeight20);
    }
}
