/*
 * Holds a mutable state flow that starts at null, together with a read-only view of it. Writers
 * use mutableState and observers collect state, and both refer to the same underlying value.
 */
package gr.valdelor.sportsbook.helpers;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;

public final class StateHolder {
    @NotNull
    public final MutableStateFlow mutableState;
    @NotNull
    public final kotlinx.coroutines.flow.StateFlow state;

    public StateHolder() {
        MutableStateFlow flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        mutableState = flow;
        state = kotlinx.coroutines.flow.FlowKt.asStateFlow(flow);
    }
}
