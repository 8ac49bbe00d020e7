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
            // Counts reuse the decimal formatting path, so a count of 3 goes through the same
            // currency formatter with ensureDecimals set.
            formatAmount(count.toDouble())
        } else {
            ""
        }
    }

}
