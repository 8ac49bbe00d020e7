/*
 * Holds the current bet slip occlusion in a state flow that starts as not occluded.
 */
package common.navigation.occlusion;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class OcclusionStateHolder {
    @NotNull
    public final MutableStateFlow<CollapsedBetslipOcclusion> occlusionState;
    @NotNull
    public final StateFlow<CollapsedBetslipOcclusion> state;

    public OcclusionStateHolder() {
        MutableStateFlow<CollapsedBetslipOcclusion> stateFlow = StateFlowKt.MutableStateFlow(new CollapsedBetslipOcclusion(false));
        this.occlusionState = stateFlow;
        // Collectors get a read-only view; only updateOcclusionState changes the value.
        this.state = FlowKt.asStateFlow(stateFlow);
    }

    public void updateOcclusionState(@NotNull CollapsedBetslipOcclusion occlusion) {
        // Setting a value equal to the current one emits nothing, because StateFlow skips equal
        // values.
        this.occlusionState.setValue(occlusion);
    }
}
