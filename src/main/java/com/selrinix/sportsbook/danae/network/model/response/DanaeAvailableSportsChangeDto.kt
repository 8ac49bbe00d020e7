/*
 * Gson payload listing available sports as ids, a sport lookup by id, and league ids per sport id;
 * any field may be null.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.danae.Sport

data class DanaeAvailableSportsChangeDto(
    @SerializedName("allIds")
    val allIds: List<String>? = null,
    @SerializedName("byId")
    val byId: Map<String, Sport>? = null,
    @SerializedName("byIdLeagueIdList")
    val byIdLeagueIdList: Map<String, List<Long>>? = null
) : DanaePayloadDto
