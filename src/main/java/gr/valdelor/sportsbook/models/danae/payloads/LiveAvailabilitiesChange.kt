/*
 * Merges a live-availabilities payload into the current availabilities and returns a new copy
 * without changing the object passed in. The payload's liveEventIds decide which entries are kept,
 * and its liveEvents map adds entries or replaces existing ones.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.LiveAvailabilitiesDto
import com.selrinix.sportsbook.network.model.LiveAvailabilityChangeDto
import gr.valdelor.sportsbook.models.danae.DanaeMessage

data class LiveAvailabilitiesChange(
    @SerializedName("version") val version: Long = 0L,
    @SerializedName("liveEventIds") val liveEventIds: List<Int> = emptyList(),
    @SerializedName("liveEvents") val liveEvents: Map<String, LiveAvailabilityChangeDto> = emptyMap()
) : PayLoad() {

    override val payloadVersion: Long
        get() = version

    override fun handleAvailabilitiesMessage(
        message: DanaeMessage,
        liveAvailabilities: LiveAvailabilitiesDto
    ): LiveAvailabilitiesDto {
        val clonedLiveEvents = liveAvailabilities.liveEvents.toMutableMap()
        clonedLiveEvents.putAll(liveEvents)

        // Map keys are strings, so the ids are converted before comparing. For example, with
        // current keys {1,2}, payload entries {3} and ids [1,3], the merge gives {1,2,3}, then 2
        // is removed, leaving {1,3}.
        val newEventsId = liveEventIds.map { it.toString() }.toSet()
        val oldEventsId = clonedLiveEvents.keys

        val removedEventIds = oldEventsId - newEventsId
        if (removedEventIds.isNotEmpty()) {
            clonedLiveEvents.keys.removeAll(removedEventIds)
        }
        // The result takes the payload's id list but keeps the existing version.
        return liveAvailabilities.copy(
            version = liveAvailabilities.version,
            liveEventIds = liveEventIds,
            liveEvents = clonedLiveEvents
        )
    }

    override fun checkVersion() = false
}
