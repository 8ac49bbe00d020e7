/*
 * Replays one LegCard call: it stores the modifier, the flags, the content lambda and the changed
 * mask, then calls LegCardKt.LegCard again with them when invoked with a Composer.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LegCardRestartLambda implements Function2 {
    public final Modifier modifier;
    public final boolean isDimmed;
    public final boolean isFirst;
    public final boolean isLast;
    public final ComposableLambdaImpl content;
    public final int changed;

    public LegCardRestartLambda(Modifier modifier, boolean isDimmed, boolean isFirst, boolean isLast,
            ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.isDimmed = isDimmed;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 of the stored mask is set, then updateChangedFlags adjusts it before the replayed
        // call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        LegCardKt.LegCard(modifier, isDimmed, isFirst, isLast, content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
