package tournaments.shared.presentation.mappers

import common.helpers.CurrencyFormatter

class AmountFormatter(
    private val formatter: CurrencyFormatter
) {
    fun formatAmount(amount: Double): String {
        // Zero and negative amounts render as an empty string, so callers can hide the field
        // instead of showing a zero value.
        return if (amount > 0) {
            formatter.formatDecimalDefaults(
                amount = amount,
                ensureDecimals = true,
                maxFractionDigits = 4
            )
        } else {
            ""
        }
    }

    fun formatCount(count: Int): String {
        return if (count > 0) {
            // Counts are whole numbers: grouped like amounts but with no decimals, so 3 shows as "3".
            formatter.formatDecimal(count.toDouble(), removeTrailingZeros = true)
        } else {
            ""
        }
    }

}
