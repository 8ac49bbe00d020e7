/*
 * Wraps a StateFlow in CoroutineDispatchers so it can be exposed read-only.
 */
package ag.obraria.virtualstadium.datasdk.utils

import kotlinx.coroutines.flow.StateFlow

fun <T : Any> StateFlow<T>.asStateFlowWrapper() = CoroutineDispatchers(this)
