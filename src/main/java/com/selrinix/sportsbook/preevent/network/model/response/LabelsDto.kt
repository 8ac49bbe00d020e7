/*
 * Gson model of a label with a numeric type, a text value and an icon string.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class LabelsDto2(
    @SerializedName("type") val type: Int? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("icon") val icon: String? = null
)
