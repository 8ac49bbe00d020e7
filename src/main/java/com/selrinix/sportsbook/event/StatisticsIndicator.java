package com.selrinix.sportsbook.event;

import androidx.compose.foundation.layout.y2;
import androidx.compose.material3.d4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.Nullable;

/**
 * Draws the statistics icon at a given size and tint, falling back to theme values when the caller
 * supplies defaults.
 */
public final class StatisticsIndicator {
    public static final void statisticsIndicator(float size, int changed, long color, @Nullable Composer composer, @Nullable Modifier modifier) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(804462048);
        dirty = changed | 0x90;
        // Skips the body when bit 0 of dirty is clear and the masked bits equal 146, meaning
        // nothing changed and the group can be skipped.
        if (restartComposer.G(dirty & 1, (dirty & 147) != 146)) {
            restartComposer.Q();
            // Defaults are applied when bit 0 of changed is clear or the composer reports a
            // default-resolving pass; otherwise the caller's values are kept.
            if ((changed & 1) == 0 || restartComposer.p()) {
                // Theme defaults for the icon size and tint
                size = KdsTheme.getTextSemantics(restartComposer).getIconSize();
                color = KdsTheme.getColorScheme(restartComposer).getIcons().base.muted;
            } else {
                restartComposer.n();
            }
            restartComposer.I();
            Modifier sizedModifier = y2.o(modifier, size);
            d4.b(androidx.compose.ui.res.d.a(R.drawable.ic_stream, restartComposer, 0), androidx.compose.ui.res.g.d(restartComposer, R.string.home_top_events_statistics_indicator_content_description), sizedModifier, color, restartComposer, Painter.$stable, 0);
        } else {
            restartComposer.n();
        }
        e2 scope = restartComposer.D();
        if (scope != null) {
            // The restart lambda captures the resolved size and color, so a recomposition reuses
            // them instead of the original arguments.
            scope.d = new SizedLambda(size, changed, color, modifier);
        }
    }
}
