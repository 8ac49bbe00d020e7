/*
 * Turns one untyped argument into the event or value a screen's handler expects. The type number
 * fixed at construction picks the cast and the wrapper, and the result goes to the stored
 * callback.
 */
package casino.composables.gamePlayPage

import android.view.View
import androidx.compose.ui.focus.FocusState
import casino.viewModels.GenericGameViewModel
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingFilterItem
import com.selrinix.ui.compose.SpanOutput
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import social.core.presentation.delegates.myWall.MyWallAction
import social.profile.presentation.ProfileAction
import tournaments.shared.presentation.screens.HowToPlayAction

/**
 * Each branch casts the argument to one class, so a mismatched argument throws ClassCastException.
 * The callback must be non-null for every type except 1.
 */
class GamePlayActionLambda(val type: Int, val callback: ((Any?) -> Unit)?) : (Any?) -> Unit {
    override fun invoke(onHyperLinkClicked: Any?) {
        // Types outside 0–6 take the last branch, which needs an Int.
        when (this.type) {
            0 -> { val url = onHyperLinkClicked as String
                callback!!(GenericGameViewModel.Event.HyperLinkClicked(url)) }
            1 -> callback?.invoke((onHyperLinkClicked as SpanOutput).text)
            // Type 2 forwards only when focus is gained; losing focus sends nothing.
            2 -> if ((onHyperLinkClicked as FocusState).isFocused) {
                callback!!(BetCopilotEvent.InputEvent.InputFieldFocused)
            }
            3 -> callback!!(BetsAction.Rebet(onHyperLinkClicked as BetUiModel))
            4 -> callback!!((onHyperLinkClicked as UpcomingFilterItem).id)
            5 -> callback!!(onHyperLinkClicked as View)
            6 -> callback!!(ProfileAction.OnMyWallEvent(onHyperLinkClicked as MyWallAction))
            else -> callback!!(HowToPlayAction.SlideChangedAction(onHyperLinkClicked as Int))
        }
    }
}
