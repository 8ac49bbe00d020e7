/*
 * Exposes a column's span and name as non-null values, falling back to -1 and an empty string when
 * the parsed field is null.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeColumnDto(
    @SerializedName("columnSpan")
    private val _columnSpan: Int? = -1,
    @SerializedName("name")
    private val _name: String? = ""
) {
    val columnSpan: Int
        get() = _columnSpan ?: -1
    val name: String
        get() = _name.orEmpty()
}
