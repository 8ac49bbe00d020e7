/*
 * Holds a bonus cap parsed by Gson, and its getters return -1 and 0.0 for absent values.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class BonusCapDto(
    @SerializedName("type") private val _type: Int? = -1,
    @SerializedName("amount") private val _amount: Double? = 0.0
) {
    val type: Int get() = _type ?: -1
    val amount: Double get() = _amount ?: 0.0
}
