/*
 * Head-to-head market section: the filter state, its market rows, and a separate list typed to
 * table rows only.
 */
package arena.presentation.models

import gr.valdelor.sportsbook.ui.composables.preevent.header.model.MainFiltersUiModel
import java.util.ArrayList

data class ArenaHeadToHeadMarketsUiModel(
    val filters: MainFiltersUiModel,
    val markets: ArrayList<ArenaMarketRow>,
    val tables: ArrayList<ArenaMarketRow.Table>
)
