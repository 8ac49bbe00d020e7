/*
 * Composable notification badge. It resolves default size, colors and text from the theme and
 * draws through q7.a with the resolved values. It then registers IndicatorLambda so a
 * recomposition can repeat the call.
 */
package notificationCenter.ui.component.indicator;

import androidx.compose.material3.q7;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.Nullable;

public final class NotificationIndicator {
    public static final void Indicator(float size, int indicatorText, int changed, long containerColor, long contentColor,
            @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(-1545974747);
        // The modifier adds 4 when it has changed and 2 when it has not. Example with changed 0
        // and an unchanged modifier: dirty & 0x2493 = 0x2490 | 2 = 9362, so the first
        // shouldExecute argument is false. A changed modifier adds 4 instead, which the mask
        // drops, giving 9360 and true.
        int dirty = changed | (restartComposer.changed(modifier) ? 4 : 2) | 0x2590;
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            restartComposer.startDefaults();
            // Unless bit 0 of changed is set and defaults are still valid, size, both colors and
            // text are overwritten: size becomes 2, the colors come from the theme's indicator,
            // and text becomes 1.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            } else {
                // Default parameter values
                size = 2;
                containerColor = KdsTheme.current(restartComposer).getColors().indicator.container;
                contentColor = KdsTheme.current(restartComposer).getColors().indicator.content;
                indicatorText = 1;
            }
            restartComposer.endDefaults();
            q7.a(androidx.compose.foundation.layout.e.a(1.0F, modifier, false), containerColor, size, contentColor, indicatorText, 0.0F, restartComposer, 384, 32);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // A non-null scope means the group can restart. The lambda captures the values as they
            // stand after defaults were applied.
            scope.updateScope(new IndicatorLambda(containerColor, contentColor, modifier, size, indicatorText, changed));
        }
    }
}
