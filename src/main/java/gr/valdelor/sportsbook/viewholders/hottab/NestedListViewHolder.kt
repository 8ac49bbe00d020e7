/*
 * Holds a row with an inner list of cross-promotion items: it builds a CrossPromotionsAdapter from
 * the image utilities and attaches it to itemsList in init.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.adapters.hottab.CrossPromotionsAdapter
import gr.valdelor.sportsbook.databinding.HotTabRowCrossPromotionsBinding
import com.selrinix.utils.recyclerview.RecyclerItemDiff

    class NestedListViewHolder(
        val binding: HotTabRowCrossPromotionsBinding,
        val imageUtils: ImageUtilsIf,
        val onClickCallback: (RecyclerItemDiff) -> Unit
    ) :
    RecyclerView.ViewHolder(binding.rootLayout) {
    /**
     * Clicks from inner items are forwarded unchanged to the holder's onClickCallback.
     */
    val adapter =
        CrossPromotionsAdapter<RecyclerItemDiff>(imageUtils,
            onClickCallback = { model: RecyclerItemDiff ->
                onClickCallback(model)
            })

    init {
        binding.itemsList.adapter = adapter
    }
    }
