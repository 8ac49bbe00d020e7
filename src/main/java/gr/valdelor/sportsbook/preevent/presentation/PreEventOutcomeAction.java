/*
 * Wraps a six-pack outcome tap as a Kotlin Function0 that passes the option's key and the negated
 * captured flag to onSelect, then returns Unit.
 */
package gr.valdelor.sportsbook.preevent.presentation;

import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreEventOutcomeAction implements Function0 {
    public final Function2 onSelect;
    public final PreEventMarketModel.SixPack option;
    public final boolean enabled;

    public PreEventOutcomeAction(Function2 onSelect, PreEventMarketModel.SixPack option, boolean enabled) {
        this.onSelect = onSelect;
        this.option = option;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // Example: enabled false sends (key, true); the flag is fixed at construction, so repeated
        // runs send the same value.
        this.onSelect.invoke(this.option.getKey(), Boolean.valueOf(!this.enabled));
        return Unit.INSTANCE;
    }
}
