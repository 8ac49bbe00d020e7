/*
 * Provides a base MVI holder in which events enter through sendEvent, are logged and are handed to
 * the subclass's processEvent. That method can react by calling updateState, which applies a
 * reducer to the current state and publishes the result on stateFlow, or setEffect, which queues a
 * one-off effect for a collector of getEffects. The three feature hooks by default cast their
 * events to E and join the same path.
 */
package common.services.responsible_gaming

import com.selrinix.logging.Logger3
import com.selrinix.mvi.MviEffect
import com.selrinix.mvi.MviIntent
import com.selrinix.mvi.MviState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionAction
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEvent
import common.services.responsible_gaming.top_banner.ui.TopBannerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class ResponsibleGamingMVI<E : MviState, S : MviEffect, F : MviIntent>(
    dispatcherProvider: DispatcherProvider,
    initialState: S
    ){
    val coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    val stateFlow: MutableStateFlow<S> = MutableStateFlow(initialState)
    /**
     * A rendezvous channel: each send suspends until a getEffects collector receives, and each
     * effect reaches only one collector.
     */
    val effectChannel: Channel<F> = Channel()

    fun state(): MutableStateFlow<S> = stateFlow
    fun getEffects(): Flow<F> = effectChannel.receiveAsFlow()

    open fun onTopBannerEvent(event: TopBannerState) {
        sendEvent(event as E)
    }

    open fun onLugasGermanyEvent(event: ActiveSessionAction) {
        sendEvent(event as E)
    }

    open fun onSelfExclusionEvent(event: SelfExclusionEvent) {
        sendEvent(event as E)
    }

    fun sendEvent(event: E) {
        Logger3.logVerbose("${javaClass.simpleName} - UiEvent", event.toString())
        processEvent(event)
    }

    fun setEffect(builder: () -> F) {
        val effectValue = builder()
        Logger3.logVerbose("${javaClass.simpleName} - UiEffect", effectValue.toString())
        // Launching the send lets setEffect return at once even when no collector is waiting.
        coroutineScope.launch { effectChannel.send(effectValue) }
    }

    fun updateState(reduce: S.() -> S) {
        val newState = stateFlow.value.reduce()
        Logger3.logVerbose("${javaClass.simpleName} - UiState", newState.toString())
        stateFlow.value = newState
    }

    abstract fun processEvent(event: E)
}
