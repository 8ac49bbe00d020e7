/*
 * Exposes mutable share state and a suspending share call that takes a bet id and callbacks.
 */
package ag.obraria.virtualstadium.datasdk.services

import kotlinx.coroutines.flow.MutableStateFlow

interface BetShareStateProvider {

    fun getState(): MutableStateFlow<*>
    suspend fun share(
        betId: String,
        onDone: () -> Unit,
        callback: DismissCallback
    ): Any?
}
