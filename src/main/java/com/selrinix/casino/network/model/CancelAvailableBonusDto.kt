/*
 * Gson-mapped result of cancelling a bonus, read from the success key; a null flag or
 * businessErrors list reads as false or empty.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class CancelAvailableBonusDto(
    @SerializedName("success") private val _canceled: Boolean? = false,
    @SerializedName("businessErrors") private val _errors: List<String>? = emptyList(),
) {
    val canceled: Boolean get() = _canceled ?: false

    val errors: List<String> get() = _errors ?: emptyList()
}
