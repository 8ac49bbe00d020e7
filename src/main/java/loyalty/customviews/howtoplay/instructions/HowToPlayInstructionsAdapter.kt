/*
 * Feeds a list of loyalty items into a RecyclerView carousel and picks an image or a text view
 * holder for each item from its status. DiffUtil treats items with the same title as the same
 * entry, and redraws them when the subtitle or status changes. With infinite scrolling on, the
 * reported count is one more than the list. getInstruction maps any position outside the list back
 * to the first item, so that extra slot shows the first instruction again.
 */
package loyalty.customviews.howtoplay.instructions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.android_utils.adapters.BaseViewHolder
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.HowToPlayCarouselImageInstructionItemBinding
import gr.valdelor.sportsbook.databinding.HowToPlayCarouselTextInstructionItemBinding
import loyalty.domain.model.LoyaltyImageState
import loyalty.domain.model.LoyaltyItem

class HowToPlayInstructionsAdapter(
    private val options: HowToPlayInstructionsCarouselOptions,
    private val imageUtils: ImageUtilsIf,
) : ListAdapter<LoyaltyItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<LoyaltyItem>() {
        /**
         * Title is the identity key, so two items with equal titles are taken as the same entry.
         */
        override fun areItemsTheSame(oldItem: LoyaltyItem, newItem: LoyaltyItem) =
            oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: LoyaltyItem, newItem: LoyaltyItem) =
            oldItem.subtitle == newItem.subtitle && oldItem.status == newItem.status
    },
) {

    // Example: 3 items with infiniteScrolling gives 4 slots. An empty list stays at 0, so
    // getInstruction is never asked for an item.
    override fun getItemCount() = currentList.size.let {
        if (options.infiniteScrolling && it > 0) it.plus(1) else it
    }

    // onCreateViewHolder maps type 1 to the image holder and any other type to the text holder.
    override fun getItemViewType(position: Int) =
        when (getInstruction(position).status) {
            LoyaltyImageState.Empty -> 0
            is LoyaltyImageState.Image -> 1
        }

    // The unchecked cast assumes that every holder built in onCreateViewHolder is a BaseViewHolder
    // of LoyaltyItem, as TextInstructionViewHolder is.
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<LoyaltyItem>).bind(getInstruction(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val styleAttributes = options.styleAttributes
        return when (viewType) {
            1 -> InstructionViewHolder(
                HowToPlayCarouselImageInstructionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                options.styleAttributes,
                imageUtils,
            )

            else -> TextInstructionViewHolder(
                HowToPlayCarouselTextInstructionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                styleAttributes,
            )
        }
    }

    /**
     * Returns the item at the given position, or the first item when the position is out of range.
     */
    fun getInstruction(position: Int) = currentList.run {
        // This needs a non-empty list. Example: with 3 items, the extra slot at position 3 returns
        // item 0.
        if (position in this.indices) {
            get(position)
        } else {
            // position is outside the actual list
            get(0)
        }
    }
}
