/*
 * Captures the sixteen arguments of a SimpleBetLegKt.SimpleBetLeg call and repeats that call when
 * invoked with a Composer. The constructor stores each value in a field, and invoke passes them
 * back in constructor order, inserting the Composer before the two flag words.
 */
package gr.valdelor.sportsbook.betslip.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betslip.model.BetslipLegCounter;
import com.selrinix.sportsbook.betting_common.model.OddsMovement;
import com.selrinix.sportsbook.betting_common.model.OfferTypeCollection;

import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OddsLineLambda implements Function2 {
    /**
     * $amount and $previousAmount are both long and sit apart in the call, with $oddsMovement
     * between them; mixing them up would still compile.
     */
    public final long $amount;
    public final int $changed;
    public final int $changed1;
    public final int $index;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final OfferTypeCollection $itemsCollection;
    public final Modifier $modifier;
    public final Function0 $onItemClick;
    public final Function0 $onItemClick1;
    /**
     * Holds the BetslipLegCounter passed as the fourteenth constructor argument, which goes just
     * before the Composer in the call.
     */
    public final BetslipLegCounter $onItemClick2;
    public final OddsMovement $oddsMovement;
    public final long $previousAmount;
    public final BetEnhancedOddsUIModel $status;
    public final String $subtitle;
    public final String $title;

    /**
     * $isEnabled comes before $isSelected here, as in the call. The adjacent booleans and the two
     * Function0 callbacks are not told apart by type, so their order must stay matched.
     */
    public OddsLineLambda(int index, String title, OfferTypeCollection itemsCollection, String subtitle, boolean isEnabled, boolean isSelected, BetEnhancedOddsUIModel status, Function0 onItemClick, Function0 onItemClick1, Modifier modifier, long amount, OddsMovement oddsMovement, long previousAmount, BetslipLegCounter onItemClick2, int changed, int changed1) {
        this.$index = index;
        this.$title = title;
        this.$itemsCollection = itemsCollection;
        this.$subtitle = subtitle;
        this.$isEnabled = isEnabled;
        this.$isSelected = isSelected;
        this.$status = status;
        this.$onItemClick = onItemClick;
        this.$onItemClick1 = onItemClick1;
        this.$modifier = modifier;
        this.$amount = amount;
        this.$oddsMovement = oddsMovement;
        this.$previousAmount = previousAmount;
        this.$onItemClick2 = onItemClick2;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The first flag word gets the force bit 1 so the restart is not skipped. The second flag
        // word is normalised the same way, without the force bit.
        SimpleBetLegKt.SimpleBetLeg(this.$index, this.$title, this.$itemsCollection, this.$subtitle, this.$isEnabled, this.$isSelected, this.$status, this.$onItemClick, this.$onItemClick1, this.$modifier, this.$amount, this.$oddsMovement, this.$previousAmount, this.$onItemClick2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1));
        // The second invoke argument is not read.
        return Unit.INSTANCE;
    }
}
