/*
 * Holds the user's current scroll direction as a state flow starting at IDLE, plus a separate
 * event stream that signals each reset. Writers call update and reset, while readers get the
 * read-only views direction and scrollEventFlow.
 */
package com.selrinix.ui.utils.scroll;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class ScrollDirectionHolder {
    @NotNull
    public final MutableStateFlow<UserScrollDirection> directionState = StateFlowKt.MutableStateFlow(UserScrollDirection.IDLE);
    @NotNull
    public final MutableSharedFlow<Unit> scrollEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    @NotNull
    public final StateFlow<UserScrollDirection> direction = FlowKt.asStateFlow(directionState);
    @NotNull
    public final SharedFlow<Unit> scrollEventFlow = FlowKt.asSharedFlow(scrollEvents);

    public final void update(@NotNull UserScrollDirection direction) {
        directionState.setValue(direction);
    }

    public final void reset() {
        directionState.setValue(UserScrollDirection.IDLE);
        scrollEvents.tryEmit(Unit.INSTANCE);
    }
}
