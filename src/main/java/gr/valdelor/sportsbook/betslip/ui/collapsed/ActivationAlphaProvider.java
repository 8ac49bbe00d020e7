/*
 * Supplies a float on demand from two shared states. It returns a fixed 1.0 while the activation
 * phase is Idle, and otherwise the animation's current value.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ActivationAlphaProvider implements Function0 {
    public final Animatable animatable;
    public final MutableState phaseState;

    public ActivationAlphaProvider(Animatable animatable, MutableState phaseState) {
        this.animatable = animatable;
        this.phaseState = phaseState;
    }

    @Override
    public final Object invoke() {
        // phaseState must hold an ActivationPhase and the animatable a Number; any other value
        // type throws ClassCastException when invoked.
        MutableState phaseState = this.phaseState;
        // Fully visible while idle, otherwise follows the running animation
        return (ActivationPhase) phaseState.getValue() == ActivationPhase.Idle ? 1.0f : ((Number) animatable.getValue()).floatValue();
    }
}
