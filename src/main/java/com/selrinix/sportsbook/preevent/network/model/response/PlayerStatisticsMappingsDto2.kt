/*
 * Holds two lookup tables that map String stat keys to PlayerPropsStatMappingDto2 icon and title
 * entries, one for players and one for gk stats, each nullable.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class PlayerStatisticsMappingsDto2(
    @SerializedName("playerPropsStatMapping") val playerPropsStatMapping: Map<String, PlayerPropsStatMappingDto2>? = null,
    @SerializedName("playerPropsGkStatMapping") val playerPropsGkStatMapping: Map<String, PlayerPropsStatMappingDto2>? = null
)
