/*
 * Holds one jackpot pool as parsed by Gson.
 */
package com.selrinix.casino.betanojackpots.network.model

import com.google.gson.annotations.SerializedName

data class BetanoJackpotPoolDto(
    @SerializedName("id")
    private val _id: String? = "",

    @SerializedName("name")
    private val _name: String? = "",

    @SerializedName("currentValue")
    private val _currentValue: Double? = -1.0,
) {

    /**
     * Each getter turns a null field into "" or -1.0, so callers never receive null.
     */
    fun getId() = _id ?: ""

    fun getName() = _name ?: ""

    fun getCurrentValue() = _currentValue ?: -1.0
}
