package gr.valdelor.sportsbook.betslip.ui.state

import gr.valdelor.sportsbook.adapters.StateTransformFunction
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
Records once content has been present. Without content, updates the state when the
second flag is set and no content was seen yet; otherwise sets an effect.
*/
internal class ScreenStateCollector(
    private val isConnectedOnce: Ref.BooleanRef,
    private val model: BetslipFragmentViewModel,
) : FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        val (hasContent, isOfflineOrEmpty) = value

        when {
            hasContent -> {
                // After this, the collector no longer updates the state from the second flag;
                // later empty emissions only set the effect.
                isConnectedOnce.element = true
            }

            else -> {
                // The state update applies only before content was first present; an empty
                // emission after that, or one with the flag unset, sets the effect instead.
                if (isOfflineOrEmpty && !isConnectedOnce.element) {
                    model.updateState(StateTransformFunction(5))
                } else {
                    model.setEffect(StateValueSupplier(0))
                }
            }
        }
    }
}
