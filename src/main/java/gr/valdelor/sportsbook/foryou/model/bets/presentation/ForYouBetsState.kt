/*
 * Models loading For You bets as three states: loading, failure with the exception and an optional
 * error code, or success with the mapped list, personalization and popular-fallback flags, an
 * optional path and a view-more event.
 */
package gr.valdelor.sportsbook.foryou.model.bets.presentation

import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsListUiModel
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent

sealed class ForYouBetsState {
    data object Loading : ForYouBetsState()

    data class Error(
        val exception: Exception,
        val errorCode: Int?
    ) : ForYouBetsState()

    data class Success(
        val data: ForYouBetsListUiModel,
        val showPersonalized: Boolean,
        val fallbackToPopular: Boolean,
        val path: String?,
        val viewMoreBetsEffect: ForYouViewModelEvent.ViewMoreBets
    ) : ForYouBetsState()
}
