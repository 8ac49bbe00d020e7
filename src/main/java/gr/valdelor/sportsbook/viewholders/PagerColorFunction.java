/*
 * Function0 that returns an infinite transition's current animated colour on each invoke.
 */
package gr.valdelor.sportsbook.viewholders;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class PagerColorFunction implements Function0 {

	public final State<androidx.compose.ui.graphics.Color> colorState;
	public PagerColorFunction(InfiniteTransition.TransitionAnimationState animationState) {
		this.colorState = animationState;
	}

	@Override
	public final Object invoke() {
		// Reading the state inside invoke lets callers observe each animation frame's value.
		return arch.compose.JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue()));
	}
}
