/*
 * Reacts to observed values for HomeFragment, and the branch fixed at construction sets their
 * meaning. Branch 0 turns navigation events into event pages, bet-of-day pages or banner links.
 * Any other branch syncs the stories row. Values are cast unchecked, so a wrong type for the
 * branch throws ClassCastException.
 */
package gr.valdelor.sportsbook.homepage

import android.view.View
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel

class HomeFragmentActionObserver
(
    private val fragment: HomeFragment,
    private val branch: Int,
) : (Any?) -> Unit
{
    override fun invoke(p1: Any?)
    {
        when (branch)
        {
            0 ->
            {
                val action = p1 as HomeFragmentViewModel.NavigationEvent
                // For plain event navigation the player id is passed as tournamentId and marketId
                // stays empty.
                when (action)
                {
                    is HomeFragmentViewModel.NavigationEvent.NavigateToEvent -> fragment.sportsbookFlow.openEventPage(
                        action.eventId,
                        marketId = "",
                        openLiveOverview = false,
                        marketSort = action.marketSort,
                        tournamentId = action.playerId,
                        mBackPressedCallback = fragment.backPressedCallback
                    )

                    is HomeFragmentViewModel.NavigationEvent.NavigateToBetOfDayEvent -> fragment.navigateToWithoutSubtitle(action.eventId, action.sportId, action.leagueId, action.isLive, navigationController = fragment.sportsbookFlow)
                    is HomeFragmentViewModel.NavigationEvent.NavigateToLinkBanner    -> fragment.deepLinkJavascript.navigateTo(action.url)
                }
            }

            else ->
            {
                val stories = p1 as List<StoryEntity>
                // Visibility is written only when it differs, so an empty list hides the row and a
                // non-empty list shows it.
                if (stories.isNotEmpty())
                {
                    fragment.topBarView?.let { topBarView -> if(topBarView.recyclerView.visibility == View.GONE) topBarView.recyclerView.visibility = View.VISIBLE }
                } else
                {
                    fragment.topBarView?.let { topBarView -> if(topBarView.recyclerView.visibility == View.VISIBLE) topBarView.recyclerView.visibility = View.GONE }
                }
                // An empty list is still submitted, which clears stale stories.
                fragment.storiesAdapter?.submitList(stories)
            }
        }
    }
}
