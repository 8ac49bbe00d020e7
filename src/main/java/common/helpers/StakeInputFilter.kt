/*
 * Rejects stake input by testing a regex against the field's current text, not the text the edit
 * would produce.
 */
package common.helpers

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

// Custom filter to limit the number of maximum digits and decimal places
class StakeInputFilter(maxDigits: Int, maxDecimalPlaces: Int) : InputFilter {

    private val pattern: Pattern

    init {
        // Both limits are reduced by one and clamped at zero. With maxDigits 3 the pattern allows
        // up to 2 digits, so "12" still matches and a third digit is accepted.
        val maxIntDigits = if (maxDigits - 1 < 0) 0 else maxDigits - 1
        val maxDecimalDigits = if (maxDecimalPlaces - 1 < 0) 0 else maxDecimalPlaces - 1

        pattern = if (maxDecimalPlaces > 0) {
            Pattern.compile("[0-9]{0,$maxIntDigits}+((\\.[0-9]{0,$maxDecimalDigits})?)||(\\.)?")
        } else {
            Pattern.compile("[0-9]{0,$maxIntDigits}")
        }
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // A failed match returns "", which drops the new input. Returning null keeps the source
        // unchanged.
        val matcher = pattern.matcher(dest)
        if (!matcher.matches()) {
            return ""
        }
        return null
    }

}
