/*
 * Gson-mapped payload carrying a market's changed settings, identified by its id.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * All six fields default to null, so a partial update leaves any field the JSON omits as null.
 */
data class DanaeMarketSettingsChangeDto(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("isSuspended")
    val isSuspended: Boolean? = null,
    @SerializedName("displayOrder")
    val displayOrder: Int? = null,
    @SerializedName("marketCloseTimeMillis")
    val marketCloseTimeMillis: Long? = null,
    @SerializedName("totalMarketsAvailable")
    val totalMarketsAvailable: Int? = null
) : DanaePayloadDto
