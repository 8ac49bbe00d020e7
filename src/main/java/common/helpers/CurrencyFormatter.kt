/*
 * Formats amounts for the default or secondary currency from the configuration cached in
 * localConfiguration, with built-in fallbacks when none is cached. Number formatting rounds to the
 * configured digits to decide whether a value is whole, builds a DecimalFormat from the configured
 * separators and adds the symbol on the configured side. Both lateinit fields must be set before
 * use.
 */
package common.helpers

import common.enums.Currency
import common.enums.CurrencyExchangeType
import common.interfaces.BettingBalance
import common.models.CurrencyConfigurationDto
import BranoLio.ui.models.ColorImageHelper
import BranoLio.ui.models.ModelUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object CurrencyFormatter {

    fun formatAmount(amount: String, currency: Currency): String {
        val dto = getFormattingConfiguration(currency)
        val prefix = getCurrencyPrefix(dto)
        val suffix = getCurrencySuffix(dto)
        return prefix + amount + suffix
    }

    fun formatAmountDefault(amount: String): String = formatAmount(amount, Currency.DEFAULT)
    /**
     * Returns the amount unchanged unless an exchange type is given and the secondary
     * configuration is enabled with a positive rate; at rate 4.0, 10.0 becomes 40.0 one way and
     * goes back to 10.0 the other.
     */
    fun convertAmount(amount: Double, exchangeType: CurrencyExchangeType?): Double {
        var result = amount
        if (exchangeType != null) {
            val configuration = getFormattingConfiguration(Currency.SECONDARY)
            if (configuration.enabled && !(configuration.exchangeRate <= 0.0)) {
                result = when (exchangeType) {
                    CurrencyExchangeType.DEFAULT_TO_SECONDARY_EXCHANGE -> amount * configuration.exchangeRate
                    CurrencyExchangeType.SECONDARY_TO_DEFAULT_EXCHANGE -> amount / configuration.exchangeRate
                }
            } else {
                return amount
            }
        }
        return result
    }


    /**
     * Without a cached section it returns a fresh dto, and the secondary one is built disabled, so
     * convertAmount skips conversion.
     */
    internal fun getFormattingConfiguration(currency: Currency): CurrencyConfigurationDto {
        return when (currency) {
            Currency.DEFAULT -> localConfiguration.getCachedConfiguration()?.currencyFormattingConfiguration
                ?: CurrencyConfigurationDto()

            Currency.SECONDARY -> localConfiguration.getCachedConfiguration()?.secondaryCurrencyFormattingConfiguration
                ?: CurrencyConfigurationDto(_enabled = false)
        }
    }

    /**
     * Only one of prefix and suffix can hold the symbol, as they test prefixedSymbolPosition in
     * opposite ways.
     */
    fun getCurrencyPrefix(dto: CurrencyConfigurationDto): String {
        return if (!dto.prefixedSymbolPosition) "" else if (dto.spaceBetweenCurrencySymbolAndAmount) ModelUtils.concat(
            dto.currencySymbol,
            "\u0020"
        ) else dto.currencySymbol
    }

    fun getCurrencySuffix(dto: CurrencyConfigurationDto): String {
        return if (dto.prefixedSymbolPosition) "" else if (dto.spaceBetweenCurrencySymbolAndAmount) ColorImageHelper.concatTwo(
            "\u0020",
            dto.currencySymbol
        )  else dto.currencySymbol
    }

    /**
     * A cached configuration wins even if its symbol is empty; otherwise a logged-in user's
     * balance symbol is used, and every other case gives an empty string.
     */
    fun getCurrencySymbol2(currency: Currency): String {
        val currencySymbol = if (hasFormattingConfiguration(currency)) {
            getFormattingConfiguration(currency).currencySymbol
        } else sbCasinoUserHelper.let {
            if (it.isLoggedIn) it.getBalance()?.let { helper: BettingBalance ->
                helper.currencySymbol?.takeIf { value: String -> value.isNotEmpty() } ?: ""
            } else null
        }

        return currencySymbol ?: ""
    }

    val currencySymbolDefault: String
        get() = getCurrencySymbol2(Currency.DEFAULT)

    /**
     * A separator that is not exactly one character falls back to a space or a comma, and an empty
     * group separator also turns grouping off; fraction digits come from currencyDecimalDigits,
     * not from the pattern.
     */
    fun createDecimalFormat(isDecimal: Boolean, removeTrailingZeros: Boolean, dto: CurrencyConfigurationDto): DecimalFormat {
        val decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            groupingSeparator = dto.currencyGroupSeparator.singleOrNull() ?: ' '
            decimalSeparator = dto.currencyDecimalSeparator.singleOrNull() ?: ','
        }
        return DecimalFormat("###,###.###", decimalFormatSymbols).apply {
            maximumFractionDigits = maxOf(0, dto.currencyDecimalDigits)
            roundingMode = RoundingMode.HALF_UP
            // Whole amounts may drop their fraction digits when requested
            minimumFractionDigits = if (removeTrailingZeros && !isDecimal) 0 else dto.currencyDecimalDigits
            if (dto.currencyGroupSeparator.isEmpty()) {
                isGroupingUsed = false
            } else {
                groupingSize = 3
            }
        }
    }

    /**
     * Returns the configured separator as is, even if it is longer than one character; otherwise
     * it returns the locale's separator.
     */
    val decimalSeparatorDefault: String
        get() = if (hasFormattingConfiguration(Currency.DEFAULT))
            getFormattingConfiguration(Currency.DEFAULT).currencyDecimalSeparator
        else DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator.toString()

    /**
     * Formats [number] with the currency's separators, decimal digits and symbol.
     */
    @JvmOverloads
    fun formatNumber(number: Double, removeTrailingZeros: Boolean = false, currency: Currency = Currency.DEFAULT): String {
        // The rounded value only sets isDecimal, and DecimalFormat rounds the original number
        // itself. With two digits, space grouping, comma decimals and removeTrailingZeros,
        // 1234.004 rounds to 1234.0, counts as whole and formats as "1 234", while 1234.5 gives "1
        // 234,50".
        val roundValue = roundToCurrencyDecimals(number, currency)
        val isDecimal = roundValue % 1 != 0.0
        val dto = getFormattingConfiguration(currency)
        val decimalFormat = createDecimalFormat(isDecimal, removeTrailingZeros, dto)
        val formattedString = decimalFormat.format(number)
        val prefix = getCurrencyPrefix(dto)
        val suffix = getCurrencySuffix(dto)
        return prefix + formattedString + suffix
    }

    @JvmOverloads
    fun formatFloatDefaults(number: Float, removeTrailingZeros: Boolean = false): String = formatNumber(number.toDouble(), removeTrailingZeros, Currency.DEFAULT)

    /**
     * Formats [value] with the currency's separators and decimal digits, without the symbol.
     */
    @JvmOverloads
    fun formatDecimal(value: Double, removeTrailingZeros: Boolean = false, currency: Currency = Currency.DEFAULT): String {
        val roundValue = roundToCurrencyDecimals(value, currency)
        val isDecimal = roundValue % 1 != 0.0
        val dto = getFormattingConfiguration(currency)
        val decimalFormat = createDecimalFormat(isDecimal, removeTrailingZeros, dto)
        return decimalFormat.format(value)
    }

    @JvmOverloads
    fun formatFloatDecimalDefaults(number: Float, removeTrailingZeros: Boolean = false): String = formatDecimal(number.toDouble(), removeTrailingZeros, Currency.DEFAULT)

    /**
     * True only for a cached section; the fallback dto from getFormattingConfiguration never
     * counts.
     */
    internal fun hasFormattingConfiguration(currency: Currency): Boolean {
        return when (currency) {
            Currency.DEFAULT -> localConfiguration.getCachedConfiguration()?.currencyFormattingConfiguration != null

            Currency.SECONDARY -> localConfiguration.getCachedConfiguration()?.secondaryCurrencyFormattingConfiguration != null
        }
    }

    /**
     * Rounding the decimal text from toString() turns 2.675 into 2.68 at two digits, where the
     * binary double would give 2.67; negative digit counts become zero.
     */
    fun roundToCurrencyDecimals(value: Double, currency: Currency): Double {
        val decimalDigits = getFormattingConfiguration(currency).currencyDecimalDigits
        return BigDecimal(value.toString()).setScale(maxOf(0, decimalDigits), RoundingMode.HALF_UP).toDouble()
    }

    fun roundToCurrencyDecimalsDefault(value: Double): Double = roundToCurrencyDecimals(value, Currency.DEFAULT)

    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    lateinit var localConfiguration: LocalConfiguration
}
