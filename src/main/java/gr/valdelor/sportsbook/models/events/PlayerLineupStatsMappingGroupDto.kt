/*
 * Gson model of one titled group of stat mapping items, where either field may be null.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName

data class PlayerLineupStatsMappingGroupDto(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("items")
    val items: List<PlayerLineupStatsMappingItemDto>? = null
)
