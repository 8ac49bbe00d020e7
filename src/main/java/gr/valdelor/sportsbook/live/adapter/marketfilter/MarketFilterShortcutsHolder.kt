/*
 * Row holder that shows a horizontal strip of market filter shortcuts inside the live list. The
 * constructor sets up the inner RecyclerView once. Each bind takes the sort state from the bound
 * item and hands it to the shared adapter, which then redraws the whole strip.
 */
package gr.valdelor.sportsbook.live.adapter.marketfilter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.android_utils.adapters.BaseViewHolder
import com.selrinix.sportsbook.network.model.MarketSortDto
import common.fragments.LambdaDispatcher
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.live.adapter.LiveAdapterItem
import gr.valdelor.sportsbook.live.adapter.MarketFilterAdapter
import gr.valdelor.sportsbook.live.adapter.contracts.LiveContractMarker
import gr.valdelor.sportsbook.viewModels.MarketSortViewModel

class MarketFilterShortcutsHolder(itemView: View, marketSortContract: LiveOverviewFragmentRefactoring) : BaseViewHolder<Any?>(itemView) {
   /**
    * Kept only as the marker interface, although a fragment instance is passed in.
    */
   val marketSortContract: LiveContractMarker = marketSortContract
   val shortcutsView: RecyclerView = itemView.findViewById(R.id.rv_market_filter_shortcuts)
   /**
    * Built eagerly, so the null checks in bind always find an adapter.
    */
   val shortcutAdapter: MarketFilterAdapter? = MarketFilterAdapter(LambdaDispatcher(this, 16))
   var filterState: MarketSortViewModel? = null
   var marketSorts: List<MarketSortDto>? = null
   var selectedMarketType: String? = null

   init {
      // Nested scrolling is turned off so the inner horizontal list does not take part in the
      // outer list's nested scrolling.
      shortcutsView.isNestedScrollingEnabled  = false
      shortcutsView.layoutManager = LinearLayoutManager(shortcutsView.context, RecyclerView.HORIZONTAL, false)
      // A null animator means that redrawing the strip on every bind runs without change
      // animations.
      shortcutsView.itemAnimator = null
      shortcutsView.addOnScrollListener(ShortcutScrollListener(this))
      shortcutsView.adapter = shortcutAdapter
   }

   override fun bind(element: Any?) {
      // A null element clears the state, and the adapter is then given null as well.
      val dto = element as LiveAdapterItem?
      filterState = dto?.viewModel
      // Stores the sport id under this name.
      selectedMarketType = filterState?.sportId
      marketSorts = filterState?.marketSorts
      if (shortcutAdapter != null) {
         shortcutAdapter.filterState = filterState
         // The whole strip is redrawn on each bind, since the adapter gets a new state object
         // without any per-item change details.
         shortcutAdapter.notifyDataSetChanged()
      }
   }
}
