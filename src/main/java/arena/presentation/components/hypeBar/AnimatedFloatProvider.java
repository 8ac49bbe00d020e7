/*
 * Returns the current value of a captured Animatable as a boxed Float on each call, so whoever
 * holds the provider reads the live animated value rather than one fixed at construction. The two
 * caseId branches evaluate the same expression.
 */
package arena.presentation.components.hypeBar;

import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function0;

public final class AnimatedFloatProvider implements Function0 {
    public final Animatable $homeAnimatable;
    public final int caseId;

    public AnimatedFloatProvider(Animatable animatable, int caseId) {
        this.caseId = caseId;
        this.$homeAnimatable = animatable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // The cast to Number accepts any numeric animated type; floatValue then narrows
                // it, so a Double value loses precision.
                return Float.valueOf(((Number) this.$homeAnimatable.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) this.$homeAnimatable.getValue()).floatValue());
        }
    }
}
