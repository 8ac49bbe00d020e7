/*
 * Composer callback that calls ShimmerEffect.ShimmerBackground again with the box color,
 * elevation, shape and text color captured at construction.
 */
package streamPlayer.presentation.animations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorWrapper implements Function2<Composer, Integer, Unit> {
    public final long boxColor;
    public final float bubbleElevation;
    public final long bubbleTextColor;
    /**
     * Flags from the original call. These, not the changedFlags passed to invoke, seed the
     * repeated call.
     */
    public final int changed;
    public final Shape shape;

    public ColorWrapper(long boxColor, float bubbleElevation, Shape shape, long bubbleTextColor, int changed) {
        this.boxColor = boxColor;
        this.bubbleElevation = bubbleElevation;
        this.shape = shape;
        this.bubbleTextColor = bubbleTextColor;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changedFlags) {
        // Bit 1 is ORed into the stored flags before updateChangedFlags, so the restarted call is marked as
        // forced.
        ShimmerEffect.ShimmerBackground(this.boxColor, this.bubbleElevation, this.shape, this.bubbleTextColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    }
}
