/*
 * Holds a condition string and section ids read by Gson; the getters turn a JSON null into an
 * empty string or list.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class GenericErrorRuleDto(
    @SerializedName("condition")
    private val _condition: String? = "",

    @SerializedName("sectionIds")
    private val _sectionIds: List<String>? = emptyList()
) {
    val condition: String get() = _condition ?: ""
    val sectionIds: List<String> get() = _sectionIds ?: emptyList()
}
