/*
 * Restart callback that calls TriviaButtonVariants.glow again with the width, modifier, radius,
 * color, spread and alpha captured at construction. The constructor's changed argument is not
 * kept.
 */
package trivia.presentation.components.button.backgroundVariants;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlowLambda implements Function2 {
    public final float width;
    public final Modifier modifier;
    public final float radius;
    public final long color;
    public final float spread;
    public final float alpha;

    public GlowLambda(float width, Modifier modifier, float radius, long color, float spread, float alpha, int changed) {
        this.width = width;
        this.modifier = modifier;
        this.radius = radius;
        this.color = color;
        this.spread = spread;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // A fixed value, 224689, passed through updateChangedFlags, becomes the change state on
        // every call, so all calls send identical flags.
        int dirty = RecomposeScopeImplKt.updateChangedFlags(224689);
        TriviaButtonVariants.glow(width, modifier, radius, color, spread, alpha, composer, dirty);
        return Unit.INSTANCE;
    }
}
