/*
 * Labels each football incident with the connector type linking it to the incident that follows,
 * based on the side ids of the two. Items are copied with a new type, not changed, into a new list
 * of the same order and size.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.sportsbook.incident.SnakeLinesType
import gr.valdelor.sportsbook.models.IncidentItemUI

object IncidentSnakeLines {

    @JvmStatic
    fun toSnakeLinesItems(myIncidentList: ArrayList<IncidentItemUI>): ArrayList<IncidentItemUI> {
        // Sized to the input because exactly one item is added for each input item.
        val resultList = ArrayList<IncidentItemUI>(myIncidentList.size)
        myIncidentList.forEachIndexed { index, model ->
            if (index == myIncidentList.lastIndex) {
                // The last item has no successor, so it gets NONE; an empty input gives an empty
                // result.
                resultList.add((model as IncidentItemUI.Football).copy(type = SnakeLinesType.NONE))
                return@forEachIndexed
            }

            // Extract team IDs for both the current and next events.
            val homeTeamId = (myIncidentList[index] as IncidentItemUI.Football).teamSide.id
            // These are the side ids of the current and next incidents, not two teams of one
            // match; every item must be IncidentItemUI.Football, or the cast throws.
            val awayTeamId = (myIncidentList[index.inc()] as IncidentItemUI.Football).teamSide.id

            // Determine SnakeLinesType based on team transitions.
            val snakeLinesType = when {
                // Ids 0, 1 and 2 map to home, away and aggregated: e.g. current 0 followed by next
                // 2 gives HOME_TO_AGGREGATED, and any other id pair gives NONE.
                homeTeamId == 0 && awayTeamId == 0 -> SnakeLinesType.HOME_TO_HOME
                homeTeamId == 0 && awayTeamId == 1 -> SnakeLinesType.HOME_TO_AWAY
                homeTeamId == 0 && awayTeamId == 2 -> SnakeLinesType.HOME_TO_AGGREGATED
                homeTeamId == 1 && awayTeamId == 0 -> SnakeLinesType.AWAY_TO_HOME
                homeTeamId == 1 && awayTeamId == 1 -> SnakeLinesType.AWAY_TO_AWAY
                homeTeamId == 1 && awayTeamId == 2 -> SnakeLinesType.AWAY_TO_AGGREGATED
                homeTeamId == 2 && awayTeamId == 0 -> SnakeLinesType.AGGREGATED_TO_HOME
                homeTeamId == 2 && awayTeamId == 1 -> SnakeLinesType.AGGREGATED_TO_AWAY
                homeTeamId == 2 && awayTeamId == 2 -> SnakeLinesType.AGGREGATED_TO_AGGREGATED
                else -> SnakeLinesType.NONE
            }

            resultList.add(
                (model as IncidentItemUI.Football).copy(type = snakeLinesType)
            )
        }
        return resultList
    }
}
