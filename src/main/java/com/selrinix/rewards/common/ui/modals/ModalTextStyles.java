/*
 * Builds three TextStyle constants once, in the class initializer, from the shared KdsFontWeights
 * and KdsFontFamilies values. Title and caption use the bold weight with the bold font, and body
 * uses the medium weight with the regular font. Each size and line height comes from x0.l applied
 * to a fixed integer: title 20 and 24, body 14 and 16, caption 12 and 16.
 */
package com.selrinix.rewards.common.ui.modals;

import arch.compose.JavaComposeBridge;
import androidx.camera.core.x0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.raltefen.kds.globals.KdsFontFamilies;
import com.raltefen.kds.semantics.KdsFontWeights;

import org.jetbrains.annotations.NotNull;

public final class ModalTextStyles {
    @NotNull
    public static final TextStyle titleStyle;
    @NotNull
    public static final TextStyle bodyStyle;
    @NotNull
    public static final TextStyle captionStyle;

    static {
        // boldWeight is read once here and reused for the caption below.
        FontWeight boldWeight = KdsFontWeights.boldFontWeight;
        long titleSize = x0.l(20);
        long titleLineHeight = x0.l(24);
        FontFamily boldFont = KdsFontFamilies.boldFont;
        titleStyle = JavaComposeBridge.textStyle(titleSize, boldWeight, boldFont, titleLineHeight);
        FontWeight mediumWeight = KdsFontWeights.mediumFontWeight;
        long bodySize = x0.l(14);
        long bodyLineHeight = x0.l(16);
        FontFamily regularFont = KdsFontFamilies.regularFont;
        bodyStyle = JavaComposeBridge.textStyle(bodySize, mediumWeight, regularFont, bodyLineHeight);
        // The caption reuses boldWeight and boldFont from the title and changes only the two
        // numbers.
        long captionSize = x0.l(12);
        long captionLineHeight = x0.l(16);
        captionStyle = JavaComposeBridge.textStyle(captionSize, boldWeight, boldFont, captionLineHeight);
    }
}
