/*
 * Delegates every StateFlow member to the wrapped flow, so holders cannot cast it back to a
 * mutable flow.
 */
package ag.obraria.virtualstadium.datasdk.utils

import kotlinx.coroutines.flow.StateFlow

class CoroutineDispatchers<T : Any>(flow: StateFlow<T>) : StateFlow<T> by flow
