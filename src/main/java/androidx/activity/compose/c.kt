/*
 * Serves as both a swipe-to-refresh listener and a selection-tracking listener, and kind decides
 * what target is cast to. On refresh, kind 8 refetches instant games through the virtuals
 * fragment's presenter. Any other kind reloads statistics on the detailed-info fragment's view
 * model. trackSelection always casts target to the search sports adapter and forwards each
 * selection to the search screen's listeners.
 */
package androidx.activity.compose

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selrinix.analytics.model.SelectionAnalyticsData
import common.fragments.virtuals.VirtualsInstantGamesFragment
import common.views.search.SearchListener
import common.views.search.SearchScreenViewHolder
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter.TrackingListener
import gr.valdelor.sportsbook.adapters.SearchSportsAdapter
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment

class c(
  @JvmField val target: Any?,
  @JvmField val kind: Int
) : SwipeRefreshLayout.OnRefreshListener, TrackingListener {
  override fun onRefresh() {
    if (kind == 8) {
      val presenter = (this.target as VirtualsInstantGamesFragment).presenter
      // If the presenter is null, the refresh does nothing.
      if (presenter != null) {
        presenter.fetchInstantGames()
      }
      return
    }
    val fragment = this.target as DetailedInfoFragment
    val viewModel = fragment.viewModel
    // Missing arguments or a missing key both fall back to an empty URL.
    val marketsUrl = fragment.arguments?.getString("markets_url") ?: ""
    viewModel.loadStatistics(marketsUrl, fragment.getParticipantId(), fragment.getSportId(), false)
  }

  override fun trackSelection(eid: String?, tid: String?, eventId: String?, eventName: String?, expanded: Boolean, categoryName: String?, analyticsData: SelectionAnalyticsData?) {
    val holder = (this.target as SearchSportsAdapter).sportFilter
    // If sportFilter is null, no listener is notified.
    if (holder != null) {
      val screen = holder.b as SearchScreenViewHolder
      for (element in screen.listeners) {
        (element as SearchListener).showResults(eid, tid, categoryName, expanded, true)
      }
    }
  }
}
