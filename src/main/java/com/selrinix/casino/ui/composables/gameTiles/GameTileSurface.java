package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.material3.y9;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.globals.ColorPalette;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Draws the user-count chip surface with a rounded shape and chip background colour.
 */
public final class GameTileSurface {

    public static final void content(@Nullable Modifier modifier, int count, int total, @Nullable Composer composer, int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-446631649);
        // Each parameter is compared only when the caller did not already report its state in
        // changed; bits 4 or 2, 32 or 16, 256 or 128 record changed or unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.y(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.y(total) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.u(modifier) ? 256 : 128;
        }
        // 147 masks the three parameter states plus the force bit; 146 means all are unchanged, so
        // the body is skipped unless forced.
        if (restartComposer.G(dirty & 1, (dirty & 147) != 146)) {
            // The modifier's state bits are shifted down into the first parameter slot of the
            // Surface call.
            y9.a(modifier, androidx.compose.foundation.shape.h.a, ColorPalette.CHIP_BACKGROUND, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.b(2025803556, new UserTileContent(count, total), restartComposer), restartComposer, (dirty >> 6 & 14) | 12582912, 120);
        } else {
            restartComposer.n();
        }
        e2 scope = restartComposer.D();
        if (scope != null) {
            // Registers a restart lambda so only this chip recomposes when its scope is
            // invalidated.
            scope.d = new GameTileSectionLambda(modifier, count, total, changed, 0);
        }
    }
}
