/*
 * Captures the arguments of one OddsFlashKt.OddsText call, including a changed bitmask and a
 * default bitmask, and replays that call when invoked with a Composer. invoke checks that the
 * second argument is a non-null Integer and ignores its value. It then passes on the selection
 * name, event id, odds movement, modifier and fill in constructor order.
 */
package gr.valdelor.sportsbook.betslip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betting_common.model.OddsMovement;
import com.selrinix.sportsbook.betting_common.presentation.leg.BettingOddsFill;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetslipOddsLegContent implements Function2 {

    public final int $$changed;
    public final int $$default;
    public final long $eventId;
    public final BettingOddsFill $oddsFill;
    public final OddsMovement $oddsMovement;
    public final String $selectionName;
    public final Modifier $modifier;

    public BetslipOddsLegContent(String selectionName, long eventId, OddsMovement oddsMovement, Modifier modifier, BettingOddsFill oddsFill, int changed, int defaults) {
        this.$selectionName = selectionName;
        this.$eventId = eventId;
        this.$oddsMovement = oddsMovement;
        this.$modifier = modifier;
        this.$oddsFill = oddsFill;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();

        // Bit 0 is set on the stored changed mask before it goes through updateChangedFlags; for
        // example, a stored 4 becomes 5. The default mask is passed exactly as stored.
        OddsFlashKt.OddsText(this.$selectionName, this.$eventId, this.$oddsMovement, this.$modifier, this.$oddsFill, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }

}
