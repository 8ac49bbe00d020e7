/*
 * Holds currency formatting settings read from JSON under short keys: the symbol with its
 * placement and spacing, the group and decimal separators, the number of decimal digits, an
 * enabled flag, an exchange rate, a currency code and a transition time. Each private nullable
 * field is read through a public getter that never returns null.
 */
package common.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the input keep these defaults.
 */
class CurrencyConfigurationDto(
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
    /**
     * A key given with an explicit null still stores null, so each getter repeats its constructor
     * default; for example, a null group separator reads as ".".
     */
    val culture get() = _culture ?: ""
    val currencySymbol get() = _currencySymbol ?: ""
    val prefixedSymbolPosition get() = _prefixedSymbolPosition ?: false
    val currencyGroupSeparator get() = _currencyGroupSeparator ?: "."
    val currencyDecimalDigits get() = _currencyDecimalDigits ?: 2
    val currencyDecimalSeparator get() = _currencyDecimalSeparator ?: ","
    val spaceBetweenCurrencySymbolAndAmount get() = _spaceBetweenCurrencySymbolAndAmount ?: false
    val enabled get() = _enabled ?: true
    val exchangeRate get() = _exchangeRate ?: -1.0
    val currencyCode get() = _currencyCode ?: ""
    val currencyTransitionTime get() = _currencyTransitionTime ?: 0L
}
