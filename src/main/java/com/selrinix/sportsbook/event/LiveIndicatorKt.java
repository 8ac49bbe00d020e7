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
     * Draws the live indicator icon. Bit 0 of defaultFlags means the modifier was omitted, in which case the
     * modifier falls back to Modifier.Companion.
     */
    public static final void LiveIndicator(int changed, int defaultFlags, long size, long tint, @Nullable Composer composer, @Nullable Modifier modifier) {
        long iconSize;
        long iconTint;
        int dirty;
        Composer currentComposer = composer.startRestartGroup(1428335317);
        int defaultModifier = defaultFlags & 1;
        // When the modifier is defaulted, bits 6 are set so it is not compared with the previous
        // value.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            iconSize = size;
            iconTint = tint;
        } else {
            iconSize = size;
            iconTint = tint;
            dirty = changed | (currentComposer.changed(modifier) ? 4 : 2);
        }
        // the size and color parameters are always treated as changed
        int changedMask = dirty | 0x90;
        // Skips the body only when the masked flags equal 146, meaning nothing has changed.
        if (currentComposer.shouldExecute((changedMask & 147) != 146, changedMask & 1)) {
            currentComposer.startDefaults();
            // When bit 0 of changed is set and the composer is not past its first composition, the given
            // size and tint are kept.
            if ((changed & 1) != 0 && !currentComposer.getDefaultsInvalid()) {
                currentComposer.skipToGroupEnd();
            } else {
                if (defaultModifier != 0) {
                    modifier = Modifier.Companion;
                }
                float horizontalPadding = KdsTheme.getSemanticsLocal(currentComposer).getHorizontalPadding();
                float verticalPadding = KdsTheme.getTextSemantics(currentComposer).getVerticalPadding();
                // Otherwise the size is built from the theme's text padding and the tint from the
                // accent color, overriding size and tint.
                long paddingSize = n0.c(horizontalPadding, verticalPadding);
                long accentTint = KdsTheme.getColorScheme(currentComposer).getIcon().getAccent().getValue();
                iconSize = paddingSize;
                iconTint = accentTint;
            }
            currentComposer.endDefaults();
            Modifier sizedModifier = JavaComposeBridge.sizeDpSize(modifier, iconSize);
            JavaComposeBridge.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_live_indicator, currentComposer, 0), null, sizedModifier, iconTint, currentComposer, Painter.$stable | 48, 0);
        } else {
            currentComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved size, tint and modifier, so a recomposition
            // reuses the values that were just computed.
            scope.updateScope( new LiveIndicatorLambda(changed, defaultFlags, iconSize, iconTint, modifier));
        }
    }
}
