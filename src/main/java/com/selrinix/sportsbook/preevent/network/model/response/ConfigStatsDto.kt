/*
 * Gson-mapped stats config: a url, a replace string, an id and an integer prov; every field may be
 * null.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class ConfigStatsDto(
    @SerializedName("url") val url: String? = null,
    @SerializedName("prov") val prov: Int? = null,
    @SerializedName("replace") val replace: String? = null,
    @SerializedName("id") val id: String? = null
)
