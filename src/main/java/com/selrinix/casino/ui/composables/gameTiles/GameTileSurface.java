/*
 * Draws a circle-shaped surface in the chip background colour whose content is a UserTileContent
 * for count and total, and registers a GameTileSectionLambda so the same call can be replayed on
 * restart.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.globals.ColorPalette;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class GameTileSurface {

    public static final void content(@Nullable Modifier modifier, int count, int total, @Nullable Composer composer, int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-446631649);
        // Each parameter owns a three-bit slot: count at bits 1-3, total at 4-6, modifier at 7-9.
        // A slot the caller already set is kept; an empty one is filled with different (4, 32,
        // 256) or same (2, 16, 128) from the composer's comparison.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(total) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        // 147 keeps the force bit and the low bit of each slot; the body is skipped only when that
        // yields 146, i.e. all three same and nothing forced. Example: unchanged inputs give
        // 2|16|128 = 146, so skipToGroupEnd runs.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // dirty >> 6 & 14 moves the modifier's slot into the first-parameter slot of the
            // surface call.
            JavaComposeBridge.surface(modifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape(), ColorPalette.CHIP_BACKGROUND, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 2025803556, true, new UserTileContent(count, total)), restartComposer, (dirty >> 6 & 14) | 12582912, 120);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted; the lambda keeps the caller's
        // original flags, not dirty.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new GameTileSectionLambda(modifier, count, total, changed, 0));
        }
    }
}
