/*
 * Counts events per sport and per league for a given set of league descriptions, picks a position
 * badge drawable for racing-style sports, and prunes an id-keyed map down to events still present.
 * The functions are static for Java callers and keep no state. Each one reads events only from the
 * sports list it is given.
 */
package gr.valdelor.sportsbook.helpers

import android.graphics.drawable.Drawable
import com.betano.sportsbook.R
import com.selrinix.sportsbook.network.model.LeagueDescriptionV2Dto
import common.helpers.AppUtils
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.events.LiveEventDto

object SportsBoardHelper {

    @JvmStatic
    fun countEventsPerSport(list: List<LeagueDescriptionV2Dto?>?, sports: List<SportDto?>): LinkedHashMap<String?, Int> {
        val leagueIds = list?.mapNotNull { it?.getLeagueId() }?.toSet() ?: emptySet()
        
        val result = LinkedHashMap<String?, Int>()
        sports.filterNotNull().forEach { sport  ->
            val count = sport.events?.filter { e -> e.leagueId in leagueIds }?.size ?: 0
            // If two sports share a sportId, the later one overwrites the earlier count.
            result[sport.sportId] = count
        }
        
        return result
    }
    
    @JvmStatic
    fun countEventsPerLeague(list: List<LeagueDescriptionV2Dto?>?, sports: List<SportDto?>): LinkedHashMap<String?, Int> {

        // Events from all sports are pooled, so a league that appears under several sports gets
        // one combined count.
        val allEvents = sports.mapNotNull { it }.flatMap {
            it.events ?: emptyList()
        }
        
        // groupBy keeps the order in which leagues are first met among the events, so the result
        // follows event order, not the order of the league list.
        val mapOfList = allEvents.groupBy { it.leagueId }
            .mapNotNull { entry ->
                entry.key to entry.value.size
            }.toMap()
        
        val ids = list?.mapNotNull { it?.getLeagueId() } ?: emptyList()
        // Leagues from the list that have no events get no entry, and a null list gives an empty
        // map. For example, events in leagues A, B, A and the list [B, C] give {B=1}.
        return LinkedHashMap<String?, Int>().apply {
            mapOfList.filter { ids.contains(it.key) }.forEach { (k, v) ->
                this[k] = v
            }
        }
    }

    @JvmStatic
    fun getPositionIcon(position: Int, sportId: String?, preEvent: String?): Drawable? {
        // A null sport id gives no icon at all, whatever the position.
        if (sportId == null) return null
        // The "insp" variant picks a separate icon set for the SPED, HORS and GREY codes only.
        val isInspAdapter = preEvent == "insp"

        // Any code not matched below falls back to the cycling set.
        val id : Int = when (sportId) {
            "SPED" -> {
                if (isInspAdapter) {
                    // Any position other than 1 to 3, including 0 or negative values, gets the
                    // fourth icon.
                    when (position) {
                        1 -> R.drawable.ic_speed_insp_first
                        2 -> R.drawable.ic_speed_insp_second
                        3 -> R.drawable.ic_speed_insp_third
                        else -> R.drawable.ic_speed_insp_fourth
                    }
                } else {
                    when (position) {
                        1 -> R.drawable.ic_speed_first
                        2 -> R.drawable.ic_speed_sec
                        3 -> R.drawable.ic_speed_third
                        else -> R.drawable.ic_speed_fourth
                    }
                }
            }

            "MARB" -> {
                when (position) {
                    1 -> R.drawable.ic_marb_first
                    2 -> R.drawable.ic_marb_second
                    3 -> R.drawable.ic_marb_third
                    4 -> R.drawable.ic_marb_fourth
                    5 -> R.drawable.ic_marb_fifth
                    6 -> R.drawable.ic_marb_sixth
                    7 -> R.drawable.ic_marb_seventh
                    8 -> R.drawable.ic_marb_eighth
                    9 -> R.drawable.ic_marb_ninth
                    10 -> R.drawable.ic_marb_tenth
                    else -> R.drawable.ic_marb_first
                }
            }

            "HORS" -> {
                if (isInspAdapter) {
                    // Position 1 has no branch of its own, so 1 and every position outside 2 to 8
                    // get the first icon. The same holds in the other horse sets.
                    when (position) {
                        2 -> R.drawable.ic_horse_second_insp
                        3 -> R.drawable.ic_horse_third_insp
                        4 -> R.drawable.ic_horse_fourth_insp
                        5 -> R.drawable.ic_horse_fifth_insp
                        6 -> R.drawable.ic_horse_sixth_insp
                        7 -> R.drawable.ic_horse_seventh_insp
                        8 -> R.drawable.ic_horse_eighth_insp
                        else -> R.drawable.ic_horse_first_insp
                    }
                }
                else if (preEvent == "ptv2"){
                    when (position) {
                        2 -> R.drawable.ic_horse_sec_pt2
                        3 -> R.drawable.ic_horse_third_pt2
                        4 -> R.drawable.ic_horse_fourth_pt2
                        5 -> R.drawable.ic_horse_fifth_pt2
                        6 -> R.drawable.ic_horse_sixth_pt2
                        7 -> R.drawable.ic_horse_seventh_pt2
                        8 -> R.drawable.ic_horse_eighth_pt2
                        else -> R.drawable.ic_horse_first_pt2
                    }
                }
                else {
                    when (position) {
                        2 -> R.drawable.ic_horse_sec_pt
                        3 -> R.drawable.ic_horse_third_pt
                        4 -> R.drawable.ic_horse_fourth_pt
                        5 -> R.drawable.ic_horse_fifth_pt
                        6 -> R.drawable.ic_horse_sixth_pt
                        7 -> R.drawable.ic_horse_seventh_pt
                        8 -> R.drawable.ic_horse_eighth_pt
                        else -> R.drawable.ic_horse_first_pt
                    }
                }
            }

            "GREY" -> {
                if (isInspAdapter) {
                    when (position) {
                        2 -> R.drawable.ic_grey_second_insp
                        3 -> R.drawable.ic_grey_third_insp
                        4 -> R.drawable.ic_grey_fourth_insp
                        5 -> R.drawable.ic_grey_fifth_insp
                        6 -> R.drawable.ic_grey_sixth_insp
                        else -> R.drawable.ic_grey_first_insp
                    }
                } else {
                    when (position) {

                        2 -> R.drawable.ic_grey_sec_pt
                        3 -> R.drawable.ic_grey_third_pt
                        4 -> R.drawable.ic_grey_fourth_pt
                        5 -> R.drawable.ic_grey_fifth_pt
                        6 -> R.drawable.ic_grey_sixth_pt

                        else -> R.drawable.ic_grey_first_pt
                    }
                }
            }

            else -> {
                when (position) {
                    1 -> R.drawable.ic_cycl_first
                    2 -> R.drawable.ic_cycl_sec
                    3 -> R.drawable.ic_cycl_third
                    4 -> R.drawable.ic_cycl_fourth
                    5 -> R.drawable.ic_cycl_fifth
                    6 -> R.drawable.ic_cycl_sixth
                    7 -> R.drawable.ic_cycl_seventh
                    else -> R.drawable.ic_cycl_eighth
                }
            }
        }

        return AppUtils.getDrawable(id)
    }

    @JvmStatic
    fun removeEventsNotIn(eventIdList: LinkedHashMap<String, *>, sports: List<SportDto?>) {
        val ids = sports.flatMap { it?.events ?: emptyList() }.map { it.eventId }
        // The keys to drop are collected into a separate list first, so the key set is not changed
        // while it is still being filtered.
        val removeIds = eventIdList.keys.filter { it !in ids }
        // Removing from the keys view also removes the matching values from the map.
        eventIdList.keys.removeAll(removeIds.toSet())
    }
}
