/*
 * Holds two observable states for casino screens: a visibility flag that starts true and the
 * currently selected game, which starts null. visibleFlow is the same object as visibleState,
 * while selectedGameFlow is a read-only view of selectedGameState.
 */
package casino.helpers;

import common.models.GenericGameParcel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CasinoStateHolder {

    @NotNull
    public final MutableStateFlow visibleState = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    @NotNull
    public final MutableStateFlow visibleFlow = visibleState;

    @NotNull
    public final MutableStateFlow selectedGameState = StateFlowKt.MutableStateFlow(null);

    @NotNull
    public final kotlinx.coroutines.flow.StateFlow selectedGameFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(selectedGameState);


    public final void setSelectedGame(@Nullable GenericGameParcel genericGameParcel) {
        Object value;
        MutableStateFlow stateFlowImpl;
        // Reads the current value and retries compareAndSet until it succeeds, so the new game
        // always replaces whatever was there, including null.
        do {
            stateFlowImpl = selectedGameState;
            value = stateFlowImpl.getValue();
        } while (!stateFlowImpl.compareAndSet(value, genericGameParcel));
    }

    public final void setVisible(boolean visible) {
        Object value;
        MutableStateFlow stateFlowImpl;
        do {
            stateFlowImpl = visibleState;
            value = stateFlowImpl.getValue();
            ((Boolean) value).getClass();
        } while (!stateFlowImpl.compareAndSet(value, visible));
    }
}
