package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Represents additional type-specific display details for an offer. All fields are nullable
 * to handle missing values, and the getters fall back to empty strings.
 */
data class OfferDetailByTypeDto(
    /** Display text. */
    @SerializedName("text")
    private val text: String? = null,

    /** Description text. */
    @SerializedName("description")
    private val description: String? = null,

    /** URL to a linked article. */
    @SerializedName("articleUrl")
    private val articleUrl: String? = null,

    /** Identifier of the linked article. */
    @SerializedName("articleId")
    private val articleId: Int? = null,

    /** Title of the linked article. */
    @SerializedName("articleTitle")
    private val articleTitle: String? = null,

    /** Whether a label should be displayed on the offer. Treated as false when missing. */
    @SerializedName("displayOfferLabel")
    private val displayOfferLabel: Boolean? = null,
) {
    /**
     * The getters turn a missing or JSON-null field into an empty string, so callers never handle
     * null.
     */
    fun getText(): String = text ?: ""
    fun getDescription(): String = description ?: ""
    fun getArticleUrl(): String = articleUrl ?: ""
    /**
     * The number is rendered as text, so a missing ID gives "" and an ID of 0 gives "0".
     */
    fun getArticleId(): String = articleId?.toString() ?: ""
    fun getArticleTitle(): String = articleTitle ?: ""
    /**
     * This is true only for an explicit true value. Both null and false give false.
     */
    fun shouldDisplayOfferLabel(): Boolean = displayOfferLabel == true

    /**
     * This prints the raw nullable fields, so missing values show as "null" rather than the
     * getters' fallbacks.
     */
    override fun toString(): String {
        return "OfferDetailByTypeDto(" +
                "text=$text, " +
                "description=$description, " +
                "articleUrl=$articleUrl, " +
                "articleId=$articleId, " +
                "articleTitle=$articleTitle, " +
                "displayOfferLabel=$displayOfferLabel" +
                ")"
    }
}
