/*
 * Adapts one untyped function to many typed call sites. invoke picks a mapping by kind and casts
 * the incoming value. It may then wrap the value in an action or intent, or pull out a single
 * field, before passing the result to callback and ignoring what callback returns. Any kind
 * outside 0 to 8 treats the value as a Boolean toggle.
 */
package common.services.responsible_gaming.session.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import com.selrinix.rewards.casino.ui.playables.model.OfferGameModel
import gr.valdelor.sportsbook.betslip.model.BetslipAction
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import gr.valdelor.sportsbook.ui.ActionButtonModel
import elreLio.presentation.viewmodel.RewardsAction
import social.profile.presentation.ProfileAction
import tournaments.sportsbook.presentation.screens.home.HomeIntent
import kotlin.math.roundToInt

// Shared callback wrapper: [kind] selects how the incoming value is mapped before it reaches [callback].
class CallbackAdapter(
    val kind: Int,
    val callback: Function1<*, *>,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?) {
        // This cast is unchecked, so if callback's parameter type doesn't match what kind
        // produces, the failure only appears when it is called.
        val target = callback as (Any?) -> Any?
        when (kind) {
            0 -> target(p1 as String)
            1 -> target(BetslipAction.TextChanged(p1 as String))
            2 -> target(p1 as Int)
            3 -> target(BetsAction.BetClicked(p1 as BetUiModel))
            4 -> target((p1 as ActionButtonModel.LineupsButton).eventInfo)
            // Upper 32 bits of the packed value
            5 -> target(((p1 as IntSize).a shr 32).toInt())
            6 -> target(RewardsAction.GameClicked(p1 as OfferGameModel))
            7 -> target(p1 as ProfileAction)
            8 -> {
                val coordinates = p1 as LayoutCoordinates
                // This is the y offset relative to the parent, rounded to the nearest pixel, so
                // 12.6 becomes 13; with no parent the callback receives 0.
                val position = coordinates.parentLayoutCoordinates?.localPositionOf(coordinates, Offset.Zero) ?: Offset.Zero
                target(position.y.roundToInt())
            }
            else -> target(HomeIntent.ToggleChanged(p1 as Boolean))
        }
    }
}
