/*
 * Converts a jackpot amount in major currency units into a JackpotPoolAmount holding the whole
 * part, the value in hundredths, display text, the default currency's symbol and where that symbol
 * sits. Each formatting step runs in its own try block with a local fallback, so a failing
 * formatter gives degraded output instead of throwing.
 */
package com.selrinix.casino.ui.mapper

import casino.di.CasinoCurrencyMapper
import com.selrinix.casino.domain.currency.CasinoCurrency
import com.selrinix.casino.model.JackpotPoolAmount
import java.text.NumberFormat
import kotlin.math.roundToLong

class CasinoAmountMapper(val formatter: CasinoCurrencyMapper) {
    fun toAmount(majorValue: Double): JackpotPoolAmount {
        val cf = formatter.currencyFormatter
        val amountStr =
            try {
                formatter.formatAmount(majorValue, true)
            } catch (e: Throwable) {
                val nf = NumberFormat.getNumberInstance()
                nf.maximumFractionDigits = 2
                nf.minimumFractionDigits = 0
                nf.format(majorValue)
            }
        val symbol =
            try {
                cf.getCurrencySymbol2(CasinoCurrencyMapper.toCurrency(CasinoCurrency.DEFAULT))
            } catch (e: Throwable) {
                ""
            }

        // Calculate affix and spacing dynamically using the template approach
        val template =
            try {
                cf.formatAmount("{A}", CasinoCurrencyMapper.toCurrency(CasinoCurrency.DEFAULT))
            } catch (e: Throwable) {
                "{A} $symbol"
            }

        // The "{A}" placeholder splits the template into prefix and suffix, and index + 3 skips
        // its three characters. For the fallback "{A} €", the prefix is empty and the suffix is "
        // €", so hasPrefix is false and isSpaced is true.
        val index = template.indexOf("{A}")
        val prefix = if (index >= 0) template.substring(0, index) else ""
        val suffix = if (index >= 0) template.substring(index + 3) else ""

        val hasPrefix = prefix.isNotEmpty()
        val isSpaced =
            if (hasPrefix) {
                prefix.endsWith(" ")
            } else {
                suffix.startsWith(" ")
            }

        // Amount in hundredths, rounded to the nearest unit
        val fracs = (majorValue * 100).roundToLong()

        // majorValue.toLong() truncates while fracs rounds, so 12.999 gives 12 and 1300.
        return JackpotPoolAmount(
            majorValue.toLong(),
            fracs,
            amountStr,
            symbol,
            hasPrefix,
            isSpaced,
        )
    }
}
