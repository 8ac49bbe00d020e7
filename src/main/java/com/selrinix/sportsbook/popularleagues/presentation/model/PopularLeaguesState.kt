/*
 * UI state of the popular leagues section, which is hidden, loading, or loaded with its content.
 */
package com.selrinix.sportsbook.popularleagues.presentation.model

sealed interface PopularLeaguesState {
    data object Hidden : PopularLeaguesState
    data object Loading : PopularLeaguesState
    data class Success(val popularLeagues: PopularLeaguesUi) : PopularLeaguesState
}
