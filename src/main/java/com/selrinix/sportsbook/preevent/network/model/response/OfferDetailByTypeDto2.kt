package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Represents information about an offer
 *
 * @param text The text to be displayed
 * @param description The description of the offer
 * @param articleUrl The url of the article for more info
 * @param articleId The id of the article for more info
 * @param articleTitle The article title for more info
 * @param displayOfferLabel Flag that indicates if offer label should be displayed
 */
data class OfferDetailByTypeDto2(
    @SerializedName("text") val text: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("articleUrl") val articleUrl: String? = null,
    @SerializedName("articleId") val articleId: Int? = null,
    @SerializedName("articleTitle") val articleTitle: String? = null,
    @SerializedName("displayOfferLabel") val displayOfferLabel: Boolean? = null,
) {
    /**
     * The label omits the 2 suffix. A missing displayOfferLabel stays null rather than false, so
     * callers choose the default themselves.
     */
    override fun toString(): String =
        "OfferDetailByTypeDto(text=$text, description=$description, articleUrl=$articleUrl, articleId=$articleId, articleTitle=$articleTitle, displayOfferLabel=$displayOfferLabel)"
}
