/*
 * Holds the views of the offers row and sends clicks on the offers button to the listener's
 * navigation call.
 */
package common.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import common.adapters.OffersAdapter.OffersListener

class OffersViewHolder(view: View, val listener: OffersListener) : RecyclerView.ViewHolder(view){

    val offersButton: View = view.findViewById(R.id.ll_unified_offers_button)
    val titleView: TextView = view.findViewById(R.id.tv_title)
    val hubOffersTitleView: TextView = view.findViewById(R.id.tv_hub_offers_title)
    val conditionsView: TextView = view.findViewById(R.id.tv_hub_offers_conditions)

    /**
     * Wired once per holder, so recycled rows keep the same listener without being set up again.
     */
    init {
        offersButton.setOnClickListener {listener.navigateToOffers()}
    }
}
