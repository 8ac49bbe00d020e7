/*
 * Holds one selection parsed by Gson, with id, price, event id and boost flag; each getter gives a
 * fixed fallback when its JSON field is absent.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class StarPlayerSelectionsDto(
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("price")
    private val price: Double? = null,
    @SerializedName("eventId")
    private val eventId: Long? = null,
    @SerializedName("isBoosted")
    private val isBoosted: Boolean? = null
) {
    fun getId(): String = id.orEmpty()

    /**
     * A missing price reads as 0.0, so callers see a number rather than null.
     */
    fun getPrice(): Double = price ?: 0.0

    fun getEventId(): Long = eventId ?: 0L

    fun isBoosted(): Boolean = isBoosted ?: false
}
