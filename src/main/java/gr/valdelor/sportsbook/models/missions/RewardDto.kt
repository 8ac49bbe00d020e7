/*
 * Gson fills this reward from JSON by the @SerializedName keys rather than the property names: the
 * short keys "t" and "p" become type and prize, the separate "prize" key becomes prizeV2, and
 * every later field is optional.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName

data class RewardDto(
    @SerializedName("t") val type: Int,
    @SerializedName("p") val prize: String,
    @SerializedName("prize") val prizeV2: String? = null,
    @SerializedName("classification") val classification: Int? = null,
    @SerializedName("tooltipMessage") val tooltipMessage: String? = null,
    @SerializedName("eventName") val eventName: String? = null,
    @SerializedName("selectionText") val selectionText: String? = null,
    @SerializedName("originalOdds") val originalOdds: Double? = null,
    @SerializedName("boostedOdds") val boostedOdds: Double? = null,
)
