/*
 * Holds a column's span and name, which Gson reads from the short keys "cl" and "d".
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class ColumnsDto(
    @SerializedName("cl") private val _columnSpan: Int? = 0,
    @SerializedName("d") private val _name: String? = "",
) {
    /**
     * A null span, such as one from an explicit JSON null, returns 0.
     */
    fun getColumnSpan(): Int = _columnSpan ?: 0

    fun getName(): String = _name ?: ""
}
