/*
 * Exposes a sport tree node's id, name and path from the short fields i, d and u. It also checks
 * whether a tab's previous position in a list holds a given sport.
 */
package gr.valdelor.sportsbook.models

import gr.valdelor.sportsbook.ui.widgets.BadgeTabViewHolder
import gr.valdelor.sportsbook.ui.widgets.SportsTab

// Field names i, d, u match the JSON keys read by Gson
class SportsTreeDto(
    private val i: String? = null,
    private val d: String? = null,
    private val u: String? = null
) {
    val path: String?
        get() = u

    val sportId: String?
        get() = i

    val sportName: String?
        get() = d

    companion object {
        /**
         * A prevTabState of -1, a null list or an out-of-range index all give false, and any
         * SportsTab that is not a BadgeTabViewHolder fails the cast.
         */
        fun List<SportsTreeDto>?.validateSportForTab(selectedTab: SportsTab, sportId: String): Boolean {
            val prevPosition = (selectedTab as BadgeTabViewHolder).prevTabState

            if (prevPosition == -1) {
                return false
            }

            return this?.getOrNull(prevPosition)?.sportId == sportId
        }
    }
}
