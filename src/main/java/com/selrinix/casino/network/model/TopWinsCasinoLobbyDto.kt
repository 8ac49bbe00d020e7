/*
 * Describes a top-wins lobby item with only an id and a category; the getters return -1 or a new
 * CategoryDto when the parsed value is null.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.interfaces.CasinoLobbyItemDto

data class TopWinsCasinoLobbyDto(
    @SerializedName("i")
    private val _id: Int? = -1,
    @SerializedName("c")
    private val _category: CategoryDto? = CategoryDto()
) : CasinoLobbyItemDto {

    val id: Int
        get() = _id ?: -1

    val category: CategoryDto
        get() = _category ?: CategoryDto()
}
