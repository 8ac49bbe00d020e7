/*
 * Gson model of the sports picker as an id list plus a map from id to sport; its properties are
 * var, so they stay mutable after parsing.
 */
package com.selrinix.sportsbook.smartpicks.network.model.response

import com.google.gson.annotations.SerializedName

data class SmartPicksSportsPickerDto (
    @SerializedName("allIds") var allIds: List<String>? = null,
    @SerializedName("byId") var byId: Map<String, SmartPicksSportsPickerSportDto>? = null
)
