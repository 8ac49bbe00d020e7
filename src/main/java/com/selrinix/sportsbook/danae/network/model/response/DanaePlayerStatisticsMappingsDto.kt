/*
 * Gson model holding two lookup tables, each mapping a string stat key to its icon and title.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaePlayerStatisticsMappingsDto(
    @SerializedName("playerPropsStatMapping")
    val playerPropsStatMapping: Map<String, DanaePlayerPropsStatMappingDto>? = null,
    @SerializedName("playerPropsGkStatMapping")
    val playerPropsGkStatMapping: Map<String, DanaePlayerPropsStatMappingDto>? = null
)
