package casino.viewModels.delegate

import androidx.lifecycle.viewModelScope
import casino.viewModels.CasinoUiState
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviEffect
import com.selrinix.mvi.MviIntent
import com.selrinix.mvi.MviState
import kotlinx.coroutines.launch

/**
 * Base implementation for a [CoreViewModel] that requires a set of delegates.
 */
abstract class DelegatingCoreViewModel<E : MviState, S : MviEffect, F : MviIntent>(
    initialState: S
) : CoreViewModel<E, S, F>(initialState) {

    /**
     * A collection containing each delegate a [DelegatingCoreViewModel] provides.
     */
    private val delegates = mutableListOf<MviViewModelDelegate<E, S, F>>()

    /**
     * Handles an incoming [E] by delegating to handlers or [onUnhandledEvent] if no handler is found.
     */
    final override suspend fun handleEvent(event: E) {
        // Only the first delegate whose processEvent returns true gets the event, so registration
        // order decides ties.
        val delegate = delegates.firstOrNull { it.processEvent(event) }
        if (delegate != null) {
            delegate.sendEvent(event)
        } else {
            this.onUnhandledEvent(event)
        }
    }

    /**
     * Registers a delegate that handles a subset of [E] events.
     */
    fun <T : MviViewModelDelegate<E, S, F>> registerDelegate(delegate: T) {
        // Scope and state handlers are bound before onStart, because onStart may call setEffect or
        // getState straight away.
        delegate.bindScope(viewModelScope)
        // We bubble references to state into the delegate to allow it access as required.
        delegate.initialize(::getState) { reducer -> updateState(reducer) }
        delegates.add(delegate)

        // Forwards every effect of the delegate through the view model's own effect stream for as
        // long as viewModelScope lives.
        viewModelScope.launch {
            delegate.uiState.collect { intent ->
                setEffect { intent }
            }
        }
        // After the delegate is ready to be used we can trigger the onStart event
        delegate.onStart()
    }

    /**
     * Delegates are stopped after the parent cleanup; viewModelScope is already cancelled by then,
     * so onStop cannot launch work in it.
     */
    final override fun onCleared() {
        super.onCleared()
        delegates.forEach {
            it.onStop()
        }
    }

    /**
     * Overrides that allows the implementer to specify how it should handle [E] that it cannot
     * handle.
     */
    abstract fun onUnhandledEvent(event: E)
}
