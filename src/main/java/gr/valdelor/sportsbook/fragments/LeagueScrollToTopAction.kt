/*
 * Scrolls the fragment's league list to the top and fades in the sponsored badge, each only if
 * present.
 */
package gr.valdelor.sportsbook.fragments

import common.helpers.extensions.fadeIn

class LeagueScrollToTopAction(
    val fragment: LeagueFragment
) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            leagueList?.scrollToPosition(0)
            sponsoredBadge?.let { it.fadeIn() }
        }
    }
}
