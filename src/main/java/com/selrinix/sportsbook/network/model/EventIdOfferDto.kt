/*
 * Holds one offer read from JSON by Gson under short keys such as tx and tp. Each getter turns a
 * missing field into an empty string, or into -1 for the type.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class EventIdOfferDto(
    @SerializedName("tx")  private val tx: String? = null,
    @SerializedName("tp")  private val tp: Int? = -1,
    @SerializedName("ds")  private val ds: String? = null,
    @SerializedName("offerUrl")  private val offerUrl: String? = null,
    @SerializedName("offerArticleId")  private val offerArticleId: String? = null,
    @SerializedName("offerArticleTitle")  private val offerArticleTitle: String? = null,
) {
    val description: String
        get() = ds ?: ""

    fun getOfferArticleId(): String = offerArticleId ?: ""

    fun getOfferArticleTitle(): String = offerArticleTitle ?: ""

    val offerName: String
        get() = tx ?: ""

    /**
     * A value of -1 marks a missing type.
     */
    val offerType: Int
        get() = tp ?: -1

    fun getOfferUrl(): String = offerUrl ?: ""
}
