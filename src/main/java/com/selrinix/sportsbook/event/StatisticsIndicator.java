/*
 * Draws one themed icon with a content description inside a restartable composable group, sizing
 * width and height to the same value. The theme supplies the size and tint. A SizedLambda built
 * from the same arguments is then registered so the group can run again.
 */
package com.selrinix.sportsbook.event;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import arch.compose.JavaComposeBridge;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.Nullable;

public final class StatisticsIndicator {
    public static final void statisticsIndicator(float size, int changed, long color, @Nullable Composer composer, @Nullable Modifier modifier) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(804462048);
        // Or-ing in 0x90 (128 + 16) leaves the skip test to bits 1 and 0. With changed 0, dirty is
        // 144, 144 & 147 is 144 (not 146), so the body runs.
        dirty = changed | 0x90;
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            restartComposer.startDefaults();
            // Unless bit 0 of changed is set and the defaults are still valid, the size and color
            // passed in are replaced by theme values before drawing.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                // Theme defaults for the icon size and tint
                size = KdsTheme.getTextSemantics(restartComposer).getIconSize();
                color = KdsTheme.getColorScheme(restartComposer).icons().getNeutral().getMuted();
            } else {
                restartComposer.skipToGroupEnd();
            }
            restartComposer.endDefaults();
            // size applies the one value to both axes, whereas VarIndicator constrains the height
            // only.
            Modifier sizedModifier = JavaComposeBridge.size(modifier, size);
            JavaComposeBridge.icon(PainterResources_androidKt.painterResource(R.drawable.ic_stream, restartComposer, 0), StringResources_androidKt.stringResource(R.string.home_top_events_statistics_indicator_content_description, restartComposer, 0), sizedModifier, color, restartComposer, Painter.$stable, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SizedLambda(size, changed, color, modifier));
        }
    }
}
