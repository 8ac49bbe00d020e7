/*
 * Composable that plays the loading-dots raw animation resource at size 36 and registers a restart
 * lambda. Its changed flags are handled as in a call with one static parameter: the body runs only
 * when forced or when the composer cannot skip.
 */
package trivia.presentation.components;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import calendar.v3.presentation.ui.components.ComponentRestartLambda;

import com.betano.sportsbook.R;

import copilot.views.components.RawResAnimation;

import org.jetbrains.annotations.Nullable;

public final class LoadingDotsAnimation {
    public static final void LoadingDots(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer comoser = composer.startRestartGroup(-1911897534);
        int flags = changed | 6;
        if (comoser.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The caller's modifier is replaced with the empty Modifier before sizing, so only the
            // fixed size applies, and the restart lambda also receives the empty Modifier.
            modifier = Modifier.Companion;
            RawResAnimation.render(R.raw.anim_trivia_loading_dots, JavaComposeBridge.size(modifier, 36), null, false, 0.0F, false,
                    0, false, null, comoser, 0, 1020);
        } else {
            comoser.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comoser.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new ComponentRestartLambda(modifier, changed, 10));
        }
    }
}
