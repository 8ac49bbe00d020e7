/*
 * Function0 that returns the current colour of an infinite-transition animation each time it is
 * invoked.
 */
package gr.valdelor.sportsbook.viewholders;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class InfiniteTransitionColorFunction implements Function0 {

	public final State<androidx.compose.ui.graphics.Color> colorState;

	public InfiniteTransitionColorFunction(InfiniteTransition.TransitionAnimationState animationState) {
		this.colorState = animationState;
	}

	@Override
	public final Object invoke() {
		// The state is read on every call, so each caller gets the value for the current frame
		// rather than one fixed at construction.
		return arch.compose.JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue()));
	}
}
