/*
 * Handles tab selection in the home badge tab strip. When the tapped position differs from the
 * container's stored id, it stores the new id. For type 5 containers it also rebuilds that block's
 * event rows in the adapter's list and sends a Sports_Menu analytics event. It then marks the
 * matching tab builder as current.
 */
package gr.valdelor.sportsbook.viewholders.hot

import com.google.android.material.tabs.TabLayout
import common.helpers.analytics.sportsfragment.SportsFragmentAnalytics
import gr.valdelor.sportsbook.adapters.HomeComponentsAdapter
import gr.valdelor.sportsbook.constants.HotTabTitles
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.viewModels.CategorizedMarketViewModel
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.NavItemContainer

class TabSelectedListener(
    private val viewModel: NavItemContainer,
    private val adapter: HomeComponentsAdapter,
    private val viewHolder: BadgeTabViewHolder,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val type = viewModel.type
        // Tapping the same position skips the rebuild and the analytics event, and only the
        // current-tab update at the end runs.
        if (tab.position != viewModel.id) {
            viewModel.id = tab.position
            if (type == 5) {
                val items = adapter.items
                val events = adapter.viewModel?.events
                // Event rows (view types 4 and 6) that belong to this block type
                val isEventOfType: (HomeComponentsAdapter.Item) -> Boolean = {
                    (it.viewType == 4 || it.viewType == 6) && (it.data as? EventViewModel)?.type == type
                }
                // The first matching row gives the index where the new rows go back in.
                var insertIndex = items.indexOfFirst(isEventOfType)
                val removedCount = items.count(isEventOfType)
                if (insertIndex >= 0) {
                    items.removeAll(isEventOfType)
                    adapter.notifyItemRangeRemoved(insertIndex, removedCount)
                }
                if (!events.isNullOrEmpty()) {
                    // If there were no rows to replace, the rows go right after the header. If no
                    // header matches, indexOfFirst gives -1 and the rows start at index 0.
                    if (insertIndex < 0) {
                        // Insert right after the header row (view type 8) of this block
                        insertIndex = items.indexOfFirst {
                            it.viewType == 8 && (it.data as CategorizedMarketViewModel).marketType == type
                        } + 1
                    }
                    var position = insertIndex
                    for (event in events) {
                        // Events with layoutType 4 become view type 6 rows, and any other layout
                        // becomes a view type 4 row.
                        items.add(position++, HomeComponentsAdapter.Item(if (event.layoutType == 4) 6 else 4, event))
                    }
                    adapter.notifyItemRangeInserted(insertIndex, items.count(isEventOfType))
                }
                val categorizedMarket = adapter.viewModel
                if (categorizedMarket != null) {
                    val title = HotTabTitles.titleFor(categorizedMarket.marketType)?.let {
                        adapter.context.getString(it.second)
                    }
                    val fragmentName = AnalyticsPageType.HOME.fragmentName
                    val navItemName = categorizedMarket.navItems
                        .getOrNull(categorizedMarket.selectedTabIndex)?.navItemName ?: ""
                    val event = SportsFragmentAnalytics()
                    event.eventName = "Sports_Menu"
                    event.properties.putString("event_label", navItemName)
                    event.properties.putString("event_action", title ?: "")
                    event.properties.putString("event_category", "Sports Menu")
                    event.properties.putString("pageType", fragmentName)
                    adapter.analyticsEngine.trackEvent(event)
                }
            }
        }
        val tabLayout = viewHolder.tabLayout
        // This runs for every selection, so the strip's current tab follows the tapped tab's tag
        // even when the list was not rebuilt.
        tabLayout.currentTab = tabLayout.findTabBuilderByTag(tab.tag)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}
