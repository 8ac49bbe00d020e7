package casino.helpers;

import common.models.GenericGameParcel;

import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the casino screen's visibility and selected game as state flows. Visibility starts as TRUE
 * and the selected game starts as null.
 */
public final class CasinoStateHolder {

    @NotNull
    public final StateFlowImpl visibleState = StateFlowKt.a(Boolean.TRUE);

    @NotNull
    public final StateFlowImpl visibleFlow = visibleState;

    @NotNull
    public final StateFlowImpl selectedGameState = StateFlowKt.a(null);

    /**
     * Read-only view of selectedGameState for collectors.
     */
    @NotNull
    public final kotlinx.coroutines.flow.t selectedGameFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(selectedGameState);


    public final void setSelectedGame(@Nullable GenericGameParcel genericGameParcel) {
        Object value;
        StateFlowImpl stateFlowImpl;
        // Compare-and-set loop that retries until the stored value is replaced, so concurrent
        // writers cannot lose the update.
        do {
            stateFlowImpl = selectedGameState;
            value = stateFlowImpl.getValue();
        } while (!stateFlowImpl.a(value, genericGameParcel));
    }

    public final void setVisible(boolean z) {
        Object value;
        StateFlowImpl stateFlowImpl;
        do {
            stateFlowImpl = visibleState;
            value = stateFlowImpl.getValue();
            ((Boolean) value).getClass();
        } while (!stateFlowImpl.a(value, z));
    }
}
