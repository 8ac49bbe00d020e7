package master.details.data;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import master.details.data.model.MasterV2DetailsCacheModel;
import master.details.data.model.progress.ProgressDto2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the details cache as a state flow and exposes it to readers as a read-only view.
 */
public final class MasterDetailsStateHolder {

    @NotNull
    public final StateFlow<MasterV2DetailsCacheModel> stateFlow;
    @NotNull
    public final MutableStateFlow<MasterV2DetailsCacheModel> state = StateFlowKt.MutableStateFlow(new MasterV2DetailsCacheModel(null, null));

    public MasterDetailsStateHolder() {
        stateFlow = FlowKt.asStateFlow(state);
    }

    /**
     * Replaces the current value with a fresh model whose two fields are null, so collectors see
     * an emptied cache.
     */
    public final void reset() {
        state.setValue(new MasterV2DetailsCacheModel(null, null));
    }

    /**
     * Keeps the cached details and replaces the progress (a submitted prediction's result), so
     * the overview built next reads the new progress with the details already cached.
     */
    public final void updateProgress(@Nullable ProgressDto2 progress) {
        state.setValue(new MasterV2DetailsCacheModel(state.getValue().getDetails(), progress));
    }

}
