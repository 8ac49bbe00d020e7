/*
 * Turns a pair of amounts into a "min - max" currency range string, or an empty string when either
 * bound is unusable.
 */
package casino.mappers

import renlaFen.presentation.fragment.SheetConfig
import common.helpers.CurrencyFormatter

class AmountRangeMapper(
    val currencyFormatter: CurrencyFormatter,
) {
    fun formatRange(lowestValue: Double, highestValue: Double): String {
        // A bound at or below zero, or one SheetConfig.isNearZero flags, gives an empty string;
        // e.g. (0.0, 50.0) returns "".
        return if (lowestValue <= 0f || SheetConfig.isNearZero(lowestValue) || highestValue <= 0f || SheetConfig.isNearZero(highestValue)) {
            ""
        } else {
            val min = currencyFormatter.formatDecimal(lowestValue, true)
            val max = currencyFormatter.formatNumber(highestValue, true)

            "$min - $max"
        }
    }
}
