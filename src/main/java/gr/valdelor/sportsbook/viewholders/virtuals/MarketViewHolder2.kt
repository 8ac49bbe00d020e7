/*
 * Holds a results market row binding, a nullable market that callers assign, and a field pointing
 * at the SportsBoardHelper object; it renders nothing itself.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.VirtualResultsEventMarketItemBinding
import gr.valdelor.sportsbook.helpers.SportsBoardHelper
import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem

class MarketViewHolder2(private val binding: VirtualResultsEventMarketItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val sportsHelper: SportsBoardHelper

    var market: VirtualResultItem.Market? = null

    init {
        sportsHelper = SportsBoardHelper
    }
}
