/*
 * Navigates from the highlights screen to a section. When the tapped selection came from the
 * trending section, it also logs a pre-event click that names the trending league currently
 * selected. As a seven-argument function object, it can be passed wherever a navigation callback
 * of that shape is expected.
 */
package gr.valdelor.sportsbook.fragments

import com.selrinix.analytics.model.SelectionAnalyticsData
import gr.valdelor.sportsbook.analytics.TabClickAnalyticsEvent
import gr.valdelor.sportsbook.models.AnalyticsEventDto
import gr.valdelor.sportsbook.state.LoadState
import gr.valdelor.sportsbook.viewModels.SelectedLeague
import gr.valdelor.sportsbook.viewModels.TrendingEventsUiModel
import arch.states.ViewState

class HighlightsTrendingTracker(
	val fragment: HighlightsFragment
) : (
	String?,
	String?,
	String?,
	String?,
	Boolean,
	String?,
	SelectionAnalyticsData?,
) -> Unit {

	override fun invoke(
		overrideUrl: String?,
		headerTitle: String?,
		titleOverride: String?,
		subtitleOverride: String?,
		canEventSortAndFilter: Boolean,
		simpleEventsSectionKey: String?,
		trackingObj: SelectionAnalyticsData?,
	) {
		// Navigation happens first and always runs, whether or not analytics is sent.
		fragment.navigateToWithoutSubtitle(
			overrideUrl = overrideUrl,
			headerTitle = headerTitle,
			titleOverride = titleOverride,
			canEventSortAndFilter = canEventSortAndFilter,
			navAction = fragment.sportsbookFlow
		)

		val model = fragment.highlightsViewModel
		// Logging needs the header title to equal Trending exactly, a success state with loaded
		// trending filters, and a selected league; if any of these is missing, nothing is logged.
		if (trackingObj?.marketAnalyticsData?.headerTitle == "Trending") {
			val trending = (model.state.value as? LoadState.SuccessState)
				?.data
				?.trendingFiltersState
			((trending as? ViewState.Success<*>)?.data as TrendingEventsUiModel?)
				?.leagues
				?.firstOrNull(SelectedLeague::selected)
				?.let {

					with(model) {
						analyticsEngine.onEvent(
							TabClickAnalyticsEvent.buildFromDto(
								AnalyticsEventDto(
									category = "PreEventClicks",
									action = "Pre Event Clicks",
									eventName = "Highlights",
									label = it.name,
									sport = sportId,
									region = "Trending"
								)
							)
						)
					}
				}
		}
	}
}
