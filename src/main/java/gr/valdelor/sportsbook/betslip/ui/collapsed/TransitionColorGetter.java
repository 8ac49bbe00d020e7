/*
 * Wraps an infinite transition's animated color state, so each invoke reads the color of the
 * current frame and returns it rebuilt through JavaComposeBridge.colorValue and
 * JavaComposeBridge.color.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class TransitionColorGetter implements Function0 {
    /**
     * The State itself is kept rather than a Color, so every call reads the current animation
     * value.
     */
    public final State<androidx.compose.ui.graphics.Color> state;

    public TransitionColorGetter(InfiniteTransition.TransitionAnimationState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        long value = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
        return arch.compose.JavaComposeBridge.color(value);
    }
}
