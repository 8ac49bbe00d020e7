/*
 * Top-level payload that the data source returns inside BaseResponseDto: the smart picks list plus
 * sports-picker data.
 */
package com.selrinix.sportsbook.smartpicks.network.model.response

import com.google.gson.annotations.SerializedName

data class SmartPicksResponseDto (
    @SerializedName("smartPicks") val smartPicks: List<SmartPickDto>? = null,
    @SerializedName("sportsPicker") val sportsPicker: SmartPicksSportsPickerDto? = null
)
