/*
 * Holds one trending-market entry that Gson parses from the keys below. Every field is nullable,
 * and the getters turn a missing or null value into an empty string, zero or an empty list.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class TrendingMarketDto(
    @SerializedName("name") private val name: String? = null,
    @SerializedName("type") private val type: String? = null,
    @SerializedName("layout") private val layout: Int? = null,
    @SerializedName("marketTypes") private val marketTypes: List<String>? = null,
    @SerializedName("leagueIds") private val leagueIds: List<String>? = null,
) {
    fun getName(): String = name ?: ""
    fun getType(): String = type ?: ""
    fun getLayout(): Int = layout ?: 0
    fun getMarketTypes(): List<String> = marketTypes ?: emptyList()
    fun getLeagueIds(): List<String> = leagueIds ?: emptyList()
}
