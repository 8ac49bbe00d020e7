package com.selrinix.sportsbook.betting_common.presentation.leg;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BettingOddsStyle {

    long getBackgroundColor();

    long getBorderColor();

    float getCornerRadius();

    float getElevation();

    @NotNull
    PaddingValues getShape();

    float getStrokeWidth();

    /**
     * Builds the default style, filling in theme values for each argument whose bit in
     * defaultFlags is set.
     */
    final class Defaults {
        @NotNull
        public static BetBuilderStyleImpl create(long backgroundColor, @Nullable androidx.compose.foundation.layout.PaddingValues padding, float itemSpacing, float lineSpacing, @Nullable Composer composer, int defaultFlags) {
            ComposerKt.sourceInformationMarkerStart(composer, 766799312, "");
            // Bit 1 means no background color was given; the theme surface color is used instead.
            // The border color and line height always come from the theme.
            long defaultBackgroundColor = (defaultFlags & 1) != 0 ? KdsTheme.getColorScheme(composer).r().l.c : backgroundColor;
            long defaultBorderColor = KdsTheme.getColorScheme(composer).q().h.a.a;
            // Bit 4 gives vertical-only padding: top and bottom use the theme spacing, and start
            // and end stay 0.
            androidx.compose.foundation.layout.PaddingValues defaultPadding = (defaultFlags & 4) != 0 ? arch.compose.JavaComposeBridge.paddingValues(0.0F, KdsTheme.getSemanticsLocal(composer).d, 0.0F, KdsTheme.getSemanticsLocal(composer).d)
                    : padding;
            // Bits 8 and 16 default item and line spacing to the same theme spacing value.
            float defaultItemSpacing = (defaultFlags & 8) != 0 ? KdsTheme.getSemanticsLocal(composer).f_3 : itemSpacing;
            float defaultLineSpacing = (defaultFlags & 16) != 0 ? KdsTheme.getSemanticsLocal(composer).f_3 : lineSpacing;
            float defaultLineHeight = KdsTheme.getTextSemantics(composer).f_3;
            BetBuilderStyleImpl defaultImpl = new BetBuilderStyleImpl(defaultBackgroundColor, defaultBorderColor, defaultPadding, defaultItemSpacing, defaultLineSpacing, defaultLineHeight);
            ComposerKt.sourceInformationMarkerEnd(composer);
            return defaultImpl;
        }
    }
}
