/*
 * Wraps one virtual lobby game as a diffable row of view type 1, matched across updates by
 * gameCode, with content changes detected by full equality of the game model.
 */
package gr.valdelor.sportsbook.adapters.listitem

import common.adapters.DiffRecyclerAdapter
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel

sealed class VirtualGameListItem(viewType: Int) : DiffRecyclerAdapter.BaseItem(viewType) {

    data class VirtualGameItem(val game: VirtualLobbyGameUIModel) : VirtualGameListItem(1) {
        override fun equalsContent(obj: RecyclerItemDiff) = if (obj !is VirtualGameItem) false else this.game == obj.game
        override fun equalsItem(obj: RecyclerItemDiff) = if (obj !is VirtualGameItem) false else this.game.gameCode == obj.game.gameCode
    }
}
