/*
 * Gson-decoded action data whose getters substitute empty strings for an absent url or marketSort.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Model class for StarPlayerActionData.
 */
data class StarPlayerActionDataDto(
    @SerializedName("url") private val url: String? = null,
    @SerializedName("eventId") private val eventId: Int? = null,
    @SerializedName("marketSort") private val marketSort: String? = null
) {
    fun getUrl(): String = url ?: ""
    /**
     * A missing eventId reads as 0.
     */
    fun getEventId(): Int = eventId ?: 0
    fun getMarketSort(): String = marketSort ?: ""
}
