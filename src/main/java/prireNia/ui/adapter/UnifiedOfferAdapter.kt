/*
 * Shows a list in a RecyclerView, drawing OfferCardModel entries as offer cards and any other item
 * as an empty frame. getItemViewType picks the type, onCreateViewHolder builds the holder for it,
 * and onBindViewHolder binds only offer-card holders, passing each holder the item and its adapter
 * position. The OfferActionListener given to the constructor is handed on to every card holder.
 */
package prireNia.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import casino.viewholders.FrameViewHolder
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.image_processing.ImageUtilsIf
import common.models.rewards.domain.offer.OfferCardModel
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.EmptyHolderBinding
import gr.valdelor.sportsbook.databinding.UnifiedOfferItemSimilarOfferBinding
import prireNia.ui.viewholder.OfferCardViewHolder

class UnifiedOfferAdapter<T: RecyclerItemDiff>(
    private val imageUtils: ImageUtilsIf,
    private val listener: UnifiedOfferPageAdapter.OfferActionListener
) : ListAdapter<T, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Type 1 is an offer card, and -1 falls back to the empty holder.
     */
    override fun getItemViewType(position: Int): Int = when(getItem(position)) {
        is OfferCardModel -> 1
        else -> -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OfferCardViewHolder -> {
                // Only type-1 items get an OfferCardViewHolder, so this cast holds.
                val item = getItem(position) as OfferCardModel
                holder.bind(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = UnifiedOfferItemSimilarOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Every card holder shares the adapter's listener.
                return OfferCardViewHolder(imageUtils, binding, listener)
            }

            else -> {
                val binding = EmptyHolderBinding.inflate(LayoutInflater.from(parent.context), parent)
                return FrameViewHolder(binding.root)
            }
        }
    }
}
