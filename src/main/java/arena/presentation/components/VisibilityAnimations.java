package arena.presentation.components;

import androidx.compose.animation.core.v0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VisibilityAnimations {

    /**
     * Cubic easing curve with control points (0.2, 0) and (0, 1): the motion starts fast and slows
     * as it ends.
     */
    @NotNull
    public static final androidx.compose.animation.core.t easing = new androidx.compose.animation.core.t(0.2f, 0.0f, 0.0f, 1.0f);

    @NotNull
    public static final v0 rememberVisibilityState(@Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, -1067141589, "");
        ComposerKt.sourceInformationMarkerStart(composer, 974118710, "");
        Object remembered = composer.N();
        // The slot is created only on first composition. Later calls return the same state object,
        // so the animation does not restart.
        if (remembered == Composer.a_2.a) {
            v0 initialState = new v0(Boolean.FALSE);
            remembered = initialState;
            // Starts at false and targets true, so content using this state animates in when it
            // first appears.
            initialState.g(Boolean.TRUE);
            composer.H(remembered);
        }
        v0 visibilityState = (v0) remembered;
        ComposerKt.sourceInformationMarkerEnd(composer);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return visibilityState;
    }
}
