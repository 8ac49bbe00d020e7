/*
 * Stores the arguments of one SettledBetCard call so it can run again when this object is invoked
 * with a Composer. invoke passes them back in the same order, adds the updated changed flags and
 * the saved defaults mask, and returns Unit.
 */
package gr.valdelor.sportsbook.myBets.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.models.BettingTutorials;
import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks;
import gr.valdelor.sportsbook.myBets.models.BetUiModel;

/** Restart lambda that recomposes SettledBetCard with updated changed flags. */
public final class SettledBetCardContent implements kotlin.jvm.functions.Function2 {
    public final MyBetsCallbacks betActions;
    public final BetUiModel bet;
    public final BettingTutorials tutorials;
    public final SettledBetCardConfiguration cardConfig;
    public final int changed;
    public final boolean showFooter;
    public final boolean showShare;
    public final Modifier modifier;
    /**
     * Passed on unchanged as SettledBetCard's last argument.
     */
    public final int defaults;

    public SettledBetCardContent(BetUiModel bet, SettledBetCardConfiguration cardConfig, MyBetsCallbacks betActions, Modifier modifier, BettingTutorials tutorials, boolean showFooter, boolean showShare, int changed, int defaults) {
        this.bet = bet;
        this.cardConfig = cardConfig;
        this.betActions = betActions;
        this.modifier = modifier;
        this.tutorials = tutorials;
        this.showFooter = showFooter;
        this.showShare = showShare;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChangedFlags; the Integer argument of invoke is not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SettledBetCardKt.SettledBetCard(this.bet, this.cardConfig, this.betActions, this.modifier, this.tutorials, this.showFooter, this.showShare, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
