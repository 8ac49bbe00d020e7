/*
 * Collects LiveEventLayout emissions from a flow and writes each one into the shared CachedData
 * state of the LiveEventMarketUseCase it wraps. MarketsCollector writes to the same stateFlow in
 * the same way.
 */
package gr.valdelor.sportsbook.live.danae;

import gr.valdelor.sportsbook.models.danae.LiveEventLayout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LayoutCollector<T> implements FlowCollector {
    public final LiveEventMarketUseCase useCase;

    public LayoutCollector(LiveEventMarketUseCase liveEventMarketUseCase) {
        this.useCase = liveEventMarketUseCase;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        LiveEventLayout liveEventLayout = (LiveEventLayout) obj;
        MutableStateFlow stateFlowImpl = this.useCase.stateFlow;
        Object value;
        // The retry loop re-reads the current value and builds a copy that carries the new layout.
        // compareAndSet then fails if another writer replaced the value meanwhile, so concurrent
        // updates are not lost.
        do {
            value = stateFlowImpl.getValue();
        } while (!stateFlowImpl.compareAndSet(value, LiveEventMarketUseCase.CachedData.copy$default((LiveEventMarketUseCase.CachedData) value, null, null, liveEventLayout, null, null, null, null, null, null, null, null, null, false, null, null, 0, 458747)));
        return Unit.INSTANCE;
    }
}
