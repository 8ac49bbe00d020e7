/*
 * One player's market section: the player card, its filter state and its market rows.
 */
package arena.presentation.models

import gr.valdelor.sportsbook.ui.composables.preevent.header.model.MainFiltersUiModel
import java.util.ArrayList

data class ArenaPlayerMarketsUiModel(
    val player: PlayerCardUIModel,
    val filters: MainFiltersUiModel,
    val markets: ArrayList<ArenaMarketRow>
)
