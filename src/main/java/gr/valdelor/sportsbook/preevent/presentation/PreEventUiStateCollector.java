/*
 * Flow collector that stores each emitted UiState in the delegate's state holder. Before each
 * write it passes the collecting coroutine's context to o1.f.
 */
package gr.valdelor.sportsbook.preevent.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.o1;

public final class PreEventUiStateCollector<T> implements FlowCollector {
    public final PreEventDetailsDelegate delegate;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each emitted value must be a PreEventDetailsDelegate.UiState; any other type fails this
        // cast.
        PreEventDetailsDelegate.UiState uiState = (PreEventDetailsDelegate.UiState) obj;
        o1.f(continuation.getContext());
        this.delegate.state.setValue(uiState);
        return Unit.INSTANCE;
    }

    public PreEventUiStateCollector(PreEventDetailsDelegate preEventDetailsDelegate) {
        this.delegate = preEventDetailsDelegate;
    }
}
