/*
 * Holds a lobby item that carries only an id read from key i; a null id reads as -1.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.interfaces.CasinoLobbyItemDto

data class PersonalizationEnableDto(
    @SerializedName("i") private val _id: Int? = -1,
) : CasinoLobbyItemDto {
    val id: Int get() = _id ?: -1
}
