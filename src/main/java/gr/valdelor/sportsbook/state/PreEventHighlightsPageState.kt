/*
 * Immutable snapshot of a required Home plus an optional acca list and an optional star players
 * model.
 */
package gr.valdelor.sportsbook.state

import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel
import gr.valdelor.sportsbook.homepage.current.domain.entity.Home
import gr.valdelor.sportsbook.viewholders.hot.model.StarPlayersListUiModel

/**
 * Only homeDto must be non-null.
 */
data class PreEventHighlightsPageState(
    val homeDto: Home,
    val popularAccasUiModel: List<AccaUIModel>?,
    val starPlayersUiModel: StarPlayersListUiModel?
)
