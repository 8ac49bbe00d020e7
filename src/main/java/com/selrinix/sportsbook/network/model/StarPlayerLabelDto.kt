/*
 * Holds one label parsed by Gson as a joiner string plus a list of text parts, turning missing
 * JSON fields into empty values.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class StarPlayerLabelDto(
    @SerializedName("joiner")
    private val joiner: String? = null,
    @SerializedName("parts")
    private val parts: List<StarPlayerLabelPartDto>? = null,
) {
    fun getJoiner(): String = joiner.orEmpty()

    fun getParts(): List<StarPlayerLabelPartDto> = parts.orEmpty()
}
