/*
 * Carries net-loss currency formatting settings parsed by Gson, with no derived accessors.
 */
package common.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON reaches callers
 * as null and they must choose their own fallbacks.
 */
data class NetLossConfigDto(
    @SerializedName("threshold") val threshold: Int? = null,
    @SerializedName("culture") val culture: String? = null,
    @SerializedName("currencySymbol") val currencySymbol: String? = null,
    @SerializedName("currencyCode") val currencyCode: String? = null,
    @SerializedName("prefixedSymbolPosition") val prefixedSymbolPosition: Boolean? = null,
    @SerializedName("currencyGroupSeparator") val currencyGroupSeparator: String? = null,
    @SerializedName("currencyDecimalDigits") val currencyDecimalDigits: Int? = null,
    @SerializedName("currencyDecimalSeparator") val currencyDecimalSeparator: String? = null,
    @SerializedName("spaceSeparator") val spaceSeparator: String? = null
)
