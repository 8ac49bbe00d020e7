/*
 * Shows a list in a RecyclerView, drawing OfferCasinoGameModel entries as game cards and any other
 * item as an empty frame. getItemViewType maps each item to a view type, onCreateViewHolder builds
 * the matching holder from that type, and onBindViewHolder fills only game-card holders.
 * ItemDiffCallback decides how submitted lists are compared.
 */
package prireNia.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import arch.navigation_actions.NavigationAction
import casino.viewholders.FrameViewHolder
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.image_processing.ImageUtilsIf
import dashboard.domain.models.inner_page.OfferCasinoGameModel
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.EmptyHolderBinding
import gr.valdelor.sportsbook.databinding.ItemSuggestedGameBinding
import prireNia.ui.viewholder.GameCardViewHolder

class SuggestedGameAdapter<T: RecyclerItemDiff>(
    private val imageUtils: ImageUtilsIf,
    private val onGameClick: (NavigationAction) -> Unit
    ) : ListAdapter<T, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * View type 1 marks a game, and -1 sends every other item to the empty holder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is OfferCasinoGameModel -> 1
        else -> -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is GameCardViewHolder -> {
                // This cast holds because only type-1 items get a GameCardViewHolder.
                val item = getItem(position) as OfferCasinoGameModel
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemSuggestedGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Each card holder gets the adapter's imageUtils and onGameClick.
                return GameCardViewHolder(imageUtils, binding, onGameClick)
            }
            else -> {
                val binding = EmptyHolderBinding.inflate(LayoutInflater.from(parent.context), parent)
                return FrameViewHolder(binding.root)
            }
        }
    }
}
