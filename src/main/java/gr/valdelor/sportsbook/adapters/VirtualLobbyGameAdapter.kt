/*
 * Shows virtual lobby games in a RecyclerView, binding each game to a row with its image, title
 * and game type. Every row holder is given the shared image loader and the optional grid listener.
 * The list to show is kept in gameItems and is copied into the base class items only when
 * refreshItems runs.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.adapters.DiffRecyclerAdapter
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.adapters.listitem.VirtualGameListItem
import gr.valdelor.sportsbook.databinding.OddsRowBinding
import gr.valdelor.sportsbook.viewholders.virtuals.CasinoGridViewHolder
import gr.valdelor.sportsbook.viewholders.virtuals.VirtualLobbyGameViewHolder

class VirtualLobbyGameAdapter(val imageUtils: ImageUtilsIf, val listener: CasinoGridViewHolder.GridItemListener?) : DiffRecyclerAdapter<VirtualGameListItem>() {

    var gameItems: List<VirtualGameListItem.VirtualGameItem> = emptyList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VirtualLobbyGameViewHolder) {
            // Any item at this position that is not a VirtualGameItem throws ClassCastException.
            val gameItem = getItem(position) as VirtualGameListItem.VirtualGameItem
            val game = gameItem.game
            holder.imageUtils.loadUrlWithContext(holder.itemView.context, game.imageUrl, holder.binding.iconView)
            holder.binding.rateView.text = game.title
            holder.binding.labelView.text = game.gameType
            holder.gameModel = game
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VirtualLobbyGameViewHolder(OddsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false), imageUtils, listener)
    }
    /**
     * Setting gameItems alone changes nothing shown; this clears items and copies the current
     * gameItems in, keeping their order.
     */
    override fun refreshItems() {
        items.clear()
        items.addAll(gameItems)
    }

}
