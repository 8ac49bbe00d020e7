/*
 * Gson model of a market label made of a joiner string and a list of text parts.
 */
package com.selrinix.sportsbook.smartpicks.network.model.response

import com.google.gson.annotations.SerializedName

data class SmartPickLabelDto (
    @SerializedName("joiner") val joiner: String? = null,
    @SerializedName("parts") val parts: List<SmartPickLabelPartDto>? = null
)
