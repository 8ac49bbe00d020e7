/*
 * Binds a list of market filters from a MarketFilterUIModel into a RecyclerView through
 * MarketFilterAdapter. The adapter is built in init with a handler that is given this holder.
 * bindMarketFilters sets the list's visibility and submits the filters, passing a second argument
 * built from this holder and the model.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import androidx.camera.core.g0
import com.selrinix.utils.enums.EnumsCommon.Theme
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.services.responsible_gaming.risk_level.ui.SwitchLambda
import gr.valdelor.sportsbook.adapters.MarketFilterAdapter
import gr.valdelor.sportsbook.databinding.RecyclerPairViewBinding
import gr.valdelor.sportsbook.viewModels.MarketFilterUIModel

class MarketFilterViewHolder(
    @JvmField val binding: RecyclerPairViewBinding,
    theme: Theme,
    marketFilterClickListener: (Int) -> Unit) {

    @JvmField
    val filterAdapter: MarketFilterAdapter<RecyclerItemDiff>?
    @JvmField
    val marketFilterClickListener: (Int) -> Unit

    init {
        // Assigned before the adapter is created, so it is already set when the handler is built
        // with this holder.
        this.marketFilterClickListener = marketFilterClickListener
        filterAdapter = MarketFilterAdapter(
            SwitchLambda(this, 11)
        )

        with(binding.rvMarketFilter) {
            // With no item animator, list updates apply without change animations.
            itemAnimator = null
            adapter = filterAdapter
        }
    }

    fun bindMarketFilters(markets: MarketFilterUIModel?) {
        with(binding.rvMarketFilter) {
            val marketFiltersList = markets?.listMarketFilters
            // A null model, or shouldHideView set to true, hides the list without submitting
            // anything, so the adapter keeps its previous items.
            if (markets == null || markets.shouldHideView == true) {
                visibility = View.GONE
            } else {
                // When the model is shown but its list is null or empty, the view is hidden and
                // that null or empty list is still submitted.
                visibility = if (marketFiltersList.isNullOrEmpty()) View.GONE else View.VISIBLE
                filterAdapter?.submitList(
                    marketFiltersList,
                    g0(
                        this@MarketFilterViewHolder,
                        markets,
                        8
                    )
                )
            }
        }
    }
}
