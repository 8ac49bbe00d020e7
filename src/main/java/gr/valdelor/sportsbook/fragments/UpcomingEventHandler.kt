/*
 * Gives an UpcomingFragment one Function1 callback type for two kinds of value, returning Unit
 * either way.
 */
package gr.valdelor.sportsbook.fragments

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.upcoming.ui.UpcomingUiState

// Branch 0 handles upcoming UI state events, any other branch opens the clicked top event.
class UpcomingEventHandler(
    private val fragment: UpcomingFragment,
    private val branch: Int,
) : Function1<Any?, Any> {
    override fun invoke(it: Any?): Any {
        when (branch) {
            // Only Empty has an arm, so other states do nothing. If the parent is not a
            // SportsSegmentedFragment, the safe cast yields null and Empty is skipped too.
            0 -> when (val emptyState = it as UpcomingUiState) {
                is UpcomingUiState.Empty -> {
                    (fragment.parentFragment as? SportsSegmentedFragment)
                        ?.emptyStateActionLogic(
                            emptyState
                        )
                }
            }
            else -> (it as TopEventUiModel).apply {
                // The team-details event is recorded before navigating away.
                fragment.viewModel.openTeamDetails(analyticsModel, eventName)
                fragment.navigateToWithoutSubtitle(
                    eventId,
                    sportId,
                    leagueId,
                    isLiveNow,
                    fragment.sportsbookFlow,
                )
            }
        }
        return Unit
    }
}
