/*
 * Base view model for an event, state and effect loop: onEvent runs the subclass's handleEvent in
 * viewModelScope. State changes go through updateState into a state flow, and one-off effects go
 * through setEffect into a channel, with verbose logging at each step.
 */
package com.selrinix.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrinix.logging.Logger3
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class CoreViewModel<E : MviState, S : MviEffect, F : MviIntent> : ViewModel {

    abstract suspend fun handleEvent(event: E)

    /** Rendezvous channel carrying one-off effects. */
    val effectChannel = Channel<F>()

    internal val stateFlow: MutableStateFlow<S>

    constructor(initialState: S) : super() {
        stateFlow = MutableStateFlow(initialState)
    }

    constructor(initialState: S, vararg closeables: AutoCloseable) : super(*closeables) {
        stateFlow = MutableStateFlow(initialState)
    }

    fun getState(): S = stateFlow.value

    /** Logs the event and handles it in viewModelScope. */
    fun onEvent(event: E) {
        viewModelScope.launch {
            Logger3._logVerbose(this@CoreViewModel::class.java.simpleName + " - UiEvent", event.toString())
            handleEvent(event)
        }
    }

    fun setEffect(builder: () -> F) {
        val effectValue = builder()
        Logger3._logVerbose(this::class.java.simpleName + " - UiEffect", effectValue.toString())

        // send suspends on the rendezvous channel until a collector takes the value, so it runs in
        // a launched coroutine and does not block the caller.
        viewModelScope.launch {
            effectChannel.send(effectValue)
        }
    }

    fun updateState(reduce: S.() -> S) {
        // update retries reduce if the state changed concurrently, so reduce and its logging may
        // run more than once per call.
        stateFlow.update {
            reduce(it).also { res ->
                Logger3._logVerbose(this::class.java.simpleName + " - UiState", res.toString())
            }
        }
    }
}
