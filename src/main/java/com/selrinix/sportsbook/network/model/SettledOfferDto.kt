/*
 * Holds a settled offer read by Gson from its serialized names. Type and text are exposed as
 * non-null, while both refund amounts stay nullable so callers can tell an absent refund from a
 * zero one.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class SettledOfferDto(
    @SerializedName("offerType") private val _offerType: Int? = -1,
    @SerializedName("offerText") private val _offerText: String? = "",
    @SerializedName("refundAmount") private val _refundAmount: Float? = null,
    @SerializedName("refundAmountWithCurrency") private val _refundAmountWithCurrency: DualCurrencyAmountDto? = null
) {
    override fun toString(): String {
        return "SettledOfferDto(_offerType=$_offerType, _offerText=$_offerText, _refundAmount=$_refundAmount, _refundAmountWithCurrency=$_refundAmountWithCurrency)"
    }

    /**
     * Returns -1 when the type is missing or explicitly null in the payload.
     */
    val offerType: Int
        get() = _offerType ?: -1

    val refundAmount: Float?
        get() = _refundAmount

    val offerText: String
        get() = _offerText ?: ""

    val refundAmountWithCurrency: DualCurrencyAmountDto?
        get() = _refundAmountWithCurrency
}
