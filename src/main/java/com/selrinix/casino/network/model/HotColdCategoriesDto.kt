/*
 * Holds a lobby entry of categories read from the JSON keys i and c. Its getters return -1 or an
 * empty list in place of null.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.interfaces.CasinoLobbyItemDto

data class HotColdCategoriesDto(
    @SerializedName("i") private val _id: Int? = -1,
    @SerializedName("c") private val _categories: List<CategoryDto>? = emptyList()
) : CasinoLobbyItemDto {

    val categories
        get() = _categories ?: emptyList()

    val id
        get() = _id ?: -1

    override fun toString(): String {
        return "HotColdCategoriesDto(_id=$_id, _categories=$_categories)"
    }

}
