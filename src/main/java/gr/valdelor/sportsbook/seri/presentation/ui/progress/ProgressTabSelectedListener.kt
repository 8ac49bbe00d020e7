package gr.valdelor.sportsbook.seri.presentation.ui.progress

import com.google.android.material.tabs.TabLayout
import gr.valdelor.sportsbook.databinding.FragmentProgressAndPrizesBinding

/**
 * This listener changes the view pager's currently displayed tab when the tab layout is selected
 * by the user
 */
class ProgressTabSelectedListener(val fragment: ProgressAndPrizesFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let { tab ->
            val binding = fragment.binding as FragmentProgressAndPrizesBinding

            // Switches only while the pager's child view count is at least the tab position;
            // otherwise the tap leaves the current page as it is.
            if (binding.viewPager.childCount >= tab.position) {
                // Switches with a smooth scroll animation.
                binding.viewPager.setCurrentItem(tab.position, true)
            }
        }
    }

    /**
     * Unselect and reselect need no action; the pager follows selection only.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
