/*
 * Draws a Spacer filled with a brush and sized by an optional fixed width and height, in the shape
 * of a restartable composable. Change flags for the four parameters are folded into a dirty mask.
 * When the composer may skip, the body is bypassed; otherwise defaults are resolved between
 * startDefaults and endDefaults and the modifier chain is built. Each run ends by registering a
 * BackgroundBoxLambda that calls this method again with the values after default resolution.
 */
package com.selrinix.rewards.common.ui.background;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.graphics.Color;
import arch.compose.JavaComposeBridge;

public final class Background {

    /**
     * The defaults bits mark arguments the caller omitted: 2 for minWidth, 4 for minHeight and 8
     * for brush. modifier has no default bit and is used directly with then, so it must be
     * supplied.
     */
    public static final void GradientBackground(

            @Nullable Modifier modifier,
            @Nullable androidx.compose.ui.unit.Dp minWidth,
            @Nullable androidx.compose.ui.unit.Dp minHeight,
            @Nullable Brush brush,
            @Nullable Composer composer,
            int changed,
            int defaults

    ) {

        Composer composer0 = composer.startRestartGroup(-1043110422);

        int dirty;

        if ((changed & 6) == 0) {
            dirty = (composer0.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        int minWidthDefault = defaults & 2;
        if (minWidthDefault != 0) {
            // An omitted argument cannot change, so it is marked 48 without asking the composer.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= (composer0.changed(minWidth) ? 32 : 16);
        }

        int minHeightDefault = defaults & 4;
        if (minHeightDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= (composer0.changed(minHeight) ? 256 : 128);
        }

        if ((changed & 3072) == 0) {
            // An omitted brush is always reported as unchanged (1024) because it is rebuilt from
            // the theme, not taken from the caller.
            dirty |= ((defaults & 8) == 0 && composer0.changed(brush)) ? 2048 : 1024;
        }

        // Worked case: changed 0, defaults 0 and nothing changed give dirty 2|16|128|1024 = 1170.
        // That equals the masked value, so the body may be skipped; any changed argument breaks
        // the match and forces a run.
        if (composer0.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {

            composer0.startDefaults();

            // On a forced restart (bit 1 of changed) with valid defaults, default resolution is
            // skipped, and the values already passed back through the restart lambda are kept.
            if ((changed & 1) != 0 && !composer0.getDefaultsInvalid()) {
                composer0.skipToGroupEnd();
            } else {

                if (minWidthDefault != 0) {
                    minWidth = null;
                }

                if (minHeightDefault != 0) {
                    minHeight = null;
                }

                // Default brush is a gradient between two theme colors
                if ((defaults & 8) != 0) {
                    Color[] colors = new Color[2];
                    long startColor = KdsTheme.getColorScheme(composer0).getPalette().gradient.start;
                    colors[0] = JavaComposeBridge.color(startColor);
                    long endColor = KdsTheme.getColorScheme(composer0).getPalette().gradient.end;
                    colors[1] = JavaComposeBridge.color(endColor);
                    brush = JavaComposeBridge.verticalGradient(CollectionsKt.listOf(colors), 0.0f, Float.POSITIVE_INFINITY);
                }
            }
            composer0.endDefaults();

            Modifier defaultModifier = Modifier.Companion;

            Modifier widthModifier;
            // Without a minWidth, or if the bridge returns null, the chain falls back to the bare
            // Modifier companion, which adds no width.
            if (minWidth == null || (widthModifier = JavaComposeBridge.width(defaultModifier, minWidth.getValue())) == null) {
                widthModifier = defaultModifier;
            }

            // The order is the caller's modifier, then width, then height, then the background.
            Modifier sizedModifier = modifier.then(widthModifier);

            if (minHeight != null) {
                Modifier heightModifier = JavaComposeBridge.height(defaultModifier, minHeight.getValue());
                if (heightModifier != null) {
                    defaultModifier = heightModifier;
                }
            }

            SpacerKt.Spacer(androidx.compose.foundation.BackgroundKt.background(sizedModifier.then(defaultModifier), brush, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f), composer0, 0);
        } else {
            composer0.skipToGroupEnd();
        }

        // A null scope means the composer has nothing to restart, so no lambda is registered.
        ScopeUpdateScope scope = composer0.endRestartGroup();
        if (scope != null) {
            // The lambda captures minWidth, minHeight and brush after default resolution, so a
            // restart reuses the theme gradient built here.
            scope.updateScope( new BackgroundBoxLambda(modifier, minWidth, minHeight, brush, changed, defaults));
        }

    }

}
