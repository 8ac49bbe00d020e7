package common.initialization.initializers

import com.selrinix.contracts.SuspendingAction
import gr.valdelor.sportsbook.helpers.ActionHelper
import gr.valdelor.sportsbook.helpers.BetslipContext

class ActionHelperInitializerImpl(
    private val actionHelper: ActionHelper,
    private val popUpHelper: BetslipContext,
) : SuspendingAction {
    override suspend fun execute() {
        // Gives the shared action helper its pop-up helper, so anything that reads listener on
        // it must run after this.
        actionHelper.listener = popUpHelper
    }
}
