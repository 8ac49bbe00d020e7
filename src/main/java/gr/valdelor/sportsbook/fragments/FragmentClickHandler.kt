/*
 * Handles a click for one of two fragment types, chosen by kind. Kind 0 reads the argument as the
 * tapped league tab position in the highlights trending section; any other kind reads it as an
 * offer model on a special fragment. The casts are unchecked, so a mismatched fragment or argument
 * throws ClassCastException.
 */
package gr.valdelor.sportsbook.fragments

import gr.valdelor.sportsbook.analytics.TabClickAnalyticsEvent
import gr.valdelor.sportsbook.models.AnalyticsEventDto
import gr.valdelor.sportsbook.viewModels.TrendingEventsUiModel
import gr.valdelor.sportsbook.viewModels.TriggerOfferUiModel
import gr.valdelor.sportsbook.state.LoadState
import arch.states.ViewState

class FragmentClickHandler(
	val fragment: BaseFragment,
	val kind: Int
) : (Any?) -> Unit {
	override fun invoke(state: Any?) {
		when (kind) {
			// A league tab of the trending section was picked
			0 -> {
				val highlightsFragment = fragment as HighlightsFragment
				val position = state as Int
				val model = highlightsFragment.highlightsViewModel
				val stateFlow = model.stateFlow
				// Nothing happens unless the highlights state is a loaded success.
				val loadedState = stateFlow.value as? LoadState.Success
				if (loadedState != null) {
					// The league at the tapped position is marked selected and every other league
					// is deselected; for example, position 2 of four leagues gives the flags
					// false, false, true, false.
					val trending = (loadedState.data.trending as? ViewState.Success<*>)?.data as TrendingEventsUiModel?
					val updatedTrending = trending?.copy(
						leagues = trending.leagues.mapIndexed { index, league ->
							league.copy(selected = index == position)
						}
					)
					// The trending section shows as loading before the reload with the new
					// selection starts.
					stateFlow.value = model.reduceState { it.copy(trending = ViewState.Loading.INSTANCE) }
					if (updatedTrending != null) {
						model.loadTrendingEvents(updatedTrending, true)
						val selectedLeague = updatedTrending.leagues.firstOrNull { it.selected }
						if (selectedLeague != null) {
							model.analyticsEngine.onEvent(
								TabClickAnalyticsEvent.buildFromDto(
									AnalyticsEventDto(
										category = "SportsbookTabClicks",
										action = "Sportsbook Tab Clicks",
										eventName = "Highlights",
										label = selectedLeague.name,
										sport = model.sportId,
										region = "Trending"
									),
									tabName = "leagueTab",
									region = selectedLeague.regionName
								)
							)
						}
					}
				}
			}

			else -> {
				fragment as SpecialFragment
				state as TriggerOfferUiModel

				fragment.deepLinkJavascript.openLink(state.triggeredOfferFcForBet.deepLinkToBetSlip)
				fragment.deepLinkJavascript.close()
			}
		}
	}
}
