/*
 * Gson model pairing tab tutorials with the event. Both fields stay nullable and are null when
 * absent.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.events.EventDto

data class EventLineupsDto(
    @SerializedName("tabTutorials")
    val tabTutorials: List<FilterTutorialDto>? = null,
    @SerializedName("e")
    val event: EventDto? = null,
)
