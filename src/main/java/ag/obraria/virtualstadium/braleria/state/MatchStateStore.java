/*
 * Keeps one nullable value in a state flow that starts as null, and clearState puts it back to
 * null; flow and stateFlow are the same object.
 */
package ag.obraria.virtualstadium.braleria.state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MatchStateStore {
    public final kotlin.jvm.functions.Function2<Object, Object, Object> callbacks;
    public final MutableStateFlow flow;
    public final MutableStateFlow stateFlow;

    public MatchStateStore() {
        MutableStateFlow a = StateFlowKt.MutableStateFlow((Object) null);
        this.flow = a;
        this.stateFlow = a;
        // Casts both arguments to String, so a non-String argument throws ClassCastException;
        // otherwise it returns Unit.
        this.callbacks = (p1, p2) -> { String first = (String) p1; String second = (String) p2; return kotlin.Unit.INSTANCE; };
    }

    public final void clearState() {
        MutableStateFlow stateFlowImpl;
        do {
            stateFlowImpl = this.flow;
        } while (!stateFlowImpl.compareAndSet(stateFlowImpl.getValue(), (Object) null));
    }
}
