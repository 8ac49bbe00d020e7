/*
 * Collects market sets from a flow and stores each one in the use case's shared CachedData
 * stateFlow. LayoutCollector updates the same state for layouts, so both rely on compare-and-set
 * retries.
 */
package gr.valdelor.sportsbook.live.danae;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MarketsCollector<T> implements FlowCollector {
    public final LiveEventMarketUseCase useCase;

    public MarketsCollector(LiveEventMarketUseCase liveEventMarketUseCase) {
        this.useCase = liveEventMarketUseCase;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Set set = (Set) obj;
        MutableStateFlow stateFlowImpl = this.useCase.stateFlow;
        Object value;
        // This loops until compareAndSet succeeds against the value just read. That way the set
        // replaces the market field without overwriting a concurrent write to other fields.
        do {
            value = stateFlowImpl.getValue();
        } while (!stateFlowImpl.compareAndSet(value, LiveEventMarketUseCase.CachedData.copy$default((LiveEventMarketUseCase.CachedData) value, null, null, null, null, null, null, set, null, null, null, null, null, false, null, null, 0, 458687)));
        return Unit.INSTANCE;
    }
}
