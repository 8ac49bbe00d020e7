/*
 * Engagement settings from JSON: a missing enabled flag reads as false and a missing url as an
 * empty string.
 */
package gr.valdelor.sportsbook.models.starArena

import com.google.gson.annotations.SerializedName

data class StarArenaEngagementConfigDto(
    @SerializedName("enabled") private val isEnabled: Boolean? = null,
    @SerializedName("url") private val url: String? = null
) {
    val enabled: Boolean
        get() = isEnabled ?: false

    val engagementUrl: String
        get() = url ?: ""
}
