package com.selrinix.sportsbook.moregames.presentation

import com.selrinix.sportsbook.moregames.presentation.model.MoreGamesUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the more-games row state and loads the games listed at a URL.
 */
interface MoreGamesDelegate {
    suspend fun load(url: String)

    val state: StateFlow<MoreGamesUiState>
}
