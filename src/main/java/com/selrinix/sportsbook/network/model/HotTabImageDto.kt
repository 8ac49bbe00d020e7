/*
 * Gson model with three optional image strings keyed "x1", "x2" and "x3"; any of them may be null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class HotTabImageDto(
    @SerializedName("x1")
    val x1: String? = null,
    @SerializedName("x2")
    val x2: String? = null,
    @SerializedName("x3")
    val x3: String? = null
)
