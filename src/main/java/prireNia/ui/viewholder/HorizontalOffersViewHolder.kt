/*
 * Hosts a horizontally scrolling list of offers inside one row of an outer list. The inner adapter
 * and layout are built once per holder, with the shared image loader and page listener. Items
 * given to offersAdapter later reuse that setup, since this holder has no bind of its own.
 */
package prireNia.ui.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.ui.enums.Direction
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.AppUtils
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.RecyclerHeadingBinding
import prireNia.ui.OfferPageActionListener
import prireNia.ui.SpacingItemDecoration
import prireNia.ui.adapter.UnifiedOfferAdapter

class HorizontalOffersViewHolder(
    imageUtilsIf: ImageUtilsIf,
    val binding: RecyclerHeadingBinding,
    listener: OfferPageActionListener
) : RecyclerView.ViewHolder(binding.root) {

    val offersAdapter: UnifiedOfferAdapter<RecyclerItemDiff>?

    init {
        // Turns the 10dp margin resource into whole pixels, dropping any fraction, for the gap
        // between cards.
        val spaceBetweenViews = AppUtils.getDimension(R.dimen.generic_margin_10dp).toInt()
        offersAdapter = UnifiedOfferAdapter(imageUtilsIf, listener)

        binding.recyclerList.apply {
            adapter = offersAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The decoration is added only in init, because decorations added to a RecyclerView
            // pile up and the gaps would grow.
            addItemDecoration(SpacingItemDecoration(
                spaceBetweenViews,
                Direction.HORIZONTAL
            ))
        }
    }

}
