/*
 * Maps rendering options from JSON. Its getters turn a null header list into an empty list and a
 * null layout into 2.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class RenderingOptionsDto(
    @SerializedName("h")
    private val h: List<HeadersDto>? = emptyList(),
    @SerializedName("layout")
    private val layout: Int? = 2
) {
    val header: List<HeadersDto> get() = h ?: emptyList()
    val layoutType: Int get() = layout ?: 2
}
