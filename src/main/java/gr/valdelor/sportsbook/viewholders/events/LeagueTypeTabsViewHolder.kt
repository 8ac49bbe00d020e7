/*
 * Shows a titled row of market-cap league tabs inside a RecyclerView. bindTabs stores the list and
 * hides the TabLayout when the list is null or empty. Otherwise it updates the tab titles and
 * selects the first tab marked expanded. The selection listener is detached while tabs are rebuilt
 * and selected and then reattached, so changes made in code do not reach EventTabSelectedListener.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.layout.t1
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.google.android.material.tabs.TabLayout
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.viewModels.LeagueBlockTabViewModel

class LeagueTypeTabsViewHolder(
    view: ViewGroup,
    @JvmField val tabsState: t1?,
) : RecyclerView.ViewHolder(view) {
    @JvmField
    val rootView: View = view
    @JvmField
    val tabLayout: TabLayout = view.findViewById (R.id.tl_league_type_tabs)
    @JvmField
    val tabSelectionListener: EventTabSelectedListener = EventTabSelectedListener(this)

    /**
     * Holds the last list passed to bindTabs, including null or an empty list.
     */
    @JvmField
    var marketCapTabs: List<LeagueBlockTabViewModel>? = null

    init {
        view.findViewById<KDSHeadingView>(R.id.tv_special_competition_container_title).setText(R.string.search___market_caps)
        tabLayout.addOnTabSelectedListener(tabSelectionListener)
    }

    fun bindTabs(tabs: List<LeagueBlockTabViewModel>?) {
        marketCapTabs = tabs
        // Null and empty lists both hide the tab row, but the stored list still changes.
        if (tabs.isNullOrEmpty()) {
            tabLayout.makeGone()
            return
        }

        tabLayout.makeVisible()
        with(tabLayout) {
            // Detaching first stops removeAllTabs, addTab and select below from firing selection
            // callbacks as if the user had tapped.
            removeOnTabSelectedListener(tabSelectionListener)
            // Tabs are only rebuilt when the count differs; otherwise the existing tabs take the
            // new titles.
            if (tabs.size != tabCount) {
                removeAllTabs()
                tabs.forEach { tab ->
                    addTab(newTab().apply { text = tab.title })
                }
            } else {
                tabs.forEachIndexed { index, tab -> getTabAt(index)?.text = tab.title }
            }
            // Defaults to 0 when no tab is expanded, and with several expanded tabs the first one
            // wins; for example, expanded tabs at 1 and 3 give 1.
            var expandedIndex = 0
            for ((index, tabViewModel) in tabs.withIndex()) {
                if (tabViewModel.expanded) {
                    expandedIndex = index
                    break
                }
            }
            // Selects only on a mismatch, so a tab that is already selected is not selected again.
            if (selectedTabPosition != expandedIndex) {
                getTabAt(expandedIndex)?.select()
            }
            // Reattached on every path that reaches this point; the early return above runs before
            // the listener is detached.
            addOnTabSelectedListener(tabSelectionListener)
        }
    }
}
