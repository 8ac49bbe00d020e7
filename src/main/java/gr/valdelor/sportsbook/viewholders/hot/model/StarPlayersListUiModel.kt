/*
 * Diff model for the star players row: any two instances count as the same item, yet content never
 * compares equal, so every diff pass rebinds the row.
 */
package gr.valdelor.sportsbook.viewholders.hot.model

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel

data class StarPlayersListUiModel(val starPlayers: List<StarPlayerUiModel> = emptyList(), val isLoading: Boolean = false
) : RecyclerItemDiff {
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is StarPlayersListUiModel
    }
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return false
    }
}
