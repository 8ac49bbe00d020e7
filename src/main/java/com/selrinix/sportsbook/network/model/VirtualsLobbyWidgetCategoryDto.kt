package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Data transfer object representing a virtual lobby widget category.
 *
 * @property categoryId The category identifier.
 * @property name The category name.
 * @property slug The category slug.
 */
data class VirtualsLobbyWidgetCategoryDto(
    @SerializedName("categoryId") private val _categoryId: Int? = 0,
    @SerializedName("name") private val _name: String? = "",
    @SerializedName("slug") private val _slug: String? = "",
) {
    /**
     * The backing fields are nullable because an explicit JSON null overrides the defaults. These
     * getters map null to 0 or empty text, so callers always get non-null values.
     */
    val categoryId: Int get() = _categoryId ?: 0
    val name: String get() = _name ?: ""
    val slug: String get() = _slug ?: ""
}
