package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a filter section.
 *
 * @property sectionId The identifier of the section.
 * @property filters List of available filters inside this section.
 */
data class CasinoFilterSectionDto(
    @SerializedName("groupId") private val _sectionId: String? = "",
    @SerializedName("title") private val _title: String? = "",
    @SerializedName("info") private val _infoMessage: String? = "",
    @SerializedName("display") private val _displayType: Int? = -1,
    @SerializedName("filters") private val _filters: List<CasinoFilterDto>? = emptyList(),
) {
    /**
     * The section id comes from "groupId", the same key the filter items use, so items can be
     * matched to their section.
     */
    val sectionId: String get() = _sectionId ?: ""
    val title: String get() = _title ?: ""
    val infoMessage: String get() = _infoMessage ?: ""
    /**
     * A null display type reads as -1.
     */
    val displayType: Int get() = _displayType ?: -1
    /**
     * Null filters read as an empty list.
     */
    val filters: List<CasinoFilterDto> get() = _filters ?: emptyList()
}
