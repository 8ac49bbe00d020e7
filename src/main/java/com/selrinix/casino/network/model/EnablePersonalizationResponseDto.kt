/*
 * Wraps the success flag of a personalization response, and reads null as false.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class EnablePersonalizationResponseDto(
    @SerializedName(
        value = "success"
    )
    private val _success: Boolean? = null
) {
    val success
        get() = _success ?: false
}
