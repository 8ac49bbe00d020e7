/*
 * Gson model holding two keyed maps of icon and title entries, a general one and a Gk one, each
 * null when absent.
 */
package gr.valdelor.sportsbook.models.eventFilters

import com.google.gson.annotations.SerializedName

data class PlayerStatisticsMappingsDto(
    @SerializedName("playerPropsStatMapping")
    val playerPropsStatMapping: Map<String, PlayerPropsStatMappingDto>? = null,
    @SerializedName("playerPropsGkStatMapping")
    val playerPropsGkStatMapping: Map<String, PlayerPropsStatMappingDto>? = null
)
