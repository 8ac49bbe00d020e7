package master.details.data;

import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.d0;
import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.flow.t;

import master.details.data.model.DetailsCacheModel;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the details cache as a state flow and exposes it to readers as a read-only view.
 */
public final class MasterDetailsStateHolder {

    @NotNull
    public final t stateFlow;
    @NotNull
    public final StateFlowImpl state = d0.a(new DetailsCacheModel(null, null));

    public MasterDetailsStateHolder() {
        stateFlow = g.b(state);
    }

    /**
     * Replaces the current value with a fresh model whose two fields are null, so collectors see
     * an emptied cache.
     */
    public final void reset() {
        state.j(null, new DetailsCacheModel(null, null));
    }

}
