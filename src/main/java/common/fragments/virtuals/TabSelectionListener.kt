/*
 * Reacts to tab selection on a VirtualsFragment. If a presenter exists, it first sends an
 * analytics event labelled by tab position, then asks the presenter's view to show the section
 * whose default position matches the tab. Unselecting or reselecting a tab does nothing.
 */
package common.fragments.virtuals

import com.google.android.material.tabs.TabLayout
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.ui.enums.VirtualsSection
import common.helpers.analytics.virtuals.VirtualSportsEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType

class TabSelectionListener(val fragment: VirtualsFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            val position = it.position
            fragment.presenter?.let { presenter ->
                val label = if (position == 0) "Virtual Sports" else "Virtual Games"
                val event: AnalyticsEvent = VirtualSportsEvent()
                event.name = "Virtual_Sports"
                event.properties.putString("event_category", "Virtual Sports")
                event.properties.putString("event_action", "Virtual Switch")
                event.properties.putString("event_label", label)
                event.properties.putString("pageType", AnalyticsPageType.VIRTUALS.fragmentName)
                presenter.analyticsEngine.onEvent(event)
            }

            val presenter = fragment.presenter
            presenter?.view?.also { returnedView ->
                when(position) {
                    // A position that matches neither section's default position leaves the view
                    // unchanged.
                    VirtualsSection.VIRTUAL_SPORTS.sectionDefaultPosition -> returnedView.showVirtualSports()
                    VirtualsSection.INSTANT_GAMES.sectionDefaultPosition -> returnedView.showInstantGames()
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
