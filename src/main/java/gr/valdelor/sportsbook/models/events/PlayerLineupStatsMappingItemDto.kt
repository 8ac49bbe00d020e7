/*
 * Gson model pairing a nullable numeric id with a nullable icon string.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName

data class PlayerLineupStatsMappingItemDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("icon")
    val icon: String? = null
)
