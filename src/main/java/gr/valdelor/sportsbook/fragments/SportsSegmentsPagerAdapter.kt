/*
 * Supplies ViewPager2 with one page per sports segment and picks the fragment class from the
 * segment's type id. FragmentStateAdapter reads getItemCount for the page count and calls
 * createFragment for each position it shows. Every created fragment gets the sport id in its
 * arguments bundle.
 */
package gr.valdelor.sportsbook.fragments

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import gr.valdelor.sportsbook.enums.SportsSegmentModel
import gr.valdelor.sportsbook.enums.SportsSegmentType

import BranoLio.ui.SerializerHelpers

class SportsSegmentsPagerAdapter(
    fragment: SportsSegmentedFragment,
    val sportId: String,
    val segments: List<SportsSegmentModel>,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = segments.size

    override fun createFragment(position: Int): Fragment {
        // getOrNull gives null for a position outside the list; the null type id then matches no
        // branch, so a league fragment is returned.
        val segment = segments.getOrNull(position)
        return when (segment?.type?.id) {
            SportsSegmentType.HIGHLIGHTS.id -> {
                // A segment with null components gets an empty highlights list, so the key is
                // still present in the bundle.
                val components = segments[position].components ?: emptyList()
                HighlightsFragment().apply {
                    arguments = SerializerHelpers.createSingleStringBundle("sport_id", sportId).apply {
                        putParcelableArrayList("highlights", ArrayList(components))
                    }
                }
            }
            // LEAGUES and any unknown type id both produce the same league fragment.
            SportsSegmentType.LEAGUES.id -> createLeagueFragment()
            SportsSegmentType.UPCOMING.id -> UpcomingFragment().apply {
                arguments = Bundle().apply {
                    putString("sport_id", sportId)
                }
            }
            else -> createLeagueFragment()
        }
    }

    /**
     * The league page always has filters shown and takes the sport id under the key "sportId".
     */
    fun createLeagueFragment(): LeagueFragment {
        return LeagueFragment().apply {
            arguments = Bundle().apply {
                putString("sportId", sportId)
                putBoolean("show_filters", true)
            }
        }
    }
}
