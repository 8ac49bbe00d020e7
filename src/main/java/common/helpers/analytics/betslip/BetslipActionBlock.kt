/*
 * Applies one analytics or accessibility update to an untyped receiver, chosen by actionType, as a
 * function object usable wherever an (Any?) -> Unit is expected.
 */
package common.helpers.analytics.betslip

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.selrinix.sportsbook.betting_common.presentation.analytics.putBetType
import common.helpers.BetBuilder

class BetslipActionBlock(val label: String?, val actionType: Int) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        // Types 0 and 1 need a BetBuilder receiver, and any other value needs a
        // SemanticsPropertyReceiver; otherwise the cast throws ClassCastException.
        when (actionType) {
            0 -> {
                val tracker = receiver as BetBuilder
                tracker.setAction("Add to Bet slip - Error betslip")
                tracker.setLabel(label ?: "")
                tracker.setPageType("Master")
            }
            1 -> {
                val tracker = receiver as BetBuilder
                tracker.putBetType(label)
            }
            else -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = label
            }
        }
    }
}
