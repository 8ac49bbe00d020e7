/*
 * Maps a bar index to the current value of that bar's primary animatable, multiplied by maxValue.
 */
package arena.presentation.components.statistics;

import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function1;

public final class BarScaleMapper implements Function1 {
    public final BarAnimationState barAnimationState;
    public final float maxValue;

    public BarScaleMapper(BarAnimationState barAnimationState, float maxValue) {
        this.barAnimationState = barAnimationState;
        this.maxValue = maxValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Example: with the animatable at 0.5 and maxValue 80, the result is 40.0f. An index
        // outside 0..count-1 throws IndexOutOfBoundsException from the list.
        int index = (Integer) obj;
        return ((Number) ((Animatable) this.barAnimationState.primaryAnimatables.get(index)).getValue()).floatValue() * this.maxValue;
    }
}
