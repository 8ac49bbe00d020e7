/*
 * Holds one selection of a match combo as parsed from JSON: its price, display name and hash, and
 * the ids of the selection, its event and its market. equals and hashCode over all six fields give
 * it plain value semantics.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

class MatchComboSelectionDto2 {

    /**
     * JSON numbers are read into a Double, so a whole number such as 2 arrives as 2.0 and is
     * printed that way by toString.
     */
    @SerializedName("price")
    val price: Double? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("hash")
    val hash: String? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("eventId")
    val eventId: String? = null

    @SerializedName("marketId")
    val marketId: String? = null

    override fun toString(): String {
        // Unlike the offer classes, the labels here match the property names.
        return "MatchComboSelectionDto(price=$price, name=$name, hash=$hash, id=$id, eventId=$eventId, marketId=$marketId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchComboSelectionDto2) return false

        if (price != other.price) return false
        if (name != other.name) return false
        if (hash != other.hash) return false
        if (id != other.id) return false
        if (eventId != other.eventId) return false
        if (marketId != other.marketId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = price?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (hash?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (marketId?.hashCode() ?: 0)
        return result
    }
}
