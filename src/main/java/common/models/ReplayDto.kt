/*
 * Carries one replay record parsed from JSON with capitalised keys; every field stays nullable and
 * is read directly, with no fallback values.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ReplayDto(
    @SerializedName("Id")
    val id: String?,

    @SerializedName("EventType")
    val incidentType: String?,

    @SerializedName("Timestamp")
    val timestamp: String?,

    @SerializedName("DurationMillis")
    val durationMillis: Long?,

    @SerializedName("Team")
    val team: String?
)
