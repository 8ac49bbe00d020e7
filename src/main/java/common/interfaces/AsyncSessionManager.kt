/*
 * Declares a session contract that takes a virtuals listener, exposes state as a StateFlow,
 * observes a flow with a timeout and fetches by url and token while suspended.
 */
package common.interfaces

import gr.valdelor.sportsbook.helpers.VirtualsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface AsyncSessionManager {
    fun setListener(virtualsListener: VirtualsRepository.VirtualsListener)

    @Deprecated("")
    fun sendRequest(request: String?, sportId: String? = "")

    val stateFlow: StateFlow<*>


    fun observeWithTimeout(timeoutInMillis: Long, lifecycleOwner: androidx.activity.f): Flow<*>

    suspend fun fetchSuspended(url: String?, token: String?): Any?
}
