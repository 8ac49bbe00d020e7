package notificationCenter.ui.component.indicator;

import androidx.compose.material3.q7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e2;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.Nullable;

public final class NotificationIndicator {
    /**
     * composer is dereferenced at once, so a null composer fails on the first line.
     */
    public static final void Indicator(float size, int indicatorText, int changed, long containerColor, long contentColor,
            @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(-1545974747);
        int dirty = changed | (restartComposer.u(modifier) ? 4 : 2) | 0x2590;
        if (restartComposer.G(dirty & 1, (dirty & 0x2493) != 9362)) {
            restartComposer.Q();
            // Caller values are kept only when bit 0 of changed is set. Otherwise all four are
            // overwritten: size 2, text 1, and both colors from the theme.
            if ((changed & 1) != 0 && !restartComposer.p()) {
                restartComposer.n();
            } else {
                // Default parameter values
                size = 2;
                containerColor = KdsTheme.current(restartComposer).getColors().indicator.container;
                contentColor = KdsTheme.current(restartComposer).getColors().indicator.content;
                indicatorText = 1;
            }
            restartComposer.I();
            q7.a(androidx.compose.foundation.layout.e.a(1.0F, modifier, false), containerColor, size, contentColor, indicatorText, 0.0F, restartComposer, 384, 32);
        } else {
            restartComposer.n();
        }
        e2 scope = restartComposer.D();
        if (scope != null) {
            // The restart block captures the values after defaults are applied, so recomposition
            // reuses the same size, text and colors.
            scope.d = new IndicatorLambda(containerColor, contentColor, modifier, size, indicatorText, changed);
        }
    }
}
