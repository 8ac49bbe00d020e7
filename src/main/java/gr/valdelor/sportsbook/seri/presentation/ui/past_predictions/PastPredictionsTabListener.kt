/*
 * Moves the fragment's pager to whichever tab the user selects, with a smooth scroll, and ignores
 * reselect and unselect; the page-change callback handles the opposite direction.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_predictions

import com.google.android.material.tabs.TabLayout

class PastPredictionsTabListener(
    private val fragment: PastPredictionsFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab does nothing.
        tab?.let { selectedTab ->
            if (fragment.binding.viewPager.childCount >= selectedTab.position)
                fragment.binding.viewPager.setCurrentItem(selectedTab.position, true)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        //do nothing
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        //do nothing
    }
}
