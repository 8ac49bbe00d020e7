/*
 * Formats decimal odds as American or decimal strings. It reads the configuration from an
 * OddsFormatHolder on each call, so a format change takes effect on the next call. The format id
 * is the user preference when one is set. Otherwise it is the server default when server config
 * exists, and otherwise "decimal". Any unknown id is formatted as decimal. Only American results
 * are stored in a per-instance ConcurrentHashMap keyed by the odds value.
 */
package com.selrinix.utils.format.odds

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class OddsFormatter2(
    private val configProvider: OddsFormatHolder
) : OddsFormatter3 {

    /**
     * Stores only American strings. Nothing removes them, so they stay for the life of the
     * instance.
     */
    private val cache = ConcurrentHashMap<Double, String>()

    override fun getName(): String {
        val cfg = configProvider.current()
        val idOrFallback = if (cfg.userPreference.isEmpty()) {
            cfg.serverDefaultFormat.takeIf { cfg.hasServerOddsConfig } ?: "decimal"
        } else {
            cfg.userPreference
        }
        return idOrFallback
    }

    override fun formatOdds(odds: Double): String {
        // Odds of 1.0 or less give "-" in every format, which also avoids dividing by zero below.
        if (odds <= 1.0) return "-"
        val cfg = configProvider.current()
        val id = cfg.userPreference.ifEmpty {
            cfg.serverDefaultFormat.takeIf { cfg.hasServerOddsConfig } ?: "decimal"
        }
        val roundDown = cfg.roundDownDecimals

        return if (id == "american") {
            // Decimal odds converted to American format, cached per value
            cache.getOrPut(odds) {
                val decimal = BigDecimal(odds.toString())
                // For example, 2.5 gives (2.5-1)*100 = 150, shown as "+150". An input of 1.5 gives
                // -100/0.5 = -200, rounded to three significant digits.
                val american = if (decimal >= BigDecimal(2)) {
                    decimal.subtract(BigDecimal.ONE).multiply(BigDecimal(100))
                } else {
                    BigDecimal(-100).divide(decimal.subtract(BigDecimal.ONE), MathContext(3))
                }
                // toInt drops any fraction: 2.555 becomes 155.5, which is shown as "+155".
                val v = american.toInt()
                if (v > 0) "+$v" else v.toString()
            }
        } else if (id == "decimal") {
            formatDecimal(odds, roundDown)
        } else {
            formatDecimal(odds, roundDown)
        }
    }

    private fun formatDecimal(odds: Double, roundDown: Boolean): String {
        val roundingMode = if (roundDown) RoundingMode.DOWN else RoundingMode.HALF_EVEN
        // US symbols make sure the decimal separator is always '.', whatever the device locale.
        val formatter = DecimalFormat("##.###", DecimalFormatSymbols(Locale.US)).apply {
            minimumFractionDigits = 2
            // Odds below 1.01 keep three decimals, so 1.005 prints as "1.005" instead of being
            // rounded to "1.00".
            maximumFractionDigits = if (odds < 1.01) 3 else 2
            setRoundingMode(roundingMode)
        }
        return formatter.format(odds)
    }
}
