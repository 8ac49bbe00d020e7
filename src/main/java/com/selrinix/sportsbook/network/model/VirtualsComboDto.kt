/*
 * Holds a virtual combo's market and selection names plus its parsed builder components, each
 * exposed as a non-null value.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class VirtualsComboDto(
    @SerializedName("marketName") private val _marketName: String? = "",
    @SerializedName("selectionName") private val _selectionName: String? = "",
    @SerializedName("components") private val _components: List<VirtualBetBuilderComponentDto>? = listOf()
) {
    val marketName get() = _marketName ?: ""
    val selectionName get() = _selectionName ?: ""
    /**
     * Returns the parsed list itself rather than a copy, or an empty list when the field is null.
     */
    val components get() = _components ?: listOf()
}
