/*
 * RecyclerView row built on a generic Compose binding for market selections. It carries an
 * analytics listener and four click callbacks: a generic item click, a selection button, an
 * add-to-bet-slip button and an offer icon.
 */
package gr.valdelor.sportsbook.viewholders.hot

import androidx.recyclerview.widget.RecyclerView
import common.helpers.AnalyticsEventListener
import gr.valdelor.sportsbook.acca.presentation.AddToBetSlipButtonClicked
import gr.valdelor.sportsbook.acca.presentation.OfferIconClicked
import gr.valdelor.sportsbook.acca.presentation.SelectionButtonClicked
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

/**
 * Every callback is given by the creator and stored privately, and the row's view is the binding's
 * root.
 */
class MarketSelectionViewHolder(
    val binding: GenericComposeViewHolderBinding,
    private val analyticsEngine: AnalyticsEventListener,
    private val onItemClick: (Any) -> Unit,
    private val onSelectionButtonClick: (SelectionButtonClicked) -> Unit,
    private val onAddToBetSlipButtonClick: (AddToBetSlipButtonClicked) -> Unit,
    private val onOfferIconClick: (OfferIconClicked) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
}
