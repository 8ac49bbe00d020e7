/*
 * Captures every argument of one BetslipLeg call and replays it when invoked as a (Composer,
 * changed mask) function. This lets the same leg be composed again with whatever composer is
 * supplied. The stored values go back out in exactly the order the constructor receives them.
 */
package gr.valdelor.sportsbook.betslip.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetslipContentWrapper implements Function2 {
    /**
     * Each field feeds the BetslipLeg parameter at the same position; onClear carries the Modifier
     * and modifier carries a Function1. Any reordering of fields must therefore be matched in the
     * call below.
     */
    public final gr.valdelor.sportsbook.betslip.model.BetslipItem selections;
    public final gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData item;
    public final Function1 selectedTournamentIds;
    public final Function1 onStakeChange;
    public final Function1 onStakeFocus;
    public final boolean onAction;
    public final boolean isSelected;
    public final Function1 selected;
    public final Function1 isEnabled;
    public final Function2 onTournamentChange;
    public final Function2 isEnabled2;
    public final Function2 onDelete;
    public final Function2 onRetry;
    public final Function0 leaderboardController;
    public final Modifier onClear;
    public final boolean onSubmit;
    public final Function1 modifier;
    public final Function0 onOdds;

    public BetslipContentWrapper(gr.valdelor.sportsbook.betslip.model.BetslipItem selections, gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData item, Function1 selectedTournamentIds, Function1 onStakeChange, Function1 onStakeFocus, boolean onAction, boolean isSelected, Function1 selected, Function1 isEnabled, Function2 onTournamentChange, Function2 isEnabled2, Function2 onDelete, Function2 onRetry, Function0 leaderboardController, Modifier onClear, boolean onSubmit, Function1 modifier, Function0 onOdds, int i) {
        this.selections = selections;
        this.item = item;
        this.selectedTournamentIds = selectedTournamentIds;
        this.onStakeChange = onStakeChange;
        this.onStakeFocus = onStakeFocus;
        this.onAction = onAction;
        this.isSelected = isSelected;
        this.selected = selected;
        this.isEnabled = isEnabled;
        this.onTournamentChange = onTournamentChange;
        this.isEnabled2 = isEnabled2;
        this.onDelete = onDelete;
        this.onRetry = onRetry;
        this.leaderboardController = leaderboardController;
        this.onClear = onClear;
        this.onSubmit = onSubmit;
        this.modifier = modifier;
        this.onOdds = onOdds;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i1 = RecomposeScopeImplKt.updateChangedFlags(1);
        // A change to BetslipLeg's parameter list must be mirrored here, because all eighteen
        // values are passed by position with the composer and mask last.
        BetslipLegKt.BetslipLeg(this.selections, this.item, this.selectedTournamentIds, this.onStakeChange, this.onStakeFocus, this.onAction, this.isSelected, this.selected, this.isEnabled, this.onTournamentChange, this.isEnabled2, this.onDelete, this.onRetry, this.leaderboardController, this.onClear, this.onSubmit, this.modifier, this.onOdds, composer, i1);
        return Unit.INSTANCE;
    }
}
