package gr.valdelor.sportsbook.viewholders;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.d3;

import kotlin.jvm.functions.Function0;

/**
 * Each call returns the colour the animation state holds at that moment.
 */
public final class PagerColorFunction implements Function0 {

	public final d3<androidx.compose.ui.graphics.e0> colorState;
	public PagerColorFunction(InfiniteTransition.a_2 animationState) {
		this.colorState = animationState;
	}

	@Override
	public final Object invoke() {
		return new androidx.compose.ui.graphics.e0(((androidx.compose.ui.graphics.e0) this.colorState.getValue()).a);
	}
}
