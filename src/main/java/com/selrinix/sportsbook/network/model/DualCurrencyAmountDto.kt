package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * amount and currencyCode are non-null in Kotlin, but Gson can still leave them null or zero if
 * the payload omits them; the alternative pair may be absent.
 */
data class DualCurrencyAmountDto(
    // The amount in the base currency.
    @SerializedName("amount")
    val amount: Double,

    // The base currency code (e.g., "EUR").
    @SerializedName("currencyCode")
    val currencyCode: String,

    // The amount in the alternative currency, if available.
    @SerializedName("alternativeCurrencyAmount")
    val alternativeCurrencyAmount: Double? = null,

    // The alternative currency code, if available.
    @SerializedName("alternativeCurrencyCode")
    val alternativeCurrencyCode: String? = null
)
