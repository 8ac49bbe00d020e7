/*
 * Resets the bet builder booster state in a shared state holder each time its flow emits. The
 * calculated booster goes to null, leg selections become an empty map, the booster betslip is
 * added as a JavaScript engine user, and leg analytics are cleared.
 */
package gr.valdelor.sportsbook.betslip.ui.state;

import gr.valdelor.sportsbook.helpers.CustomCalculationJavascript;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class BetBuilderBoosterResetCollector<T> implements FlowCollector {
    public final BetBuilderBoosterStateHolder stateHolder;

    public BetBuilderBoosterResetCollector(BetBuilderBoosterStateHolder betBuilderBoosterStateHolder) {
        this.stateHolder = betBuilderBoosterStateHolder;
    }

    /**
     * The emitted value is ignored, and each emission alone triggers the full reset.
     */
    @Override
    public final Object emit(Object unit, Continuation continuation) {
        this.stateHolder.calculatedBoosterState.setValue(null);
        this.stateHolder.legSelectionState.setValue(MapsKt.emptyMap());
        this.stateHolder.betBuilderBoosterHelper.addEngineUser(CustomCalculationJavascript.JsEngineUsers.BET_BUILDER_BOOSTER_BETSLIP);
        this.stateHolder.legAnalyticsStates.clear();
        return Unit.INSTANCE;
    }
}
