/*
 * Paints a vector drawable tinted through a blend-mode color filter as a restartable composable
 * that tracks which of its three arguments changed. Bit 4 of flags means no ContentScale was
 * supplied, and FillHeight is used instead. A PlayerCardBackgroundContent carrying the resolved
 * values reruns the function.
 */
package com.selrinix.sportsbook.header;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.VectorResources_androidKt;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.Nullable;

public final class PlayerCardBackground {
    public static final void playerCardBackground(long color, @Nullable Modifier modifier, @Nullable ContentScale alignment, @Nullable Composer composer, int changed, int flags) {
        int dirty;
        ContentScale resolvedAlignment;
        Composer restartComposer = composer.startRestartGroup(2024949352);
        // Color always gets 4 if changed and 2 if not. The modifier (32 or 16) and the
        // ContentScale (256 or 128) are compared only when the caller left their bit slot empty.
        dirty = (restartComposer.changed(color) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((flags & 4) != 0) {
            resolvedAlignment = alignment;
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            resolvedAlignment = alignment;
            dirty |= restartComposer.changed(alignment) ? 256 : 128;
        } else {
            resolvedAlignment = alignment;
        }
        // The body is skipped only when all three arguments report unchanged, giving 2 + 16 + 128
        // = 146, and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Fall back to the default when the caller did not pass one
            if ((flags & 4) != 0) {
                resolvedAlignment = ContentScale.Companion.getFillHeight();
            }
            // Modifier bits shift up 3 and ContentScale bits up 6 into the Image call's slots for
            // its third and fifth parameters. The default mask 40 (8 + 32) tells Image to use its
            // own alignment and alpha, not the null and 0f given.
            ImageKt.Image(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_player_card_background_end, restartComposer, 6), null, modifier, null, resolvedAlignment, 0f, arch.compose.JavaComposeBridge.blendModeColorFilter(color, 5), restartComposer, ((dirty << 3) & 896) | 48 | ((dirty << 6) & 57344), 40);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerCardBackgroundContent(color, modifier, resolvedAlignment, changed, flags));
        }
    }
}
