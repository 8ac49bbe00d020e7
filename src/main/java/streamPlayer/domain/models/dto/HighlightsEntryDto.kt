/*
 * One highlight entry as Gson reads it from the list under "d". The timestamp stays a raw string
 * and durationMillis a Long, and every field is null when its key is absent.
 */
package streamPlayer.domain.models.dto

import com.google.gson.annotations.SerializedName

data class HighlightsEntryDto(
    @SerializedName("id")
    var id: String?,
    @SerializedName("eventType")
    var eventType: String?,
    @SerializedName("timestamp")
    var timestamp: String?,
    @SerializedName("durationMillis")
    var durationMillis: Long?,
    @SerializedName("team")
    var team: String?
) {
    override fun toString(): String =
        "StreamPlayerGetHighlightsEntryDto(id=$id, eventType=$eventType, timestamp=$timestamp, " +
            "durationMillis=$durationMillis, team=$team)"
}
