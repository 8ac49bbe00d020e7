/*
 * Shows cross-promotion cards, each with a title and an icon, in a ListAdapter that diffs
 * submitted lists with ItemDiffCallback. Each holder is built with the image loader and click
 * callback. Binding reads both back from the holder to load the icon and to report clicks with the
 * bound item.
 */
package gr.valdelor.sportsbook.adapters.hottab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.databinding.ItemCrossPromotionsBinding
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionUiModel
import gr.valdelor.sportsbook.viewholders.hottab.ImageViewHolder

class CrossPromotionsAdapter<T : RecyclerItemDiff>(
    private val imageUtils: ImageUtilsIf,
    private val onClickCallback: (RecyclerItemDiff) -> Unit,
) : ListAdapter<T, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCrossPromotionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(
            binding,
            imageUtils,
            onClickCallback
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is ImageViewHolder) {
            // The cast fails for any item that is not a CrossPromotionUiModel, even though the
            // type parameter allows any RecyclerItemDiff.
            val item = getItem(position) as CrossPromotionUiModel
            val itemBinding = holder.binding
            val tvTitle = itemBinding.tvTitle
            val photoIcon = itemBinding.ivIcon
            tvTitle.text = item.title

            val options = item.imageUtilsInput
            // The item's image options are built again on every bind and then loaded into the icon
            // view.
            holder.imageUtils.loadWithOptions(photoIcon.context, photoIcon, options.build())

            // The listener is replaced on each bind, so a recycled card reports its current item,
            // not the one it showed before.
            itemBinding.root.setOnClickListener {
                holder.onClickCallback(item)
            }
        }
    }
}
