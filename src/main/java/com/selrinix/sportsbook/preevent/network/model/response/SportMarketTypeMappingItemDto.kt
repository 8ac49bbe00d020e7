/*
 * Gson-mapped item pairing an integer id and type with an icon string; all may be null.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class SportMarketTypeMappingItemDto2(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("icon") val icon: String? = null
)
