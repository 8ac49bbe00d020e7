/*
 * Replays one MarketCardComponents.SelectionItem call when Compose invokes this Function2 with a
 * Composer and an Integer. The call gets the selection and the two booleans captured at
 * construction.
 */
package renlaFen.presentation.components.common;

import renlaFen.domain.models.BetSelection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanComposableLambda implements Function2 {
    public final BetSelection betSelection;
    public final boolean firstCondition;
    public final boolean secondCondition;
    /**
     * Changed mask from the original call. Invoke sets its low bit and runs it through
     * updateChangedFlags, so a stored 0 arrives as updateChangedFlags(1) and a stored 6 as
     * updateChangedFlags(7).
     */
    public final int changed;

    public BooleanComposableLambda(BetSelection betSelection, boolean firstCondition, boolean secondCondition, int changed) {
        this.betSelection = betSelection;
        this.firstCondition = firstCondition;
        this.secondCondition = secondCondition;
        this.changed = changed;
    }

    /**
     * The Integer argument is unboxed, so it must be a non-null Integer, but its value is not
     * used; the mask comes only from the changed field.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MarketCardComponents.SelectionItem(this.betSelection, this.firstCondition, this.secondCondition, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
