/*
 * Keeps the fragment's pull-to-refresh and tab strip in step with the pager: refresh is allowed
 * only while paging is idle, and the tab matching a newly selected page is selected.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_predictions

import androidx.viewpager2.widget.ViewPager2

class PastPredictionsPageChangeCallback(
    private val fragment: PastPredictionsFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // A refresh already in progress is left enabled, so a swipe cannot switch it off midway.
        if (!fragment.binding.innerRefresh.isRefreshing)
            fragment.binding.innerRefresh.setEnabled(state == ViewPager2.SCROLL_STATE_IDLE)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (fragment.binding.tabLayout.childCount >= fragment.binding.viewPager.childCount)
            fragment.binding.tabLayout.getTabAt(position)?.select()
    }
}
