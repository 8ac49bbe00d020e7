/*
 * Holds every argument of MarketTabContent so that Compose can call it again later as a function
 * of a Composer and an Integer. invoke casts the composer, type-checks the Integer and calls
 * MarketTabContent with the stored fields in constructor order.
 */
package arena.presentation.components.markets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketContentLambda implements Function2 {
    public final arena.presentation.models.ArenaMarketsUiModel market;
    public final long marketId;
    public final Function1 onSelect;
    public final Function2 content;
    public final Modifier modifier;
    public final Function1 onChange;

    public MarketContentLambda(arena.presentation.models.ArenaMarketsUiModel market, long marketId, Function1 onSelect, Function2 content, Modifier modifier, Function1 onChange, int flags) {
        this.market = market;
        this.marketId = marketId;
        this.onSelect = onSelect;
        this.content = content;
        this.modifier = modifier;
        this.onChange = onChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The mask comes from the constant 1 alone, so each run passes the same value whatever
        // flags the caller had.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        MarketTabContent.MarketTabContent(this.market, this.marketId, this.onSelect, this.content, this.modifier, this.onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
