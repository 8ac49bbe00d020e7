package com.selrinix.sportsbook.popularleagues.presentation.delegate

import androidx.lifecycle.viewmodel.internal.b_2
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeaguesState
import kotlinx.coroutines.flow.t

/**
 * Exposes popular leagues state and lets callers pick an entry point by universal name or reset.
 */
interface PopularEntryPointDelegate {
    suspend fun selectEntryPoint(universalName: String)
    fun reset()

    fun attachCloseable(closeable: b_2)
    val state: t<PopularLeaguesState>
}
