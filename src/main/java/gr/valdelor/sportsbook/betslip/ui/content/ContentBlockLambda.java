/*
 * Stores the arguments of a BetslipRowKt.BetslipItem call and repeats that call when invoked with
 * a Composer. The constructor copies fifteen values into fields, and invoke passes them back in
 * the parameter order BetslipItem expects. The second invoke argument is not read.
 */
package gr.valdelor.sportsbook.betslip.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betting_common.model.OddsMovement;

import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentBlockLambda implements Function2 {
    public final long $amount;
    public final boolean $isEnabled;
    public final boolean $isLive;
    public final boolean $isSelected;
    public final Modifier $modifier;
    public final Function0 $onItemClick;
    public final Function0 $onItemClick1;
    public final Function0 $onItemClick2;
    public final Function0 $onItemClick3;
    public final Function0 $onItemClick4;
    /**
     * The only Function1 among the callbacks. It sits between $onItemClick3 and $onItemClick4 in
     * both the constructor and the call, so keep that position when either changes.
     */
    public final Function1 $onItemClick5;
    public final OddsMovement $oddsMovement;
    public final BetslipKeyboardData $stakeState;
    public final String $subtitle;
    public final String $title;

    // the changed flags passed in are not kept; the restart always uses flags 1
    public ContentBlockLambda(String title, String subtitle, boolean isEnabled, boolean isSelected, Function0 onItemClick, Function0 onItemClick1, BetslipKeyboardData stakeState, Function0 onItemClick2, Function0 onItemClick3, Function1 onItemClick5, Function0 onItemClick4, Modifier modifier, boolean isLive, long amount, OddsMovement oddsMovement, int i) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$isEnabled = isEnabled;
        this.$isSelected = isSelected;
        this.$onItemClick = onItemClick;
        this.$onItemClick1 = onItemClick1;
        this.$stakeState = stakeState;
        this.$onItemClick2 = onItemClick2;
        this.$onItemClick3 = onItemClick3;
        this.$onItemClick5 = onItemClick5;
        this.$onItemClick4 = onItemClick4;
        this.$modifier = modifier;
        this.$isLive = isLive;
        this.$amount = amount;
        this.$oddsMovement = oddsMovement;
    }

    /**
     * Each call replays BetslipItem with the stored values and recomputes nothing, so new strings
     * or callbacks need a new instance.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        BetslipRowKt.BetslipItem(this.$title, this.$subtitle, this.$isEnabled, this.$isSelected, this.$onItemClick, this.$onItemClick1, this.$stakeState, this.$onItemClick2, this.$onItemClick3, this.$onItemClick5, this.$onItemClick4, this.$modifier, this.$isLive, this.$amount, this.$oddsMovement, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
