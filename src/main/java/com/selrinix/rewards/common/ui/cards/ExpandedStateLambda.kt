/*
 * Builds a one-argument function whose effect is chosen by `kind`, based on the `expanded` flag.
 * Kind 0 writes an accessibility state description, and kind 1 writes an opt-in flag into
 * analytics parameters; both return Unit. Any other kind returns a copy of a
 * `CollapsedBetslipState` with `isExpanded` set, so only that kind works as a state-update
 * function.
 */
package com.selrinix.rewards.common.ui.cards

import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import common.helpers.AnalyticsParams
import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipState

class ExpandedStateLambda(
    @JvmField val expanded: Boolean,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        return when (kind) {
            0 -> {
                val semantics = target as SemanticsPropertyReceiver
                // Screen readers get the English words "expanded" or "collapsed" as the node's
                // state description.
                semantics.stateDescription = if (expanded) "expanded" else "collapsed"
                Unit
            }
            1 -> {
                val analyticsParams = target as AnalyticsParams
                analyticsParams.put("userOptinStatus", if (expanded) "True" else "False")
                Unit
            }
            else -> {
                val oldState = target as CollapsedBetslipState
                // The input state is left as it is; the changed copy is the result.
                oldState.copy(isExpanded = expanded)
            }
        }
    }
}
