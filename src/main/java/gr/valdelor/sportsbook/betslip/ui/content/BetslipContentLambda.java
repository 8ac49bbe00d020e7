/*
 * Captures every argument of one BetslipContentKt.BetslipContent call so that the call can be
 * repeated. The constructor stores the values in fields, and invoke, called with the Composer as
 * its first argument, passes them back in the same order. The second invoke argument is not read;
 * the flag words come from the stored fields instead, so the replayed call sees the flags given
 * when the instance was built.
 */
package gr.valdelor.sportsbook.betslip.ui.content;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.betslip.model.BetslipContentUiModel;
import gr.valdelor.sportsbook.betslip.model.BetslipNoSweatWarningType;
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetslipContentLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final LazyListState $listState;
    public final Modifier $modifier;
    public final Function1 $onItemClick;
    public final Function1 $onItemClick1;
    public final Function1 $onItemClick2;
    public final Function1 $onItemClick3;
    public final Function1 $onItemClick4;
    public final Function1 $onItemClick5;
    public final int $onItemClick6;
    public final BetslipNoSweatWarningType $oddsState;
    public final BetslipKeyboardData $stakeState;
    public final BetslipContentUiModel $this_BetslipContent;
    public final boolean $this_NotificationScreenBody;
    public final String $title;

    /**
     * Parameter order here matches the order invoke uses for BetslipContent. Reordering one
     * without the other would hand values to the wrong slots, and the type checker would not catch
     * a swap among the several Function1 callbacks.
     */
    public BetslipContentLambda(BetslipContentUiModel betslipContent, boolean notificationScreenBody, BetslipKeyboardData stakeState, BetslipNoSweatWarningType oddsState, String title, Function1 onItemClick, Function1 onItemClick1, Function1 onItemClick2, Function1 onItemClick3, Function1 onItemClick4, Modifier modifier, LazyListState listState, Function1 onItemClick5, int changed, int changed1, int onItemClick6) {
        this.$this_BetslipContent = betslipContent;
        this.$this_NotificationScreenBody = notificationScreenBody;
        this.$stakeState = stakeState;
        this.$oddsState = oddsState;
        this.$title = title;
        this.$onItemClick = onItemClick;
        this.$onItemClick1 = onItemClick1;
        this.$onItemClick2 = onItemClick2;
        this.$onItemClick3 = onItemClick3;
        this.$onItemClick4 = onItemClick4;
        this.$modifier = modifier;
        this.$listState = listState;
        this.$onItemClick5 = onItemClick5;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$onItemClick6 = onItemClick6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // $changed gets bit 1 OR-ed in before updateChangedFlags, $changed1 is only normalised,
        // and $onItemClick6 is passed through as given.
        BetslipContentKt.BetslipContent(this.$this_BetslipContent, this.$this_NotificationScreenBody, this.$stakeState, this.$oddsState, this.$title, this.$onItemClick, this.$onItemClick1, this.$onItemClick2, this.$onItemClick3, this.$onItemClick4, this.$modifier, this.$listState, this.$onItemClick5, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$onItemClick6);
        // Unit is returned because Function2 must return an object.
        return Unit.INSTANCE;
    }
}
