/*
 * Wraps one live event read from the JSON key "e"; the event is null when that key is missing.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName

class LiveEventHolderDto(
    @SerializedName("e")
    val event: LiveEventDto? = null
)
