/*
 * Gson-mapped payload of integer layout values keyed by market id and by selection id; absent maps
 * stay null.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeMarketRenderingLayoutChangeDto(
    @SerializedName("marketChanges")
    val marketChanges: Map<Long, Int>? = null,
    @SerializedName("selectionChanges")
    val selectionChanges: Map<Long, Int>? = null
) : DanaePayloadDto
