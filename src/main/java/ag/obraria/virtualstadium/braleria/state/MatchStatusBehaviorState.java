package ag.obraria.virtualstadium.braleria.state;

import ag.obraria.virtualstadium.braleria.model.MatchStatusBehavior;

import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.d0;
import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.flow.t;

/**
 * Match status behaviour, starting as AUTOMATIC; behaviorFlow is a wrapped view of stateFlow built
 * by g.b.
 */
public final class MatchStatusBehaviorState {
    public final t behaviorFlow;
    public final StateFlowImpl stateFlow = d0.a(MatchStatusBehavior.AUTOMATIC);

    public MatchStatusBehaviorState() {
        t flow = g.b(this.stateFlow);
        this.behaviorFlow = flow;
    }

    public final t getBehaviorFlow() {
        return this.behaviorFlow;
    }

    /**
     * Compare-and-set loop: returns to AUTOMATIC even if another thread changes the value at the
     * same moment.
     */
    public final void reset() {
        StateFlowImpl stateFlowImpl;
        do {
            stateFlowImpl = this.stateFlow;
        } while (!stateFlowImpl.a(stateFlowImpl.getValue(), MatchStatusBehavior.AUTOMATIC));
    }
}
