/*
 * Holds the arguments for one ShareBetCard composable call and replays that call when invoked with
 * a Composer. The constructor stores twelve of its arguments as fields. invoke passes them in
 * constructor order, together with the Composer and a flags value, and returns Unit.
 */
package gr.valdelor.sportsbook.betting.ui.share;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders;
import gr.valdelor.sportsbook.myBets.ui.ShareBetCardConfiguration;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShareBetCardLambda implements Function2 {
    public final BetCardDataProviders betAction;
    public final ShareBetCardConfiguration shareConfiguration;
    public final String title;
    public final Modifier modifier;
    /**
     * Raw List; its element type is not checked here, and it is handed unchanged to ShareBetCard.
     */
    public final List legs;
    public final boolean isEnabled;
    public final Function0 onShareClick;
    public final Function0 onCancelClick;
    public final Function0 onRetry;
    public final Function0 onOpenDetails;
    public final Function0 onClose;
    public final Function1 onFilterChange;

    /**
     * Parameter order differs from the field declaration order; invoke passes the fields in this
     * constructor order, which must match ShareBetCard's signature.
     */
    public ShareBetCardLambda(String title, List legs, boolean isEnabled, ShareBetCardConfiguration shareConfiguration, BetCardDataProviders betAction, Function0 onShareClick, Function0 onCancelClick, Function0 onRetry, Function0 onOpenDetails, Function0 onClose, Function1 onFilterChange, Modifier modifier, int changed) {
        this.title = title;
        this.legs = legs;
        this.isEnabled = isEnabled;
        this.shareConfiguration = shareConfiguration;
        this.betAction = betAction;
        this.onShareClick = onShareClick;
        this.onCancelClick = onCancelClick;
        this.onRetry = onRetry;
        this.onOpenDetails = onOpenDetails;
        this.onClose = onClose;
        this.onFilterChange = onFilterChange;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer; any other type
        // throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags come from a fixed constant rather than any stored value, so every invocation
        // passes the same flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        ShareBetsKt.ShareBetCard(this.title, this.legs, this.isEnabled, this.shareConfiguration, this.betAction, this.onShareClick, this.onCancelClick, this.onRetry, this.onOpenDetails, this.onClose, this.onFilterChange, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
