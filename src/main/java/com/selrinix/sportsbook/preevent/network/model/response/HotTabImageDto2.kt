/*
 * Holds three optional image strings under the JSON keys x1, x2 and x3, filled by Gson.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class HotTabImageDto2(
    @SerializedName("x1") val x1: String? = null,
    @SerializedName("x2") val x2: String? = null,
    @SerializedName("x3") val x3: String? = null
)
