package renlaFen.presentation.screens;

import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function0;

/**
 * Reads the animatable's current value each time it is invoked, so callers always see the latest
 * position rather than a copy taken earlier.
 */
public final class AnimatableValueProvider implements Function0 {
    public final int mode;
    public final Animatable $pagePosition;

    public AnimatableValueProvider(Animatable animatable, int mode) {
        this.mode = mode;
        this.$pagePosition = animatable;
    }

    // Mode 0 yields the current value truncated to an int, any other mode the float itself.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Casting to int drops the fractional part toward zero, so 2.7 gives 2 and -0.5
                // gives 0.
                return (int) ((Number) this.$pagePosition.getValue()).floatValue();
            default:
                return ((Number) this.$pagePosition.getValue()).floatValue();
        }
    }
}
