/*
 * Tracks the match status behavior in a mutable flow that starts at AUTOMATIC and exposes it
 * read-only as behaviorFlow; reset sets it back to AUTOMATIC.
 */
package ag.obraria.virtualstadium.braleria.state;

import ag.obraria.virtualstadium.braleria.model.MatchStatusBehavior;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MatchStatusBehaviorState {
    public final StateFlow behaviorFlow;
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(MatchStatusBehavior.AUTOMATIC);

    public MatchStatusBehaviorState() {
        StateFlow flow = FlowKt.asStateFlow(this.stateFlow);
        this.behaviorFlow = flow;
    }

    public final StateFlow getBehaviorFlow() {
        return this.behaviorFlow;
    }

    public final void reset() {
        MutableStateFlow stateFlowImpl;
        // compareAndSet against the value just read fails if another writer changed it in between,
        // so the loop reads again until AUTOMATIC is written.
        do {
            stateFlowImpl = this.stateFlow;
        } while (!stateFlowImpl.compareAndSet(stateFlowImpl.getValue(), MatchStatusBehavior.AUTOMATIC));
    }
}
