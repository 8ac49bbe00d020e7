/*
 * Holds a lobby item with an id, a title and CategoryDto entries read from the short key c. Each
 * getter swaps a null field for -1, an empty string or an empty list.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.interfaces.CasinoLobbyItemDto

data class MoreCategoriesDto(
    @SerializedName("i") private val _id: Int? = -1,
    @SerializedName("title") private val _title: String? = "",
    @SerializedName("c") private val _categories: List<CategoryDto>? = emptyList(),
) : CasinoLobbyItemDto {
    val id: Int get() = _id ?: -1
    val title: String get() = _title ?: ""
    val categories: List<CategoryDto> get() = _categories ?: emptyList()
}
