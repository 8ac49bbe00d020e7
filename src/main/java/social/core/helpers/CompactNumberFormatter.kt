package social.core.helpers

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object CompactNumberFormatter {

    /**
     * Formats [number] with one decimal place (rounded down) in thousands, millions or billions,
     * then appends [suffix]. Negative numbers become "0".
     */
    @JvmStatic
    fun formatCompact(number: Int, suffix: String): String {
        val suffixNumber = when {
            number < 0 -> "0"
            number < 1000 -> number.toString()
            else -> {
                // Locale.US keeps the decimal separator a dot whatever the device locale is; "#.0"
                // always prints one decimal, so 1_000 gives "1.0".
                val formatter = DecimalFormat("#.0", DecimalFormatSymbols(Locale.US))
                // Truncating keeps a value from rounding up into the next unit: 1_999 gives "1.9",
                // and 999_999 gives "999.9" rather than "1000.0".
                formatter.roundingMode = java.math.RoundingMode.DOWN

                // These thresholds must match the suffix thresholds callers pick, or the unit and
                // the letter disagree.
                val divisor = when {
                    number >= 1_000_000_000 -> 1_000_000_000.0
                    number >= 1_000_000 -> 1_000_000.0
                    else -> 1_000.0
                }
                formatter.format(number / divisor)
            }
        }

        return suffixNumber + suffix
    }
}
