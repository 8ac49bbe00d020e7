/*
 * Handles a sub-tab filter click on the upcoming screen. It logs a tab click analytics event and
 * stores the filter's section selection in the screen state. It then tells the bet builder plus
 * delegate whether the easy pick tab is active before asking it to set data and show sections.
 */
package gr.valdelor.sportsbook.viewModels

import common.helpers.analytics.markets.SportsbookTabAnalytics
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel

class UpcomingSubTabFilterClick(private val viewModel: UpcomingFragmentViewModel) :
    (SubTabFilterSectionModel, SubTabFilterModel) -> Unit {

    override fun invoke(section: SubTabFilterSectionModel, filter: SubTabFilterModel) {
        with(viewModel) {
            analyticsEngine.onEvent(
                SportsbookTabAnalytics.buildTabClick(
                    "Tab Clicks",
                    section.analyticsName,
                    filter.analyticsData.eventInfo.eventId,
                    null,
                    page = AnalyticsPageType.SPORTS_UPCOMING.fragmentName,
                )
            )


            val isEasyPick = section.type == "easy_pick"
            val selectedFilter = filter.selectSection(section)

            updateScreenState {
                copy(filterSectionList = selectedFilter)
            }
            // Set before the refresh call below, so that call can read the current tab kind.
            betBuilderPlusDelegate.tabState.isEasyPickTab = isEasyPick
            betBuilderPlusDelegate.setDataAndShowSections()
        }
    }
}
