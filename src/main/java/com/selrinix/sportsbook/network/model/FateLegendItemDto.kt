/*
 * Describes one legend entry with an id, a colour map and a description. Each getter replaces a
 * null field with 0 or an empty value, so callers never see null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class FateLegendItemDto(
    @SerializedName("id")
    private val id: Int? = 0,
    @SerializedName("color")
    internal val color: Map<String, String>? = emptyMap(),
    @SerializedName("description")
    internal val description: String? = ""
) {
    fun getId(): Int = id ?: 0
    fun getColor(): Map<String, String> = color.orEmpty()
    fun getDescription(): String = description.orEmpty()
}
