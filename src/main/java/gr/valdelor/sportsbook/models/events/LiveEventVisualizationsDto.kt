/*
 * Holds a live event's visualization payload; its getters turn null ids into empty strings and
 * hand out copies of the lists, never the stored lists.
 */
package gr.valdelor.sportsbook.models.events

import com.selrinix.sportsbook.network.model.LiveEventStatisticDto

data class LiveEventVisualizationsDto(
    private val eid: String? = "",
    private val sid: String? = "",
    private val statistics: List<LiveEventStatisticDto>? = null,
    private val pitches: List<LiveEventPitchDto>? = null,
    private val providerEventId: String? = null,
) {

    fun getEventId(): String {
        return eid ?: ""
    }

    fun getSportId(): String {
        return sid ?: ""
    }

    /**
     * Unlike getPitches, a missing statistics list stays null rather than becoming empty, so
     * callers must handle both cases.
     */
    fun getStatistics(): List<LiveEventStatisticDto>? {
        return statistics?.toList()
    }

    fun getPitches(): List<LiveEventPitchDto> {
        return pitches?.toList() ?: emptyList() // Returns a copy of the list
    }
}
