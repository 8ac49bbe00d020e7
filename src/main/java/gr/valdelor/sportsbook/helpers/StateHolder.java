package gr.valdelor.sportsbook.helpers;

import kotlinx.coroutines.flow.StateFlowImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Pairs a mutable flow that starts at null with a read-only view of that same flow.
 */
public final class StateHolder {
    @NotNull
    public final StateFlowImpl mutableState;
    @NotNull
    public final kotlinx.coroutines.flow.t state;

    public StateHolder() {
        StateFlowImpl flow = kotlinx.coroutines.flow.d0.a(null);
        mutableState = flow;
        // Callers that only read should use state; writes go through mutableState.
        state = kotlinx.coroutines.flow.g.b(flow);
    }
}
