package gr.valdelor.sportsbook.helpers

import android.text.InputFilter
import android.text.Spanned
import common.helpers.TerritoryManager

/**
 * Limits typed amounts by integer-digit count, with lower limits for small locales, and rewrites
 * '.' to the locale decimal symbol.
 */
class DecimalInputFilter(val localConfiguration: TerritoryManager, val decimalSymbol: String) :
    InputFilter {

    companion object {
        @JvmStatic
        fun countSeparators(sequ: CharSequence): Int {
            val dotCount = sequ.count { it == '.' }
            val commaCount = sequ.count { it == ',' }
            return dotCount + commaCount
        }
    }

    val maxLength by lazy {
        when {
            localConfiguration.isSmallLocale() -> 7
            else -> 9
        }
    }

    val maxIntegerLength by lazy {
        when {
            localConfiguration.isSmallLocale() -> 4
            else -> 6
        }
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val destHasDecimalSymbol: Boolean = dest.contains((decimalSymbol))

        // Room left after the replaced range is removed. For example, maxLength 9 with dest "1234"
        // replacing nothing leaves 5.
        val targetLength = maxLength - (dest.length - (dend - dstart))
        //account for extra calculation in separators
        val separatorsReady = countSeparators(dest)

        val separatorsSrc = if (source.length > 1) {
            countSeparators(source)
        } else 0

        val sourceLength = (targetLength + separatorsReady + separatorsSrc)

        val sourceStr = if (decimalSymbol != ".") {
            source.replace("\\.".toRegex(), decimalSymbol)
        } else null

        //for the decimal part, we ignore the size
        var charLimit = sourceLength
        if (destHasDecimalSymbol) {
            // With a decimal symbol already present, only the integer part is limited: "12,5" with
            // maxIntegerLength 6 allows 4 more characters.
            if (dstart <= dest.indexOf(decimalSymbol)) {
                charLimit = maxIntegerLength - dest.split(decimalSymbol).first().length
            }
        } else if (source.contains("\\.|,".toRegex())) {//check if we are just adding a separator, then we dont count it
            // Input containing a separator gets one extra character so the separator itself is not
            // counted.
            charLimit = maxIntegerLength + 1
        }
        if (charLimit <= 0) {
            return ""
        }
        // Null keeps the source unchanged; sourceStr is null when the symbol is already ".", so
        // accepted input is then left as typed. Oversized input is rejected.
        return if (charLimit >= end - start) {
            sourceStr
        } else {
            ""
        }
    }
}
