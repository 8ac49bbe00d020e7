/*
 * Gson-mapped sports payload: a list of string ids, a map from string id to Sport, and one from
 * string id to league ids.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.danae.Sport

data class DanaeSportsDto(
    @SerializedName("allIds") val allIds: List<String>? = null,
    @SerializedName("byId") val byId: Map<String, Sport>? = null,
    @SerializedName("byIdLeagueIdList") val byIdLeagueIdList: Map<String, List<Long>>? = null
)
