/*
 * Holds rendering options read from a response: a layout number, a count of header market types
 * and a list of column headers.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeLayoutRenderingOptionsDto(
        @SerializedName("layout") private val _layout: Int? = -1,
        @SerializedName("totalHeaderMarketTypes") private val _totalHeaderMarketTypes: Int? = -1,
        @SerializedName("headers") private val _headers: List<DanaeColumnHeaderDto>? = emptyList()
) {
    /**
     * Falls back to an empty list when the JSON gives null for headers, so callers never have to
     * check for null here.
     */
    val headers: List<DanaeColumnHeaderDto> get() = _headers ?: emptyList()
    /**
     * Unlike headers, layout is passed through as it is and can still be null.
     */
    val layout: Int? get() = _layout
}
