/*
 * Stores the arguments of a BetslipFab call: the status model, enabled flag, modifier and click
 * callback. When invoked with a composer it repeats that call. The stored changed mask is
 * forwarded with its low bit set, and the defaults mask is forwarded unchanged.
 */
package gr.valdelor.sportsbook.betslip.ui.fab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.betslip.model.BetslipFabUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FabStateLambda implements Function2 {
    public final BetslipFabUiModel.FlexBadgeFabUiModel $status;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function0 $onClick;
    /**
     * Changed flags from the original call; 1 is ORed in before they are reused.
     */
    public final int $$changed;
    /**
     * Mask of parameters that took defaults in the original call. It is passed back unchanged as
     * the last argument.
     */
    public final int $$default;

    public FabStateLambda(BetslipFabUiModel.FlexBadgeFabUiModel status, boolean enabled, Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.$status = status;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BetslipFabKt.BetslipFab(this.$status, this.$enabled, this.$modifier, this.$onClick, composer, $changed, this.$$default);
        return Unit.INSTANCE;
    }
}
