package com.selrinix.sportsbook.header;

import androidx.compose.foundation.x0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.layout.ContentScale;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.Nullable;

/**
 * Draws the player-card background image tinted with color, with a default alignment when flags
 * bit 4 is set.
 */
public final class PlayerCardBackground {
    public static final void playerCardBackground(long color, @Nullable Modifier modifier, @Nullable ContentScale alignment, @Nullable Composer composer, int changed, int flags) {
        int dirty;
        ContentScale resolvedAlignment;
        Composer restartComposer = composer.startRestartGroup(2024949352);
        // Bit 4 marks color as changed and bit 2 as unchanged, merged with the caller's changed
        // bits.
        dirty = (restartComposer.z(color) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= restartComposer.u(modifier) ? 32 : 16;
        }
        // Flag bit 4 means the caller omitted alignment, so it is marked static with 384 and no
        // equality check is made.
        if ((flags & 4) != 0) {
            resolvedAlignment = alignment;
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            resolvedAlignment = alignment;
            dirty |= restartComposer.u(alignment) ? 256 : 128;
        } else {
            resolvedAlignment = alignment;
        }
        if (restartComposer.G(dirty & 1, (dirty & 147) != 146)) {
            // Fall back to the default when the caller did not pass one
            if ((flags & 4) != 0) {
                // Replaced only inside the body; when the group is skipped, resolvedAlignment
                // stays the argument that was passed.
                resolvedAlignment = ContentScale.Companion.getFillHeight();
            }
            // The dirty shifts move the modifier and alignment change bits into the positions the
            // image call expects.
            x0.b(androidx.compose.ui.res.h.b(R.drawable.ic_player_card_background_end, restartComposer, 6), null, modifier, null, resolvedAlignment, arch.compose.JavaComposeBridge.blendModeColorFilter(color, 5), restartComposer, ((dirty << 3) & 896) | 48 | ((dirty << 6) & 57344), 40);
        } else {
            restartComposer.n();
        }
        e2 scope = restartComposer.D();
        if (scope != null) {
            // Stores the resolved alignment, so a replay sees the default even though flags bit 4
            // is still set.
            scope.d = new PlayerCardBackgroundContent(color, modifier, resolvedAlignment, changed, flags);
        }
    }
}
