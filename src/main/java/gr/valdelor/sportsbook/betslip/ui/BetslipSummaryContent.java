/*
 * Captures a leg counter, a modifier and a spacing value so that the LegCounterBadge composable
 * can be called again through Function2 with a Composer.
 */
package gr.valdelor.sportsbook.betslip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betslip.model.BetslipLegCounter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetslipSummaryContent implements Function2 {

    public final BetslipLegCounter $betslip;
    public final float $spacing;
    public final Modifier $modifier;

    public BetslipSummaryContent(BetslipLegCounter betslipLegCounter, Modifier modifier, float spacing, int changed) {
        this.$betslip = betslipLegCounter;
        this.$modifier = modifier;
        this.$spacing = spacing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        // The changed mask here is a fixed constant run through updateChangedFlags, and the
        // default mask passed last is always 0. The Integer argument's value plays no part.
        BetslipLegCounterBadgeKt.LegCounterBadge(this.$betslip, this.$modifier, this.$spacing, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(49), 0);
        return Unit.INSTANCE;
    }

}
