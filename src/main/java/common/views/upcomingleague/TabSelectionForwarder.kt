/*
 * Tab listener that sends only fresh selections to the picker's callbacks as onPositionChanged.
 * Unselect and reselect events do nothing, and no position is stored on the picker.
 */
package common.views.upcomingleague

import com.google.android.material.tabs.TabLayout

class TabSelectionForwarder(private val picker: LeaguePickerBottomSheet): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        picker.listeners.forEach { listener -> listener.onPositionChanged(tab.position) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
