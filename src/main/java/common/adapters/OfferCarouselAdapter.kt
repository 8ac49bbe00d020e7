package common.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

/**
 * Pages of the offers carousel: each page shows one offer's image, title, subtitle and its visible
 * actions; an action click reports the action with the offer's id. With [loop] set and more than one
 * offer, one more page repeats the first offer after the last, which [common.widgets.Carousel] turns
 * back to the first page so that the pages wrap around.
 */
class OfferCarouselAdapter(
    private val imageUtils: ImageUtilsIf,
    private val listener: OfferActionListener,
    private val loop: Boolean = false
) : RecyclerView.Adapter<OfferCarouselAdapter.OfferPageViewHolder>() {

    interface OfferActionListener {
        fun onOfferAction(action: UnifiedOfferActionDto, value: String)
    }

    class OfferPageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.iv_top_offer_image)
        val titleView: TextView = view.findViewById(R.id.tv_top_offer_title)
        val subtitleView: TextView = view.findViewById(R.id.tv_top_offer_subtitle)
        val actionsView: LinearLayout = view.findViewById(R.id.ll_top_offer_actions)
    }

    private val offers = ArrayList<BetAdUnifiedOfferDto>()

    fun setOffers(offers: List<BetAdUnifiedOfferDto?>) {
        this.offers.clear()
        this.offers.addAll(offers.filterNotNull())
        notifyDataSetChanged()
    }

    fun updateOffer(offer: BetAdUnifiedOfferDto, index: Int) {
        if (index !in offers.indices) return
        offers[index] = offer
        notifyItemChanged(index)
        if (index == 0 && itemCount > offers.size) notifyItemChanged(offers.size)
    }

    override fun getItemCount(): Int =
        if (loop && offers.size > 1) offers.size + 1 else offers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferPageViewHolder =
        OfferPageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_top_offer, parent, false))

    override fun onBindViewHolder(holder: OfferPageViewHolder, position: Int) {
        val offer = offers[position % offers.size]
        imageUtils.loadUrl(offer.imageURL, holder.imageView)
        holder.titleView.text = offer.title
        holder.subtitleView.text = offer.subTitle
        holder.actionsView.removeAllViews()
        for (action in offer.actions.filter { it.isVisible() }) {
            val button = Button(holder.itemView.context)
            button.text = if (action.isEnabled) action.buttonName else action.disabledButtonName
            button.isEnabled = action.isEnabled
            button.setOnClickListener { listener.onOfferAction(action, offer.offerId) }
            holder.actionsView.addView(button)
        }
    }
}
