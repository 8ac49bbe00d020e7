/*
 * Gson model of one label fragment: its text and an optional bold flag.
 */
package com.selrinix.sportsbook.smartpicks.network.model.response

import com.google.gson.annotations.SerializedName

data class SmartPickLabelPartDto (
    @SerializedName("text") val text: String? = null,
    @SerializedName("bold") val bold: Boolean? = null
)
