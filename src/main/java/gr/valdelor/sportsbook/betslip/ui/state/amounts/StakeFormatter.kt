/*
 * Converts stakes between numeric amounts and localized text using the default currency's
 * separators. createStake builds a raw input string from the amount and derives the display text
 * from it through formatInput. parseAmount reads raw input back into a number, and formatInput
 * reuses parseAmount for the integer part. Separators are read from the formatter on every call.
 */
package gr.valdelor.sportsbook.betslip.ui.state.amounts

import common.enums.BetslipBonusTokenType
import common.enums.Currency
import common.helpers.CurrencyFormatter
import common.helpers.TerritoryManager

class StakeFormatter(
    private val currencyFormatter: CurrencyFormatter,
    private val localConfiguration: TerritoryManager,
) {
    fun createStake(
        amount: Double,
        isInputEnabled: Boolean,
        tokenType: BetslipBonusTokenType,
    ): BetslipBetStake {
        // The raw input has group separators and trailing fractional zeros removed, so parseAmount
        // can read it back; the stored amount is the one passed in, not a re-parsed value.
        val rawInput = currencyFormatter
            .formatDecimal(amount)
            .removeGroupSeparators()
            .normalizeEmptyLocalizedText()
        return BetslipBetStake(
            rawInput = rawInput,
            text = formatInput(rawInput),
            amount = amount,
            isInputEnabled = isInputEnabled,
            tokenType = tokenType,
        )
    }

    fun parseAmount(
        rawInput: String,
    ): Double {
        // Group separators are removed first. For example, with '.' grouping and ',' decimals,
        // "1.234,5" becomes "1234,5" and then parses as 1234.5.
        val normalizedInput = rawInput.removeGroupSeparators()
        val decimalSeparator = currencyFormatter.decimalSeparatorDefault
        // A leading decimal separator gets a zero prepended before parsing, so with "," as
        // separator ",5" parses as 0.5.
        val withoutLeadingSeparator = if (normalizedInput.startsWith(decimalSeparator)) {
            "0$normalizedInput"
        } else {
            normalizedInput
        }
        // Empty or unparsable input yields 0.0 instead of failing.
        return withoutLeadingSeparator.replace(decimalSeparator, ".").toDoubleOrNull() ?: 0.0
    }

    fun formatInput(
        rawInput: String,
    ): String {
        val decimalSeparator = currencyFormatter.decimalSeparatorDefault
        val hasDecimalPart = rawInput.contains(decimalSeparator)

        // Only the text before the first separator is parsed and reformatted; an empty integer
        // part, as in ",5", parses to 0.0.
        val parsedAmount = parseAmount(
            if (hasDecimalPart) {
                rawInput.substringBefore(decimalSeparator)
            } else {
                rawInput
            }
        )

        val formattedInput = currencyFormatter
            .formatDecimal(parsedAmount)
            .normalizeEmptyLocalizedText()

        // The decimal part is appended exactly as written, so "12," keeps its separator and
        // "12,50" keeps its trailing zero.
        val finalInput = if (hasDecimalPart) {
            val decimalPart = rawInput.substringAfter(decimalSeparator, missingDelimiterValue = "")
            "$formattedInput$decimalSeparator$decimalPart"
        } else {
            formattedInput
        }

        return currencyFormatter.formatAmountDefault(finalInput)
    }

    private fun String.removeGroupSeparators(): String {
        val groupSeparator =
            if (currencyFormatter.hasFormattingConfiguration(Currency.DEFAULT)) {
                currencyFormatter
                    .getFormattingConfiguration(Currency.DEFAULT)
                    .currencyGroupSeparator
            } else {
                ""
            }

        return if (groupSeparator.isNotEmpty()) {
            replace(groupSeparator, "")
        } else {
            this
        }
    }

    // Drops trailing zeros of the fractional part, and the separator too when nothing is left after it.
    private fun String.normalizeEmptyLocalizedText(): String {
        val decimalSeparator = currencyFormatter.decimalSeparatorDefault
        val decimalIndex = indexOf(decimalSeparator)

        return if (decimalIndex < 0) {
            this
        } else {
            val integerPart = substring(0, decimalIndex)
            // For example, "12,50" keeps "5", while "12,00" keeps nothing and becomes "12".
            val decimalPart = substring(startIndex = decimalIndex + decimalSeparator.length)
                .dropLastWhile { digitPart -> digitPart == '0' }

            if (decimalPart.isEmpty()) {
                integerPart
            } else {
                "$integerPart$decimalSeparator$decimalPart"
            }
        }
    }
}
