/*
 * Holds a call-to-action parsed by Gson; its getters turn a missing type into 0 and missing data
 * into an empty object.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class StarPlayerActionDto(
    @SerializedName("type") private val type: Int? = null,
    @SerializedName("data") private val data: StarPlayerActionDataDto? = null,
) {
    fun getType(): Int = type ?: 0
    fun getData(): StarPlayerActionDataDto = data ?: StarPlayerActionDataDto()
}
