/*
 * Adapts a typed callback into one that takes Any?, with kind choosing the cast and any wrapping
 * applied to the argument before it is forwarded. Kind 3 is the only branch that returns something
 * other than Unit: a String from the callback, or a locally formatted number if that fails. Every
 * kind outside 0 to 8 takes the last branch.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import casino.viewModels.missions.details.MissionDetailsAction
import gr.valdelor.sportsbook.myBets.models.MyBet
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import io.github.aakira.napier.Napier
import social.createPost.selectPost.presentation.SelectPostAction
import social.profile.presentation.ProfileAction
import java.text.NumberFormat

/**
 * A one-argument callback whose behaviour is selected by [kind]: the argument is handed to
 * [callback], either as it is or wrapped in an action.
 */
class CallbackAdapter(
    val kind: Int,
    val callback: (Nothing) -> Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // The cast is unchecked, so it never fails here. A wrong argument type instead shows up as
        // a ClassCastException from the cast inside the chosen branch.
        val forward = callback as (Any?) -> Any?
        return when (kind) {
            // ReportMessageRepositoryImpl.share uses this branch for failures: the error reaches
            // the callback first, and then a fixed message is logged.
            0 -> {
                forward(value as ApiError)
                Napier.e("GET Failed to report the message")
                Unit
            }
            // Passes the callback itself, not the value, together with the string "offset"; the
            // value only supplies the receiver.
            1 -> {
                (value as androidx.compose.ui.platform.c1).a.c(callback, "offset")
                Unit
            }
            2 -> {
                forward(MissionDetailsAction.ToggleChanged(value as Boolean))
                Unit
            }
            3 -> {
                // This cast is outside the try, so a non-Double still throws. Inside the try, any
                // Throwable, including a non-String return, leads to the fallback.
                val number = value as Double
                try {
                    forward(number) as String
                } catch (e: Throwable) {
                    // Fall back to plain number formatting with at most two decimals
                    val numberFormat = NumberFormat.getNumberInstance()
                    // In the default locale, 3.14159 becomes "3.14" and 2.0 becomes "2", since
                    // zero fraction digits are allowed.
                    numberFormat.maximumFractionDigits = 2
                    numberFormat.minimumFractionDigits = 0
                    numberFormat.format(number)
                }
            }
            4 -> {
                forward(value as String)
                Unit
            }
            5 -> {
                forward(value as Int)
                Unit
            }
            6 -> {
                forward(BetsAction.SelectBet(value as MyBet))
                Unit
            }
            7 -> {
                forward(BetsAction.OpenBet(value as String))
                Unit
            }
            8 -> {
                forward(SelectPostAction.SelectItem(value as Int))
                Unit
            }
            else -> {
                forward(ProfileAction.ResultReceived(value as String))
                Unit
            }
        }
    }
}
