/*
 * Decides which E-League zones apply to live sports by matching each event's region id, parsed to
 * Long, against the zone ids configured for that sport.
 */
package gr.valdelor.sportsbook.live.adapter.helpers

import com.selrinix.sportsbook.network.model.ELeaguesConfigDto
import com.selrinix.sportsbook.network.model.ELeaguesSportConfigDto
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.events.LiveEventDto

/**
 * Zone-based filtering for E-Leagues feature.
 */
object ELeaguesZoneFilter {

    /**
     * Get list of zone IDs for a sport
     */
    fun getZoneIdsForSport(sportId: String?, config: ELeaguesConfigDto): List<Long> {
        if (sportId == null) return emptyList()
        // Zone ids from every config entry with this sport id are merged, so repeated entries add
        // their ids, and an unknown sport gives an empty list.
        return config.enabledSports
            .filter { it.sportId == sportId }
            .flatMap { it.zoneIds }
    }

    /**
     * Check if sports list contains any matching zone
     */
    fun hasMatchingZone(
        sports: List<SportDto?>?,
        config: ELeaguesConfigDto
    ): Boolean {
        if (config.enabledSports.isEmpty() || sports.isNullOrEmpty()) return false

        config.enabledSports.forEach { sportConfig ->
            val zoneIds = sportConfig.zoneIds
            if (sportConfig.sportId != null && zoneIds.isNotEmpty()) {
                if (sports.isNullOrEmpty()) return@forEach
                sports.forEach { sport ->
                    if (sport != null && sport.sportId == sportConfig.sportId) {
                        val events = sport.events ?: emptyList()
                        // return@forEach here ends the lambda for the current sport, so a sport
                        // with no events moves on to the next sport.
                        if (events.isEmpty()) return@forEach
                        events.forEach { event ->
                            val regionIdLong = event?.regionId?.toLongOrNull()
                            // A region id that is null or not numeric becomes null and never
                            // matches. The first match returns true from the whole function; for
                            // example, regionId "12" matches zoneIds [12, 40].
                            if (zoneIds.contains(regionIdLong)) return true
                        }
                    }
                }
            }
        }
        return false
    }
}
