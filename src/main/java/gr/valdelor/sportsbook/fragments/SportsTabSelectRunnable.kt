/*
 * Selects a sport tab, moves the pager to the matching page without animation, and asks the sports
 * view model to load that sport's upcoming segment with the tab's market key.
 */
package gr.valdelor.sportsbook.fragments

import com.google.android.material.tabs.TabLayout
import gr.valdelor.sportsbook.enums.SportsSegmentType
import gr.valdelor.sportsbook.models.SportsTreeDto
import gr.valdelor.sportsbook.viewModels.SportsViewModel

class SportsTabSelectRunnable(
    @JvmField val fragment: SportsFragment,
    @JvmField val tab: TabLayout.Tab,
    @JvmField val pagerPosition: Int,
    @JvmField val sportsTree: SportsTreeDto,
    @JvmField val segmentIndex: Int,
    @JvmField val marketTabKey: String,
) : Runnable {

    override fun run() {
        tab.select()
        // If viewPager is null, only the pager move is skipped; the tab is still selected and the
        // load still runs.
        fragment.viewPager?.setCurrentItem(pagerPosition, false)
        val sportsViewModel = fragment.sportsViewModel
        val sportId = sportsTree.sportId
        sportsViewModel.loadSportSegment(
            sportId,
            SportsSegmentType.UPCOMING,
            segmentIndex,
            SportsViewModel.TabSelection(sportId, marketTabKey)
        )
    }
}
