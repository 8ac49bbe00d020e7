/*
 * Maps the short JSON keys t and u to title and cashoutUrl.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class GuidelineDto(
    @SerializedName("t")
    val title: String? = null,
    @SerializedName("u")
    val cashoutUrl: String? = null
)
