package com.selrinix.ui.utils.scroll;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.d0;
import kotlinx.coroutines.flow.s;
import kotlinx.coroutines.flow.t;
import kotlinx.coroutines.flow.w;
import kotlinx.coroutines.flow.x;

import org.jetbrains.annotations.NotNull;

public final class ScrollDirectionHolder {
    @NotNull
    public final StateFlowImpl directionState = d0.a(UserScrollDirection.IDLE);
    @NotNull
    public final w scrollEvents = x.b(0, 1, BufferOverflow.DROP_OLDEST, 1);
    @NotNull
    public final t direction = kotlinx.coroutines.flow.g.b(directionState);
    @NotNull
    public final s scrollEventFlow = kotlinx.coroutines.flow.g.a(scrollEvents);

    /**
     * The direction goes back to idle first, then an event is emitted so collectors can react even
     * if the direction was already idle.
     */
    public final void reset() {
        directionState.setValue(UserScrollDirection.IDLE);
        scrollEvents.c(Unit.INSTANCE);
    }
}
