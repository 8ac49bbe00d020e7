/*
 * Holds an offer card row and a click listener that sends the bound card and its position to the
 * page's OfferActionListener. The listener does nothing while offerCard is null.
 */
package prireNia.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.image_processing.ImageUtilsIf
import common.models.rewards.domain.offer.OfferCardModel
import gr.valdelor.sportsbook.databinding.UnifiedOfferItemSimilarOfferBinding
import prireNia.ui.adapter.UnifiedOfferPageAdapter

class OfferCardViewHolder(
    val imageUtils: ImageUtilsIf,
    val binding: UnifiedOfferItemSimilarOfferBinding,
    val listener: UnifiedOfferPageAdapter.OfferActionListener
) : RecyclerView.ViewHolder(binding.root) {
    var offerCard: OfferCardModel? = null
    var cardPosition: Int = RecyclerView.NO_POSITION

    val clickListener = View.OnClickListener {
        offerCard?.let { card ->
            if (cardPosition == RecyclerView.NO_POSITION) cardPosition = adapterPosition
            listener.onOfferClick(card, cardPosition)
        }
    }
}
