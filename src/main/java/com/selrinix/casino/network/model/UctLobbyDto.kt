/*
 * Describes a lobby item with an id and a title, read from the keys "i" and "title"; null values
 * become -1 and an empty string.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.interfaces.CasinoLobbyItemDto

data class UctLobbyDto(
    @SerializedName("i")
    private val _id: Int? = -1,
    @SerializedName("title")
    private val _title: String? = ""
) : CasinoLobbyItemDto {
    val id: Int
        get() = _id ?: -1

    val title: String
        get() = _title ?: ""
}
