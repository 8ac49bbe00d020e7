/*
 * Tab listener that stores the tab position on the picker. It then calls onTabChanged with that
 * position and true on each registered callback, for both new selections and reselections.
 */
package common.views.upcomingleague

import com.google.android.material.tabs.TabLayout

class TabPositionListener(private val picker: LeaguePickerBottomSheet): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        picker.selectedTabPosition = tab.position
        picker.listeners.forEach { listener -> listener.onTabChanged(picker.selectedTabPosition, true) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        picker.selectedTabPosition = tab.position
        picker.listeners.forEach { listener -> listener.onTabChanged(picker.selectedTabPosition, true) }
    }
}
