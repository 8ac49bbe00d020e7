/*
 * Function2 adapter that, when called with a Composer and an Integer mask, re-runs one of two
 * composables chosen by kind, using the modifier, index and flags captured at construction. Kind 0
 * forwards the incoming mask to footerSpacingAction and returns its result. Any other kind draws
 * NetworkErrorState with a mask built from index and returns Unit.
 */
package common.models.rewards.presentation.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import braleria.EmptyStatesKt;

public final class OffersElementLambda implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final int flags;
    public final int kind;

    /**
     * Arguments are stored as given, and kind alone decides which branch invoke takes.
     */
    public OffersElementLambda(int index, int flags, int kind, Modifier modifier) {
        this.kind = kind;
        this.modifier = modifier;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        int intValue = ((Integer) integer).intValue();
        switch (i) {
            case 0:
                return OffersCommonElementsKt.footerSpacingAction(this.modifier, this.index, this.flags, composer2, intValue);
            default:
                // The low bit is forced on in the forwarded changed mask, so an index of 4 is
                // passed as 5 after updateChangedFlags.
                int i2 = this.index | 1;
                EmptyStatesKt.NetworkErrorState(this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(i2), this.flags);
                return Unit.INSTANCE;
        }

    }
}
