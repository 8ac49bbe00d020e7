/*
 * Prunes the booster leg selections whenever a bonus token is emitted. Each entry of
 * legSelectionState is kept only if the booster configuration found for its event id allows that
 * token, and the pruned map replaces the old one atomically.
 */
package gr.valdelor.sportsbook.betslip.ui.state;

import common.helpers.CasinoConfigHelpersKt;

import gr.valdelor.sportsbook.viewModels.BetBuilderBoosterChecker;
import gr.valdelor.sportsbook.viewModels.BonusTokenViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FilteredStateCollector<T> implements FlowCollector {
    public final BetBuilderBoosterStateHolder stateHolder;

    public FilteredStateCollector(BetBuilderBoosterStateHolder betBuilderBoosterStateHolder) {
        this.stateHolder = betBuilderBoosterStateHolder;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        BonusTokenViewModel viewModel = (BonusTokenViewModel) value;
        MutableStateFlow stateFlowImpl = this.stateHolder.legSelectionState;
        Object currentMap;
        Map mutableMap;
        // Keep only the legs whose booster configuration allows the emitted bonus token
        do {
            // Each pass rereads the current map and builds a fresh LinkedHashMap, so kept legs
            // stay in their order ({A, B} with only A allowed becomes {A}). If compareAndSet then
            // finds that another writer changed the map, the loop rebuilds from that newer map
            // rather than overwriting it.
            currentMap = stateFlowImpl.getValue();
            mutableMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) currentMap).entrySet()) {
                String eventId = (String) entry.getKey();
                // Keys are event ids, used to look up each leg's booster configuration in the
                // holder's local configuration.
                if (BetBuilderBoosterChecker.isBoosterAllowed(viewModel, CasinoConfigHelpersKt.findBoosterConfig(this.stateHolder.localConfiguration, eventId))) {
                    mutableMap.put(entry.getKey(), entry.getValue());
                }
            }
        } while (!stateFlowImpl.compareAndSet(currentMap, mutableMap));
        return Unit.INSTANCE;
    }
}
