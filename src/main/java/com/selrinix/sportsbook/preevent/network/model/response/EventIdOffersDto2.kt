/*
 * Groups the offers attached to an event: lists of offers keyed by a string, a flat list of
 * event-level offers, article details, a drawer flag and offer details keyed by type. Every field
 * is nullable and stays null when its key is absent. equals and hashCode compare the nested maps
 * and lists structurally, so two responses are equal when their contents match element by element,
 * in list order.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

class EventIdOffersDto2 {

    @SerializedName("offerMarkets")
    val offerMarkets: Map<String, List<EventIdOfferDto2>>? = null

    @SerializedName("eventOffers")
    val eventOffers: List<EventIdOfferDto2>? = null

    @SerializedName("articleId")
    val articleId: String? = null

    @SerializedName("articleTitle")
    val articleTitle: String? = null

    @SerializedName("useOfferArticlesDrawer")
    val useOfferArticlesDrawer: Boolean? = null

    @SerializedName("offerDetailsByType")
    val offerDetailsByType: Map<String, OfferDetailByTypeDto2>? = null

    override fun toString(): String {
        return "EventIdOffersDto(offerMarkets=$offerMarkets, eventOffers=$eventOffers, articleId=$articleId, articleTitle=$articleTitle, useOfferArticlesDrawer=$useOfferArticlesDrawer, offerDetailsByType=$offerDetailsByType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventIdOffersDto2) return false

        if (offerMarkets != other.offerMarkets) return false
        if (eventOffers != other.eventOffers) return false
        if (articleId != other.articleId) return false
        if (articleTitle != other.articleTitle) return false
        if (useOfferArticlesDrawer != other.useOfferArticlesDrawer) return false
        if (offerDetailsByType != other.offerDetailsByType) return false
        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null
     * counting as 0. For example, if only eventOffers is set, to an empty list (hash 1), the
     * result is 1·31⁴ = 923521.
     */
    override fun hashCode(): Int {
        var result = offerMarkets?.hashCode() ?: 0
        result = 31 * result + (eventOffers?.hashCode() ?: 0)
        result = 31 * result + (articleId?.hashCode() ?: 0)
        result = 31 * result + (articleTitle?.hashCode() ?: 0)
        result = 31 * result + (useOfferArticlesDrawer?.hashCode() ?: 0)
        result = 31 * result + (offerDetailsByType?.hashCode() ?: 0)
        return result
    }
}
