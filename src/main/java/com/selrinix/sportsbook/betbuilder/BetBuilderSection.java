/*
 * Draws a bar on a Canvas sized by aspectRatio, with a drawer built by slantedBarDrawer from two
 * colours; fillColor falls back to the theme palette's bar fill when defaults bit 4 is set. The
 * drawer is remembered and rebuilt when a colour changes, and the restart scope re-runs the
 * function through BetBuilderSectionLambda.
 */
package com.selrinix.sportsbook.betbuilder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class BetBuilderSection {
    public static final void renderBetBuilderSection(int changed, int defaults, long barColor, long fillColor, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(529824137);
        int dirty;
        // Bits the caller supplied are kept; otherwise each parameter is compared: 4 or 2 for
        // modifier, 32 or 16 for barColor, 256 or 128 for fillColor.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(barColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && restartComposer.changed(fillColor) ? 256 : 128;
        }
        int changedBit = 1;
        // Skipping is possible only when this mask gives 146, meaning slot bits 2, 16 and 128 are
        // set and bit 0 is clear; a changed modifier gives 144, so the body runs.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                fillColor = KdsTheme.getColorScheme(restartComposer).getPalette().bar.fill.value;
                // Clearing 0x380 makes fillColor's state uncertain, so the check below asks the
                // composer.
                dirty &= ~0x380;
            }
            restartComposer.endDefaults();
            // Width over height is 0.22222222, so a canvas 100 wide is about 450 high.
            Modifier aspectModifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(modifier, 0.22222222F, false);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1940103213, "");
            // Non-zero when either color changed, so the remembered drawer must be rebuilt
            int colorsChanged = ((dirty & 0x70 ^ 0x30) > 32 && restartComposer.changed(barColor) || (dirty & 0x30) == 32 ? 1 : 0)
                    | (((dirty & 0x380 ^ 0x180) <= 256 || !restartComposer.changed(fillColor)) && (dirty & 0x180) != 256 ? 0 : changedBit);
            // For fillColor, cleared bits give 0^0x180=384>256 and consult changed(); 256 marks it
            // changed directly; 128 leaves the flag 0.
            Object drawer = restartComposer.rememberedValue();
            if (colorsChanged != 0 || drawer == Composer.Companion.getEmpty()) {
                drawer = SlantedBarDrawerKt.slantedBarDrawer(barColor, fillColor);
                restartComposer.updateRememberedValue(drawer);
            }
            Function1 onDraw = (Function1) drawer;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            androidx.compose.foundation.CanvasKt.Canvas(aspectModifier, onDraw, restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new BetBuilderSectionLambda(changed, defaults, barColor, fillColor, modifier));
        }
    }
}
