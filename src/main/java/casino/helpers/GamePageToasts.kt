/*
 * Shows a short toast across the top of the game page, using an error or info layout chosen by
 * isError. The first occurrence of boldPart inside message is shown bold. Any exception thrown
 * while inflating, styling or showing is caught and logged, so callers never receive it.
 */
package casino.helpers

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.betano.sportsbook.R
import com.selrinix.logging.Logger3

/**
 * Simple helper for displaying toasts on game page
 */

object GamePageToasts {

    fun showToast(context: Context, message: String, boldPart: String, isError: Boolean) {
        try {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layout = inflater.inflate(
                if (isError) R.layout.error_toast_for_game_page else R.layout.info_toast_for_game_page,
                null
            )

            // If the view with this id is missing or is not a TextView, styling is skipped and the
            // toast shows the layout as inflated.
            val tv = layout.findViewById<View>(R.id.tv_text)
            if (tv is TextView) {
                // indexOf finds only the first match. For example, message "Bonus ready" with
                // boldPart "ready" gives index 6 and bolds characters 6 to 11. An empty boldPart
                // gives index 0 and a zero-length span.
                val boldPartIndex = message.indexOf(boldPart)
                val spannableMessage = SpannableString(message).apply {
                    if (boldPartIndex >= 0) { // meaning the text was found
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            boldPartIndex,
                            boldPartIndex + boldPart.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
                tv.text = spannableMessage
            }

            val toast = Toast(context)
            toast.apply {
                duration = Toast.LENGTH_SHORT
                setMargin(0f, 0f)
                // Combined gravity pins the toast to the top edge and stretches it to full width,
                // with no offset.
                setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
                view = layout
            }.show()
        } catch (exception: Exception) {
            Logger3.logException(4, "GamePageToasts", exception)
        }
    }

}
