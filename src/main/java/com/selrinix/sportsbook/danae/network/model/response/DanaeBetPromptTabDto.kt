/*
 * One bet-prompt tab with its key, a display translation and the market type ids it lists, each
 * null when absent.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeBetPromptTabDto(
    @SerializedName("tab")
    val tab: String? = null,
    @SerializedName("translation")
    val translation: String? = null,
    @SerializedName("marketTypeIds")
    val marketTypeIds: List<Int>? = null
)
