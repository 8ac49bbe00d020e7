package gr.valdelor.sportsbook.betslip.ui.collapsed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.l1;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the alpha for the activation content from the phase state and the animation.
 */
public final class ActivationAlphaProvider implements Function0 {
    public final Animatable animatable;
    public final l1 phaseState;

    public ActivationAlphaProvider(Animatable animatable, l1 phaseState) {
        this.animatable = animatable;
        this.phaseState = phaseState;
    }

    @Override
    public final Object invoke() {
        l1 phaseState = this.phaseState;
        // Fully visible while idle, otherwise follows the running animation
        return (ActivationPhase) phaseState.getValue() == ActivationPhase.Idle ? 1.0f : ((Number) animatable.d()).floatValue();
    }
}
