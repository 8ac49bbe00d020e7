/*
 * Holds a casino lobby entry that Gson fills from the short JSON keys i, title and p. The public
 * getters turn any null field into -1, an empty string or an empty list.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.interfaces.CasinoLobbyItemDto

data class GameProvidersDto(
    @SerializedName("i") private val _id: Int? = -1,
    @SerializedName("title") private val _title: String? = "",
    @SerializedName("p") private val _providers: List<CasinoProviderDto>? = emptyList()
) : CasinoLobbyItemDto {


    /**
     * A JSON value of "i": null still leaves _id null despite its default, so this getter is where
     * the -1 fallback actually takes effect.
     */
    val id
        get() = _id ?: -1

    val providers
        get() = _providers ?: emptyList()

    val title
        get() = _title ?: ""

    override fun toString(): String {
        return "GameProvidersDto(_id=$_id, _title=$_title, _providers=$_providers)"
    }

}
