/*
 * RecyclerView holder for a cross-promotion image item: it only keeps the binding, ImageUtilsIf
 * and click callback for whoever binds it, with the binding's rootView as item view.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ItemCrossPromotionsBinding

class ImageViewHolder(
    val binding: ItemCrossPromotionsBinding,
    val imageUtils: ImageUtilsIf,
    val onClickCallback: (RecyclerItemDiff) -> Unit
) :
    RecyclerView.ViewHolder(binding.rootView)
