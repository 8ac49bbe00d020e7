/*
 * Replays MarketCardComponents.ProgressBar when Compose invokes this Function2 with a Composer and
 * an Integer. The call gets three stored floats, a long color and a Modifier.
 */
package renlaFen.presentation.components.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedComposableLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float firstValue;
    public final float secondValue;
    public final float thirdValue;
    public final int changed;

    public SizedComposableLambda(float firstValue, float secondValue, float thirdValue, int changed, long color, Modifier modifier) {
        this.modifier = modifier;
        this.color = color;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The incoming Integer is ignored; the mask is the stored changed with its low bit set, so
        // 2 becomes updateChangedFlags(3).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The mask sits between the floats and the color in this call, and the modifier comes
        // last, after the composer.
        MarketCardComponents.ProgressBar(this.firstValue, this.secondValue, this.thirdValue, changedFlags, this.color, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
