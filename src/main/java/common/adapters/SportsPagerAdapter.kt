/*
 * Pages a sports screen with one page per entry-point league followed by one page per sport in the
 * sports tree. Both the page count and the split point come from getLeagueEntryCount, while
 * createFragment looks leagues up in entryPointLeagueViewModelsList, so the two must agree. Item
 * ids and membership checks are delegated to the lambdas passed in. FragmentStateAdapter uses them
 * to decide which fragments to keep when the data changes.
 */
package common.adapters

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import arch.navigation_actions.utils.common.NavigationActionRouter
import gr.valdelor.sportsbook.foryou.ui.ForYouFragment
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.SportsFragment
import gr.valdelor.sportsbook.fragments.SportsSegmentedFragment

class SportsPagerAdapter(
    fragment: SportsFragment,
    private val navigationHelper: NavigationActionRouter,
    private val getItemId: (Int) -> Long,
    private val containsItem: (itemId: Long) -> Boolean
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = navigationHelper.getLeagueEntryCount() + navigationHelper.appConstants.sportsTree.size

    override fun getItemId(position: Int): Long = getItemId.invoke(position)

    override fun containsItem(itemId: Long): Boolean = containsItem.invoke(itemId)

    override fun createFragment(position: Int): Fragment {
        // Entry-point leagues are paged first, followed by the sports.
        val entry = navigationHelper.localConfiguration.entryPointLeagueViewModelsList.getOrNull(position)

        return when {
            // League pages get their sport id, their league id and a flag that hides the leagues
            // dropdown.
            entry != null -> LeagueFragment().apply {
                arguments = bundleOf(
                    "sportId" to entry.sportId,
                    "leagueIds" to entry.leagueId,
                    "HIDE_LEAGUES_DROPDOWN" to true
                )
            }

            else -> {
                // For example, with 2 league entries and 5 sports the count is 7, and position 3
                // maps to sportsTree[1].
                val adjustedPosition = position - navigationHelper.getLeagueEntryCount()
                val sportConfig = navigationHelper.appConstants.sportsTree.getOrNull(adjustedPosition)

                when {
                    sportConfig != null -> {
                        val sportId = sportConfig.sportId.orEmpty()

                        SportsSegmentedFragment().apply {
                            arguments = bundleOf("sport_id" to sportId)
                        }
                    }

                    // A position past both lists shows the For You page when that feature is
                    // enabled, and an empty Fragment otherwise.
                    navigationHelper.isSportsbookForYouEnabled() -> ForYouFragment()

                    else -> Fragment()
                }
            }
        }
    }
}
