/*
 * Names one bet builder component's market and selection. Each getter returns an empty string when
 * the parsed value is null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class VirtualBetBuilderComponentDto(
    @SerializedName("marketName") private val _marketName: String? = "",
    @SerializedName("selectionName") private val _selectionName: String? = "",
) {
    val marketName: String get() = _marketName ?: ""
    val selectionName: String get() = _selectionName ?: ""
}
