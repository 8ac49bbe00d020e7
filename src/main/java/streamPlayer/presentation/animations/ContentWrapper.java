/*
 * Composer callback that calls ShimmerEffect.ShimmerContent again with the modifier, content
 * padding, draw flag and content lambda captured at construction.
 */
package streamPlayer.presentation.animations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2<Composer, Integer, Unit> {
    /**
     * Composable content passed through unchanged as ShimmerContent's fourth argument, so the
     * repeated call renders the same lambda instance.
     */
    public final ComposableLambdaImpl content;
    public final boolean containerDraw;
    public final float contentPadding;
    public final Modifier modifier;

    public ContentWrapper(Modifier modifier, float contentPadding, boolean containerDraw, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.containerDraw = containerDraw;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the Integer from the generic Function2 call, which throws on null, and forwards
        // to the int overload.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changedFlags) {
        // The fixed value 3121 is passed through updateChangedFlags, so the incoming changedFlags are ignored
        // here.
        ShimmerEffect.ShimmerContent(this.modifier, this.contentPadding, this.containerDraw, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(3121));
    }
}
