/*
 * Turns a stepper-card click into a Kotlin Function0 that makes two calls for the card's market
 * id: onToggle first with the negated captured flag, then the owner's onExpandCollapse with the
 * flag unchanged.
 */
package gr.valdelor.sportsbook.preevent.presentation;

import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreEventSelectionAction implements Function0 {

    /**
     * Fixed at construction, so repeated invocations send identical values; a new instance is
     * needed after the state flips.
     */
    public final boolean enabled;
    public final Function2 onToggle;
    public final PreEventMarketModel.StepperCard option;
    public final PreEventListDependencies owner;

    public PreEventSelectionAction(boolean enabled, Function2 onToggle, PreEventMarketModel.StepperCard option, PreEventListDependencies owner) {
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.option = option;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        boolean enabled = this.enabled;
        this.onToggle.invoke(this.option.getMarketId(), Boolean.valueOf(!enabled));
        this.owner.onExpandCollapse.invoke(this.option.getMarketId(), Boolean.valueOf(enabled));
        return Unit.INSTANCE;
    }
}
