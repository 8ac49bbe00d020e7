/*
 * Carries an eligibility flag from JSON, and the getter treats a null value as false.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class EligibilityDto(
    @SerializedName(
        value = "ie"
    )
    private val _isEligible: Boolean? = false
) {
    val isEligible
        get() = _isEligible ?: false
}
