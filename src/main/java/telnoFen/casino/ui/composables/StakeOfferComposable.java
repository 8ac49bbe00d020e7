/*
 * Holds the arguments of one CasinoStakeOfferWidgetCard call, so the call can run again as a
 * restartable composable lambda. Each invoke passes the stored model, placement, flags, callbacks
 * and modifier to the card, together with the supplied composer.
 */
package telnoFen.casino.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import telnoFen.casino.domain.model.CasinoStakeOfferWidgetCardModel;
import telnoFen.common.domain.model.StakeOfferProgressState;

public final class StakeOfferComposable implements Function2<Composer, Integer, Unit> {

    public final CasinoStakeOfferWidgetCardModel model;

    /**
     * The card's placement state, which the card receives as its action argument.
     */
    public final StakeOfferProgressState.Placement action;

    public final boolean enabled;

    public final boolean expanded;

    public final Function0 onClick;

    public final Function0 onRetry;

    public final Modifier modifier;

    public StakeOfferComposable(CasinoStakeOfferWidgetCardModel model, StakeOfferProgressState.Placement action, boolean enabled, boolean expanded, Function0 onClick, Function0 onRetry, Modifier modifier, int i) {
        this.model = model;
        this.action = action;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.modifier = modifier;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        flags.intValue();
        // The changed flags come from the constant 1, the force bit, and not from the caller's
        // flags. This makes the card compare its parameters again on each call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CasinoStakeOfferWidgetCardKt.CasinoStakeOfferWidgetCard(this.model, this.action, this.enabled, this.expanded, this.onClick, this.onRetry, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
