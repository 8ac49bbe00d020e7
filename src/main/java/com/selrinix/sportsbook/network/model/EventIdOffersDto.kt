/*
 * Groups an event's offers as Gson reads them: lists per market key, a list for the event itself,
 * an article id and title, a drawer flag, and offer details keyed by type. Getters return empty
 * collections, empty strings or false where JSON gave null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class EventIdOffersDto(
    @SerializedName("offerMarkets") private val offerMarkets: Map<String, List<EventIdOfferDto>>? = null,
    @SerializedName("eventOffers") private val eventOffers: List<EventIdOfferDto>? = null,
    @SerializedName("articleId") private val articleId: String? = null,
    @SerializedName("articleTitle") private val articleTitle: String? = null,
    @SerializedName("useOfferArticlesDrawer") private val useOfferArticlesDrawer: Boolean? = null,
    @SerializedName("offerDetailsByType") private val offerDetailsByType: Map<String, OfferDetailByTypeDto>? = null,
) {
    fun getOfferMarkets(): Map<String, List<EventIdOfferDto>> = offerMarkets ?: emptyMap()

    fun getEventOffers(): List<EventIdOfferDto> = eventOffers ?: emptyList()

    fun getArticleId(): String = articleId ?: ""

    fun getArticleTitle(): String = articleTitle ?: ""

    fun getUseOfferArticlesDrawer(): Boolean = useOfferArticlesDrawer ?: false

    /**
     * The map's keys are strings, so the int type is used as its decimal text; type 3 looks up
     * "3". Gives null when the map or the key is absent.
     */
    fun getOfferDetailByType(offerType: Int): OfferDetailByTypeDto? {
        return offerDetailsByType?.get(offerType.toString())
    }

    fun getOfferDetailsByType(): Map<String, OfferDetailByTypeDto> = offerDetailsByType ?: emptyMap()
}
