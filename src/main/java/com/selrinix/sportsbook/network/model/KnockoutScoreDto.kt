/*
 * Wraps a single finalAET score text, which reads back as an empty string when it is absent.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class KnockoutScoreDto(
    @field:SerializedName("finalAET")
    private val finalAET: String? = null
) {
    fun getFinalAET(): String = finalAET ?: ""
}
