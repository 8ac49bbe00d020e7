/*
 * Shows a bottom sheet about selections already in the betslip and routes the user's answer back
 * to the caller. Each call first logs a popup-displayed analytics event for the given feature. It
 * then wraps the caller's three lambdas in ExistingSelectionsListener and passes that, with four
 * string resources, to the bottom sheet launcher. The class holds no state besides the analytics
 * engine.
 */
package gr.valdelor.sportsbook.helpers.dialogs

import androidx.fragment.app.FragmentManager
import com.betano.sportsbook.R
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.betslip.BettingActivityEvent
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetCallback
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetMessageFragment
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetText.Res

class ExistingSelectionsPopup(val analyticsEngine: AnalyticsEventListener) {
    fun showExistingSelectionsPopup(
        feature: BettingActivityEvent.PopupMessage.Feature,
        fragmentManager: FragmentManager,
        replaceClicked: () -> Unit,
        mergeClicked: () -> Unit,
        cancelClicked: () -> Unit
    ) {
        BettingActivityEvent.PopupMessage.Displayed.toEvent(feature).apply { analyticsEngine.onEvent(this) }
        // The wrappers call the caller's lambdas only when the sheet reports back.
        // ExistingSelectionsListener takes them in the order merge, replace, cancel.
        val replaceAction: () -> Unit = { replaceClicked() }
        val cancelAction: () -> Unit = { cancelClicked() }
        val mergeAction: () -> Unit = { mergeClicked() }
        val dialogCallbacks = ExistingSelectionsListener(mergeAction, replaceAction, cancelAction)

        // Which text each of the four resources fills is decided by
        // BottomSheetMessageFragmentLauncher, so their order must match its parameters.
        BottomSheetMessageFragment.BottomSheetMessageFragmentLauncher.show(fragmentManager, Res(R.string.betslip___message_existing_selections_title), Res(R.string.betslip___message_existing_selections_add),
            Res(R.string.betslip___message_existing_selections_replace), Res(R.string.bets___rebet_not_empty_betslip_message), dialogCallbacks)
    }

    class ExistingSelectionsListener(
        val mergeAction: () -> Unit,
        val replaceAction: () -> Unit,
        val cancelAction: () -> Unit
    ) : BottomSheetCallback {
        override fun onConfirm() {
            mergeAction.invoke()
        }

        override fun onCancel() {
            cancelAction.invoke()
        }

        /**
         * Dismissal, not confirm or cancel, is the callback that runs the replace action.
         */
        override fun onDismiss() {
            replaceAction.invoke()
        }
    }
}
