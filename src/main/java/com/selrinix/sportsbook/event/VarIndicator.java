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
 * Draws the VAR icon at a given size and tint, with theme defaults like StatisticsIndicator.
 */
public final class VarIndicator {
    public static final void varIndicator(float size, int changed, long color, @Nullable Composer composer, @Nullable Modifier modifier) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(653348416);
        dirty = changed | 0x90;
        // Skips the body when the masked dirty bits equal 146 and bit 0 is clear.
        if (restartComposer.G(dirty & 1, (dirty & 147) != 146)) {
            restartComposer.Q();
            if ((changed & 1) == 0 || restartComposer.p()) {
                // Theme defaults for the icon size and tint
                size = KdsTheme.getTextSemantics(restartComposer).getIconSize();
                color = KdsTheme.getColorScheme(restartComposer).getIcons().base.muted;
            } else {
                restartComposer.n();
            }
            restartComposer.I();
            // Uses y2.g on the modifier where StatisticsIndicator uses y2.o, so the two icons are
            // sized through different calls.
            Modifier sizedModifier = y2.g(modifier, size);
            d4.b(androidx.compose.ui.res.d.a(R.drawable.var_indicator, restartComposer, 0), androidx.compose.ui.res.g.d(restartComposer, R.string.home_top_events_var_indicator_content_description), sizedModifier, color, restartComposer, Painter.$stable, 0);
        } else {
            restartComposer.n();
        }
        e2 scope = restartComposer.D();
        if (scope != null) {
            // The restart lambda is StatisticsIndicatorContent, which recomposes through
            // varIndicator with the captured size and color.
            scope.d = new StatisticsIndicatorContent(size, changed, color, modifier);
        }
    }
}
