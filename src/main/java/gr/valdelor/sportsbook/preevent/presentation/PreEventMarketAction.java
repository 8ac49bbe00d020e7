/*
 * Wraps a market-card click as a Kotlin Function0. Running it calls onToggle with the card's
 * market id and the negated captured flag. It then calls the owner's onExpandCollapse with the
 * same id and the flag as captured, and returns Unit.
 */
package gr.valdelor.sportsbook.preevent.presentation;

import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreEventMarketAction implements Function0 {

    public final boolean enabled;
    public final Function2 onToggle;
    public final PreEventMarketModel.MarketCard option;
    public final PreEventListDependencies owner;

    public PreEventMarketAction(boolean enabled, Function2 onToggle, PreEventMarketModel.MarketCard option, PreEventListDependencies owner) {
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.option = option;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        boolean enabled = this.enabled;
        // Example: with enabled true, onToggle gets (id, false) and onExpandCollapse gets (id,
        // true).
        this.onToggle.invoke(this.option.getMarketId(), Boolean.valueOf(!enabled));
        this.owner.onExpandCollapse.invoke(this.option.getMarketId(), Boolean.valueOf(enabled));
        return Unit.INSTANCE;
    }
}
