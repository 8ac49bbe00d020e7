package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a single filter item within a section.
 *
 * @property sectionId The section this filter item belongs to.
 * @property id The filter identifier.
 * @property label The display label for the item.
 * @property verboseLabel A more detailed label.
 */
data class CasinoFilterDto(
    @SerializedName("groupId") private val _sectionId: String? = "",
    @SerializedName("id") private val _id: String? = "",
    @SerializedName("label") private val _label: String? = "",
    @SerializedName("verboseLabel") private val _verboseLabel: String? = "",
) {
    /**
     * Fields are read from "groupId" and the other keys; a null or absent value reads as an empty
     * string, so an empty id cannot be told apart from a missing one.
     */
    val sectionId: String get() = _sectionId ?: ""
    val id: String get() = _id ?: ""
    val label: String get() = _label ?: ""
    val verboseLabel: String get() = _verboseLabel ?: ""
}
