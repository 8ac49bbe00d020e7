/*
 * Carries event, fixture and asset ids, with replayId written to JSON under the key "highlightId".
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ReplayUrlRequestDto (
    @SerializedName("eventId") val eventId: Int,
    @SerializedName("fixtureId") val fixtureId: String,
    @SerializedName("assetId") val assetId: String,
    @SerializedName("highlightId") val replayId: String
)
