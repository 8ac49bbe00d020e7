/*
 * Turns a comma-formatted pnl string into a Float. If the string cannot be parsed, it logs the
 * string and returns null.
 */
package common.realitycheck

import com.selrinix.logging.Logger3

fun String.parsePnl(): Float? {
    try {
        var count = 0
        for (i in indices) {
            if (this[i] == ',') count++
        }
        // With two or more commas, the first comma is dropped as a grouping mark, so "1,234,5"
        // becomes 1234.5. With at most one comma, "12,5" becomes 12.5.
        return if (count > 1)  {
            replaceFirst(",", "")
                .replace(",", ".")
                .toFloat()
        } else {
            replace(",", ".")
                .toFloat()
        }
    } catch (e: java.lang.NumberFormatException) {
        Logger3.logInfo("Invalid pnl number string $this")
    }

    return null
}
