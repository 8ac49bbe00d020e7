package com.selrinix.sportsbook.event;

import androidx.camera.camera2.internal.n0;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.Nullable;

public final class LiveIndicatorKt {
    /**
     * Draws the live indicator icon. Bit 0 of i2 means the modifier was omitted, in which case the
     * modifier falls back to Modifier.Companion.
     */
    public static final void LiveIndicator(int i, int i2, long j, long j2, @Nullable Composer composer, @Nullable Modifier modifier) {
        long j3;
        long j4;
        int i3;
        Composer currentComposer = composer.startRestartGroup(1428335317);
        int i4 = i2 & 1;
        // When the modifier is defaulted, bits 6 are set so it is not compared with the previous
        // value.
        if (i4 != 0) {
            i3 = i | 6;
            j3 = j;
            j4 = j2;
        } else {
            j3 = j;
            j4 = j2;
            i3 = i | (currentComposer.changed(modifier) ? 4 : 2);
        }
        // the size and color parameters are always treated as changed
        int changedMask = i3 | 0x90;
        // Skips the body only when the masked flags equal 146, meaning nothing has changed.
        if (currentComposer.shouldExecute((changedMask & 147) != 146, changedMask & 1)) {
            currentComposer.startDefaults();
            // When bit 0 of i is set and the composer is not past its first composition, the given
            // size and tint are kept.
            if ((i & 1) != 0 && !currentComposer.getDefaultsInvalid()) {
                currentComposer.skipToGroupEnd();
            } else {
                if (i4 != 0) {
                    modifier = Modifier.Companion;
                }
                float horizontalPadding = KdsTheme.getSemanticsLocal(currentComposer).getHorizontalPadding();
                float verticalPadding = KdsTheme.getTextSemantics(currentComposer).getVerticalPadding();
                // Otherwise the size is built from the theme's text padding and the tint from the
                // accent color, overriding j and j2.
                long j5 = n0.c(horizontalPadding, verticalPadding);
                long j6 = KdsTheme.getColorScheme(currentComposer).getIcon().getAccent().getValue();
                j3 = j5;
                j4 = j6;
            }
            currentComposer.endDefaults();
            Modifier sizedModifier = JavaComposeBridge.sizeDpSize(modifier, j3);
            JavaComposeBridge.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_live_indicator, currentComposer, 0), null, sizedModifier, j4, currentComposer, Painter.$stable | 48, 0);
        } else {
            currentComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved size, tint and modifier, so a recomposition
            // reuses the values that were just computed.
            scope.updateScope( new LiveIndicatorLambda(i, i2, j3, j4, modifier));
        }
    }
}
