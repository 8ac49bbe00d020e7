/*
 * Holds one odds row for a virtual lobby game, with a nullable grid listener and a mutable UI
 * model that starts as a default instance.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import androidx.recyclerview.widget.RecyclerView
import casino.views.MultiActionClickListener
import gr.valdelor.sportsbook.viewholders.virtuals.CasinoGridViewHolder.GridItemListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.OddsRowBinding
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel

class VirtualLobbyGameViewHolder(
    val binding : OddsRowBinding,
    val imageUtils : ImageUtilsIf,
    val callbacks : GridItemListener?
)
    : RecyclerView.ViewHolder(binding.root){

        var gameModel = VirtualLobbyGameUIModel()

    init {
        // Clicks anywhere on the row go to a MultiActionClickListener built with this holder and
        // action 12.
        itemView.setOnClickListener(MultiActionClickListener(this, 12))
    }
}
