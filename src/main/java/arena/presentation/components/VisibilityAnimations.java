/*
 * Supplies a shared easing curve and a remembered MutableTransitionState of Boolean that starts
 * hidden and targets visible. A transition driven by that state therefore animates in once, on
 * first composition, and keeps its state across later recompositions.
 */
package arena.presentation.components;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VisibilityAnimations {

    @NotNull
    public static final androidx.compose.animation.core.CubicBezierEasing easing = new androidx.compose.animation.core.CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);

    @NotNull
    public static final MutableTransitionState<Boolean> rememberVisibilityState(@Nullable Composer composer) {
        // Each marker start is paired with an end before the return, so the two ends below must
        // stay in step with these two starts.
        ComposerKt.sourceInformationMarkerStart(composer, -1067141589, "");
        ComposerKt.sourceInformationMarkerStart(composer, 974118710, "");
        Object remembered = composer.rememberedValue();
        // rememberedValue yields the Empty sentinel only while nothing is stored in this slot, so
        // the state is created on first composition and reused afterwards.
        if (remembered == Composer.Companion.getEmpty()) {
            MutableTransitionState initialState = new MutableTransitionState(Boolean.FALSE);
            remembered = initialState;
            // Setting the target to true right after creating the state at false is what starts
            // the hidden-to-visible entry.
            initialState.setTargetState(Boolean.TRUE);
            composer.updateRememberedValue(remembered);
        }
        MutableTransitionState visibilityState = (MutableTransitionState) remembered;
        ComposerKt.sourceInformationMarkerEnd(composer);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return visibilityState;
    }
}
