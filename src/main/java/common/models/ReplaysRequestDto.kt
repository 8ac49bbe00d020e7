/*
 * Names an event and a fixture by their ids for Gson serialisation.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ReplaysRequestDto (
    @SerializedName("eventId") val eventId: Int,
    @SerializedName("fixtureId") val fixtureId: String
)
