/*
 * Maps coupon tab events onto the filters holder's mode, using the tab's position as the mode.
 */
package gr.valdelor.sportsbook.viewholders

import com.google.android.material.tabs.TabLayout
import gr.valdelor.sportsbook.adapters.CouponAdapter

class TabSelectedListener(
    val couponFiltersViewHolder: CouponAdapter.CouponFiltersViewHolder,
    val onTabSelected: Runnable,
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
        // Reselection reapplies the mode but does not run onTabSelected.
        couponFiltersViewHolder.setMode(tab.position)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        couponFiltersViewHolder.setMode(tab.position)
        onTabSelected.run()
    }

    /**
     * Left empty; only the newly selected tab matters.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}
