package common.models

import com.google.gson.annotations.SerializedName

/**
 * Each getter repeats its constructor default, so a key missing from the JSON still yields that
 * default. Gson may skip the constructor, leaving fields null. Keep each getter's fallback equal
 * to its default when changing either.
 */
internal class CurrencyConfigurationDto(
    @SerializedName("c")
    private val _culture: String? = "",
    @SerializedName("cs")
    private val _currencySymbol: String? = "",
    @SerializedName("psp")
    private val _prefixedSymbolPosition: Boolean? = false,
    @SerializedName("cgs")
    private val _currencyGroupSeparator: String? = ".",
    @SerializedName("cdd")
    private val _currencyDecimalDigits: Int? = 2,
    @SerializedName("cds")
    private val _currencyDecimalSeparator: String? = ",",
    @SerializedName("ss")
    private val _spaceBetweenCurrencySymbolAndAmount: Boolean? = false,
    @SerializedName("e")
    private val _enabled: Boolean? = true,
    @SerializedName("er")
    private val _exchangeRate: Double? = -1.0,
    @SerializedName("cc")
    private val _currencyCode: String? = "",
    @SerializedName("ctt")
    private val _currencyTransitionTime: Long? = 0L
) {
    fun getCulture() = _culture ?: ""
    fun getCurrencySymbol() = _currencySymbol ?: ""
    fun getPrefixedSymbolPosition() = _prefixedSymbolPosition ?: false
    fun getCurrencyGroupSeparator() = _currencyGroupSeparator ?: "."
    /**
     * Falls back to two decimal digits when the key is absent.
     */
    fun getCurrencyDecimalDigits() = _currencyDecimalDigits ?: 2
    fun getCurrencyDecimalSeparator() = _currencyDecimalSeparator ?: ","
    fun getSpaceBetweenCurrencySymbolAndAmount() = _spaceBetweenCurrencySymbolAndAmount ?: false
    fun getEnabled() = _enabled ?: true
    /**
     * An absent rate reads as -1.0, not zero; code that divides or multiplies by it must handle
     * the negative value.
     */
    fun getExchangeRate() = _exchangeRate ?: -1.0
    fun getCurrencyCode() = _currencyCode ?: ""
    /**
     * Falls back to zero when no transition time is sent.
     */
    fun getCurrencyTransitionTime() = _currencyTransitionTime ?: 0L
}
