/*
 * Forwards tab changes from a league block's tab bar to its action listener. Selecting a tab
 * rebuilds the league adapter's items and then notifies the listener, while unselecting does
 * nothing.
 */
package gr.valdelor.sportsbook.viewholders.events

import com.google.android.material.tabs.TabLayout

class HolderTabListener(@JvmField val holder: LeagueBlockViewHolder2) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        holder.leagueBlockListener.apply {
            leagueAdapter.rebuildItems()
            onLeagueTabSelected(tab)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        with(holder) {
            // A reselect at the currently selected position returns early. Only a differing
            // position is forwarded, and it is forwarded without a rebuild.
            if (tab.position == tabsNavigation.selectedTabPosition) {
                return
            } else {
                leagueBlockListener.onLeagueTabSelected(tab)
            }
        }
    }
}
