/*
 * Contract for a holder of popular-leagues UI state: callers select an entry point by universal
 * name, reset it, and attach a coroutine scope.
 */
package com.selrinix.sportsbook.popularleagues.presentation.delegate

import kotlinx.coroutines.CoroutineScope
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeaguesState
import kotlinx.coroutines.flow.StateFlow

interface PopularEntryPointDelegate {
    suspend fun selectEntryPoint(universalName: String)
    fun reset()

    fun attachCloseable(closeable: CoroutineScope)
    val state: StateFlow<PopularLeaguesState>
}
