/*
 * Holds bet-share state in a MutableStateFlow and exposes it to readers through a wrapped
 * observable. At construction it starts a coroutine on the IO dispatcher that feeds channel state
 * changes into it through a ServiceActionInvoker callback.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.BetShareState
import ag.obraria.virtualstadium.datasdk.utils.CoroutineDispatchers as StateObservable
import ag.obraria.virtualstadium.datasdk.utils.asStateFlowWrapper as asObservable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent

class ChannelStateProvider(
    @JvmField val clientProvider: SessionInfo,
    @JvmField val userProvider: UserProvider
) : ChannelStateSource, KoinComponent {
    @JvmField
    val state: MutableStateFlow<BetShareState>

    @JvmField
    val sharedBets: StateObservable<BetShareState>

    init {
        val scope = CoroutineScope(Dispatchers.IO)
        // State and its wrapper are assigned before the launch, so the coroutine never sees them
        // unset; nothing in this class keeps or cancels the scope.
        state = MutableStateFlow(BetShareState.INITIAL)
        sharedBets = state.asObservable()
        val onStateChanged = ServiceActionInvoker(this, 0)
        scope.launch { observeChannelState(this@ChannelStateProvider, onStateChanged) }
    }

    override fun observeState(): StateObservable<BetShareState> {
        return this.sharedBets
    }
}
