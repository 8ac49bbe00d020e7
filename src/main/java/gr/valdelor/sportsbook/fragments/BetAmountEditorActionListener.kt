/*
 * Handles keyboard actions on the multibet amount field. When Done or an Enter key press arrives
 * and the text parses as a number, it passes the field's text to the fragment's submitAmount.
 */
package gr.valdelor.sportsbook.fragments

import android.text.Editable
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.selrinix.utils.primitives.hasText

class BetAmountEditorActionListener(
    val fragment: MultibetFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
        val amountText: Editable = fragment.binding.amountInput.text

        // An empty field consumes every action, Done included, so nothing is submitted and the
        // default editor handling is skipped.
        if (!amountText.toString().hasText()) {
            return true
        }

        // With a null keyEvent, this branch returns false for any action other than Done.
        if (i != EditorInfo.IME_ACTION_DONE
            && (keyEvent?.action != KeyEvent.ACTION_DOWN || keyEvent?.keyCode != KeyEvent.KEYCODE_ENTER)
        ) {
            return false
        }

        try {
            amountText.toString().toDouble()
        } catch (ignored: NumberFormatException) {
            return true
        }
        fragment.submitAmount(amountText)
        // Returning false after submitting lets the default editor handling run as well.
        return false
    }
}
