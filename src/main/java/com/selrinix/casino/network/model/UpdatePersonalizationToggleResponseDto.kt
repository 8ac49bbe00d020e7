/*
 * Reads a success flag from the response; a missing or null value counts as false.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class UpdatePersonalizationToggleResponseDto(
    @SerializedName("success")
    private val _success: Boolean? = null
) {
    val success: Boolean
        get() = _success ?: false
}
