/*
 * Asks the user to confirm a redirect to a given casino game, with the game's title shown in bold
 * inside the message. Each button passes the same game to its own callback and then dismisses the
 * dialog.
 */
package casino.dialogs

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.ui.dialog.PositionedDialog

import common.helpers.extensions.setOnSafeClickListener

@Suppress("LongParameterList")
class GameRedirectDialog(
    context: Context,
    val game: CasinoGameViewModel,
    val redirectToGame: (CasinoGameViewModel) -> Unit,
    val onCancelRedirection: (CasinoGameViewModel) -> Unit,
) : PositionedDialog(
    c = context,
    windowAnimations = R.style.LoyaltyPopupDialogAnimation
) {

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.game_redirect_dialog)

        // The game title is substituted into the localized template, so it also has to be located
        // again afterwards in order to style it.
        val message = context.getString(
            R.string.game_redirect_dialog_message,
            game.title
        )
        with(SpannableString(message)) {
            // indexOf finds the first occurrence of the title. If the template text contains it
            // earlier, that earlier copy is bolded. A missing title gives -1, and no bold is
            // applied. For example, the title "Joker" in "Open Joker?" spans indices 5 to 10.
            val startIndex = message.indexOf(game.title)

            // Bold the game title inside the message
            if (startIndex >= 0) {
                setSpan(
                    StyleSpan(Typeface.BOLD), startIndex,
                    startIndex + game.title.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            findViewById<TextView>(R.id.tvMessage).apply {
                text = this@with
            }
        }

        // Each callback receives the game before the dialog is dismissed, so the callback runs
        // while the dialog is still showing.
        findViewById<View>(R.id.bRedirect).setOnSafeClickListener {
            redirectToGame.invoke(game)
            dismiss()
        }

        findViewById<View>(R.id.bCancel).setOnSafeClickListener {
            onCancelRedirection.invoke(game)
            dismiss()
        }
    }
}
