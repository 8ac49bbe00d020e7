/*
 * Holds a BadgeTabLayout and adds tabs one at a time from a coupon tab layout, tracking which tab
 * index the owner treats as selected.
 */
package gr.valdelor.sportsbook.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.betano.sportsbook.R
import com.google.android.material.tabs.TabLayout
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout

open class BadgeTabViewHolder(view: View) : ViewHolder(view) {
    val tabLayout: BadgeTabLayout = view.findViewById(R.id.tabs)
    /**
     * Starts at -1, for which getTabAt returns null, so selectedTag is "" until an index is set.
     */
    var selectedIndex: Int = -1

    val selectedTag: String
        get() {
            val tabAt: TabLayout.Tab? = tabLayout.getTabAt(selectedIndex)
            // Also "" when the selected tab's tag is not a String.
            return if (tabAt == null) "" else (tabAt.tag as? String ?: "")
        }

    fun addTab(tag: String?, description: String?) {
        val tab = tabLayout.newTab()
        tab.contentDescription = description
        val tabView = tab.view
        tabView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        tabLayout.addTab(tab)

        // addTab appends, so index tabCount - 1 is the tab just added; the tag argument becomes
        // its title.
        val builder = tabLayout.tabBuilderAt(tabLayout.tabCount - 1, R.layout.tab_coupon)
        builder.setTabTitle(tag)
        builder.setBadgeVisible(false)
        builder.setVirtualLiveVisible(false)
        builder.updateTabView()
    }
}
