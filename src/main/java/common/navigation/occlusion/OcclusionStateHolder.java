package common.navigation.occlusion;

import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.d0;
import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.flow.t;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps a mutable flow of the occlusion state internally and exposes a read-only view of it.
 */
public final class OcclusionStateHolder {
    @NotNull
    public final StateFlowImpl occlusionState;
    @NotNull
    public final t occlusion;

    public OcclusionStateHolder() {
        // Starts as not occluded so collectors always receive an initial value.
        StateFlowImpl stateFlow = d0.a(new CollapsedBetslipOcclusion(false));
        this.occlusionState = stateFlow;
        this.occlusion = g.b(stateFlow);
    }
}
