/*
 * Gson model of one market column. The JSON key "type" fills marketType, and typeId holds a
 * separate integer.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class MarketColumnDto(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val marketType: String? = null,
    @SerializedName("typeId")
    val typeId: Int? = null
)
