/*
 * Gson model pairing an icon and a title for one player-props statistic.
 */
package gr.valdelor.sportsbook.models.eventFilters

import com.google.gson.annotations.SerializedName

data class PlayerPropsStatMappingDto(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("title")
    val title: String? = null
)
