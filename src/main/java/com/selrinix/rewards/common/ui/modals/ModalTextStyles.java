package com.selrinix.rewards.common.ui.modals;

import androidx.camera.core.x0;
import androidx.compose.ui.text.d1;
import androidx.compose.ui.text.font.t;
import androidx.compose.ui.text.font.z;

import com.raltefen.kds.globals.KdsFontFamilies;
import com.raltefen.kds.semantics.KdsFontWeights;

import org.jetbrains.annotations.NotNull;

/**
 * Text styles built once in the static initializer. Values go through x0.l: title is 20 with line
 * height 24 and bold, body is 14/16 medium with the regular font, caption is 12/16 bold.
 */
public final class ModalTextStyles {
    @NotNull
    public static final d1 titleStyle;
    @NotNull
    public static final d1 bodyStyle;
    @NotNull
    public static final d1 captionStyle;

    static {
        z boldWeight = KdsFontWeights.boldFontWeight;
        long titleSize = x0.l(20);
        long titleLineHeight = x0.l(24);
        t boldFont = KdsFontFamilies.boldFont;
        titleStyle = new d1(0L, titleSize, boldWeight, null, boldFont, 0L, 0L, 0, titleLineHeight, null, null, 16646105);
        z mediumWeight = KdsFontWeights.mediumFontWeight;
        long bodySize = x0.l(14);
        long bodyLineHeight = x0.l(16);
        t regularFont = KdsFontFamilies.regularFont;
        bodyStyle = new d1(0L, bodySize, mediumWeight, null, regularFont, 0L, 0L, 0, bodyLineHeight, null, null, 16646105);
        long captionSize = x0.l(12);
        long captionLineHeight = x0.l(16);
        // The caption reuses the title's bold weight and bold font. Only the size and line height
        // differ from the title.
        captionStyle = new d1(0L, captionSize, boldWeight, null, boldFont, 0L, 0L, 0, captionLineHeight, null, null, 16646105);
    }
}
