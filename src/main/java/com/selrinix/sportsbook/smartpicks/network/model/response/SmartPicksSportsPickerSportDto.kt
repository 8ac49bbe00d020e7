/*
 * Gson model of one sports-picker entry with a string id, sportId and name; all are nullable,
 * mutable var properties.
 */
package com.selrinix.sportsbook.smartpicks.network.model.response

import com.google.gson.annotations.SerializedName

data class SmartPicksSportsPickerSportDto (
    @SerializedName("id") var id: String? = null,
    @SerializedName("sportId") var sportId: String? = null,
    @SerializedName("name") var name: String? = null
)
