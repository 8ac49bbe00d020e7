/*
 * Holds one jackpot win for a pool; poolId and amount read as "" and -1.0 when the parsed field is
 * null.
 */
package com.selrinix.casino.betanojackpots.network.model

import com.google.gson.annotations.SerializedName

data class BetanoJackpotWinDto(
    @SerializedName("poolId")
    private val _poolId: String? = "",

    @SerializedName("amount")
    private val _amount: Double? = -1.0,


    ) {

    val poolId: String get() = _poolId ?: ""

    val amount: Double get() = _amount ?: -1.0

}
