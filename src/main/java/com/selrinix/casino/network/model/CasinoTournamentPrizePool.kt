/*
 * Models one prize pool entry read by Gson from short JSON keys. Each getter returns the
 * constructor default when the JSON value was null, so results are never null.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class CasinoTournamentPrizePool(
    @SerializedName("ptn")
    private val _prizeTypeName: String? = "",
    @SerializedName("pv")
    private val _prizeValue: String? = "",
    @SerializedName("pt")
    private val _prizeType: Int? = -1,
) {

    fun getPrizeType(): Int = _prizeType ?: -1

    fun getPrizeTypeName(): String = _prizeTypeName ?: ""

    fun getPrizeValue(): String = _prizeValue ?: ""

}
