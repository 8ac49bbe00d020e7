/*
 * Gson maps JSON key g onto an optional, nullable guideline object.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class CashoutGuidelineDto(
    @SerializedName("g")
    val guideline: GuidelineDto? = null
)
