/*
 * Holds one market selection as Gson reads it from JSON, keeping every field nullable. The get
 * methods turn each missing value into a fixed default. The handicap, suspended and eventId fields
 * are private, so callers can read them only through these methods.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class MarketSelectionDto(
    @SerializedName("id") internal val id: String?,
    @SerializedName("name") internal val name: String?,
    @SerializedName("marketTypeId") internal val marketTypeId: Int?,
    @SerializedName("price") internal val price: Double?,
    @SerializedName("handicap") private val handicap: Float?,
    @SerializedName("betRef") internal val betRef: String?,
    @SerializedName("shortName") internal val shortName: String?,
    @SerializedName("suspended") private val suspended: Boolean?,
    @SerializedName("eventId") private val eventId: String?,
) {
    fun getId(): String = id ?: ""
    fun getName(): String = name ?: ""
    /**
     * A missing market type id reads as -1 rather than 0.
     */
    fun getMarketTypeId(): Int = marketTypeId ?: -1
    /**
     * A missing price reads as 0.0, the same as a price sent as zero.
     */
    fun getPrice(): Double = price ?: 0.0
    fun getHandicap(): Float = handicap ?: 0f
    fun getBetRef(): String = betRef ?: ""
    fun getShortName(): String = shortName ?: ""
    /**
     * When the suspended key is absent, the selection counts as not suspended.
     */
    fun getIsSuspended(): Boolean = suspended ?: false
    fun getEventId(): String = eventId ?: ""
}
