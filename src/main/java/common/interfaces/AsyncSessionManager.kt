package common.interfaces

import gr.valdelor.sportsbook.helpers.VirtualsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.t

/**
 * Session operations for virtuals: set a listener, send requests, and read state.
 */
interface AsyncSessionManager {
    fun setListener(virtualsListener: VirtualsRepository.VirtualsListener)

    @kotlin.e
    fun sendRequest(request: String?, sportId: String? = "")

    val stateFlow: t<*>


    /**
     * timeoutInMillis is in milliseconds.
     */
    fun observeWithTimeout(timeoutInMillis: Long, lifecycleOwner: androidx.activity.f): Flow<*>

    suspend fun fetchSuspended(url: String?, token: String?): Any?
}
