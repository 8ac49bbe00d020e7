/*
 * Gson body with a game id and an optional table id, serialized under the keys id and ti.
 */
package com.selrinix.casino.gamecollections.network.model

import com.google.gson.annotations.SerializedName

internal data class CasinoFavouriteGameRequestDto(
    @SerializedName("id") val id: String,
    @SerializedName("ti") val tableId: String? = null
)
