/*
 * Holds one offer entry parsed from JSON, mapping the short keys tx, tp and ds to readable
 * property names. Gson builds it through the no-arg constructor and fills the fields by
 * reflection, so each val stays null only when its key is missing from the JSON. equals and
 * hashCode use the same six fields, so equal instances can serve as map keys or be deduplicated in
 * sets.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

class EventIdOfferDto2 {

    @SerializedName("tx")
    val text: String? = null

    @SerializedName("tp")
    val type: Int? = null

    @SerializedName("ds")
    val description: String? = null

    @SerializedName("offerUrl")
    val offerUrl: String? = null

    @SerializedName("offerArticleId")
    val offerArticleId: String? = null

    @SerializedName("offerArticleTitle")
    val offerArticleTitle: String? = null

    override fun toString(): String {
        // Labels each value with its JSON key rather than its property name.
        return "EventIdOfferDto(tx=$text, tp=$type, ds=$description, offerUrl=$offerUrl, offerArticleId=$offerArticleId, offerArticleTitle=$offerArticleTitle)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventIdOfferDto2) return false

        if (text != other.text) return false
        if (type != other.type) return false
        if (description != other.description) return false
        if (offerUrl != other.offerUrl) return false
        if (offerArticleId != other.offerArticleId) return false
        if (offerArticleTitle != other.offerArticleTitle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (offerUrl?.hashCode() ?: 0)
        result = 31 * result + (offerArticleId?.hashCode() ?: 0)
        result = 31 * result + (offerArticleTitle?.hashCode() ?: 0)
        return result
    }
}
