/*
 * Holds the filter groups and result count from a filter response, with getters that replace a
 * null from Gson by an empty list or -1.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class CasinoFiltersResponseDto(
    @SerializedName("filterGroups")
    private val _filterSections: List<CasinoFilterSectionDto>? = emptyList(),
    @SerializedName("numberOfResults")
    private val _numberOfResults: Int? = -1
) {
    val filterSections: List<CasinoFilterSectionDto>
        get() = _filterSections.orEmpty()
    /**
     * -1 stands for a count that was missing or null.
     */
    val numberOfResults: Int
        get() = _numberOfResults ?: -1
}
