/*
 * Maps the JSON keys "t" and "n" to getType and getName, which return null when a key is absent.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class MarketSortDto(
    @SerializedName("t") private val t: String? = null,
    @SerializedName("n") private val n: String? = null
) {
    fun getType(): String? = t
    fun getName(): String? = n
}
