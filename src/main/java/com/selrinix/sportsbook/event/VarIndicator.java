/*
 * Draws one themed drawable icon with a content description inside a restartable group, fixing
 * only its height. The theme supplies size and tint, and a StatisticsIndicatorContent holding the
 * final size, color and modifier is registered to rerun this function.
 */
package com.selrinix.sportsbook.event;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.Nullable;

public final class VarIndicator {
    public static final void varIndicator(float size, int changed, long color, @Nullable Composer composer, @Nullable Modifier modifier) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(653348416);
        // Or-ing in 144 leaves the skip test to bits 1 and 0. For example, changed 2 gives dirty
        // 146, and 146 & 147 is 146, so the body is skipped unless bit 0 is also set.
        dirty = changed | 0x90;
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            restartComposer.startDefaults();
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                // Theme defaults for the icon size and tint
                size = KdsTheme.getTextSemantics(restartComposer).getIconSize();
                color = KdsTheme.getColorScheme(restartComposer).icons().getNeutral().getMuted();
            } else {
                restartComposer.skipToGroupEnd();
            }
            restartComposer.endDefaults();
            // Only the height is fixed here; the width is left to the icon.
            Modifier sizedModifier = JavaComposeBridge.height(modifier, size);
            JavaComposeBridge.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.var_indicator, restartComposer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.home_top_events_var_indicator_content_description, restartComposer, 0), sizedModifier, color, restartComposer, Painter.$stable, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The stored size and color are the values after the defaults step, so a restart
            // passes the theme values back in together with the original changed word.
            scope.updateScope( new StatisticsIndicatorContent(size, changed, color, modifier));
        }
    }
}
