/*
 * Turns a count into a short label: below 1000 it prints as is, larger values get a K, M or B
 * suffix with one truncated decimal.
 */
package trivia.helpers

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CompactNumberFormatter {
    companion object {
        fun formatCount(value: Int): String {
            // Negative counts are shown as "0".
            if (value < 0) return "0"
            if (value < 1000) return value.toString()

            var number = value.toDouble()
            var suffix = ""

            // The largest unit is checked first, so 2_500_000 takes the M branch and becomes 2.5.
            when {
                value >= 1_000_000_000 -> {
                    number /= 1_000_000_000.0
                    suffix = "B"
                }
                value >= 1_000_000 -> {
                    number /= 1_000_000.0
                    suffix = "M"
                }
                value >= 1_000 -> {
                    number /= 1_000.0
                    suffix = "K"
                }
            }

            // The "#.0" pattern always prints one decimal, the US symbols use a period, and DOWN
            // truncates: 1999 gives 1.999, printed as "1.9K".
            val format = DecimalFormat("#.0", DecimalFormatSymbols(Locale.US)).apply {
                roundingMode = RoundingMode.DOWN
            }
            return "${format.format(number)}$suffix"
        }
    }
}
