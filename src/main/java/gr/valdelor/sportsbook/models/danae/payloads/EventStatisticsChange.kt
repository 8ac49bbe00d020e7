/*
 * Merges incremental statistics into a live event's EventStatistics: the new maps override
 * existing entries key by key, and a fresh EventStatistics replaces the old one. Only the
 * single-event handler is overridden here.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.EventStatistics

data class EventStatisticsChange(
    @SerializedName("event") val eventStats: Map<Int, String>?,
    @SerializedName("teams") val teamStats: Map<Int, Map<Int, String>>?,
    @SerializedName("players") val playerStats: Map<Int, Map<Int, String>>?,
    @SerializedName("playersH2HByMarketTypeId") val playersH2H: Map<Int, Map<Long, String>>?
) : PayLoad() {

    /**
     * Copies map1's inner maps, then merges map2 into them, so map2 wins on inner-key clashes and
     * neither input is mutated; e.g. {1:{10:a}} with {1:{10:b,11:c},2:{5:d}} gives
     * {1:{10:b,11:c},2:{5:d}}.
     */
    private fun <K, IK, V> mergeMaps(map1: Map<K, Map<IK, V>>, map2: Map<K, Map<IK, V>>): Map<K, Map<IK, V>> {
        return map1.mapValues{ LinkedHashMap(it.value) }.toMutableMap().apply {
            map2.forEach {
                this.getOrPut(it.key){ LinkedHashMap() }.putAll(it.value)
            }
        }
    }

    override fun handleEventMessage(message: DanaeMessage, liveEventState: DanaeLiveEventState) {
        super.handleEventMessage(message, liveEventState)
        val changes = message.payload as EventStatisticsChange
        // Absent current statistics or absent changes act as empty maps; with a null event the
        // merge still runs but nothing is stored.
        liveEventState.event?.statistics?.eventStat.orEmpty().mapValues{ it.value }.toMutableMap().apply {
            putAll(changes.eventStats.orEmpty())
        }.also {
            val teamStatsMerged = mergeMaps(liveEventState.event?.statistics?.teamStats.orEmpty(), changes.teamStats.orEmpty())
            val playerStatsMerged = mergeMaps(liveEventState.event?.statistics?.playerStats.orEmpty(), changes.playerStats.orEmpty())
            val playerH2HStatsMerged = mergeMaps(liveEventState.event?.statistics?.playersH2H.orEmpty(), changes.playersH2H.orEmpty())
                liveEventState.event?.statistics = EventStatistics(it, teamStatsMerged, playerStatsMerged, playerH2HStatsMerged)
        }
    }

}
