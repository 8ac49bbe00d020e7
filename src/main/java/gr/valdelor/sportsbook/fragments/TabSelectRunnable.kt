package gr.valdelor.sportsbook.fragments

import com.google.android.material.tabs.TabLayout
import gr.valdelor.sportsbook.enums.SportsSegmentType
import gr.valdelor.sportsbook.models.SportsTreeDto

/**
 * Selects a sports tab, jumps the pager to its page and asks the view model to navigate to that
 * tab's segment.
 */
class TabSelectRunnable(
    private val fragment: SportsFragment,
    private val tab: TabLayout.Tab,
    private val position: Int,
    private val sportsTree: SportsTreeDto,
    private val segmentType: SportsSegmentType
) : Runnable {

    override fun run() {
        tab.select()
        // With a null viewPager the page change is skipped; false switches without a scroll
        // animation.
        fragment.viewPager?.setCurrentItem(position, false)
        fragment.sportsViewModel.navigateToSegment(sportsTree.sportId, segmentType, 0, null)
    }
}
