/*
 * Forwards each collected copy-betslip dialog type to the delegate's action flow as a
 * CopyBetSlipDialogTypeSelected action, so the wall's action collectors see the selection.
 */
package social.core.presentation.delegates.myWall

import kotlinx.coroutines.flow.FlowCollector
import social.ui.components.posts.bet.CopyBetslipDialogType

private class BetslipTypeCollector(
    private val delegate: MyWallDelegateImpl,
) : FlowCollector<CopyBetslipDialogType> {

    override suspend fun emit(value: CopyBetslipDialogType) {
        delegate.actionFlow.emit(MyWallAction.CopyBetSlipDialogTypeSelected(value))
    }

}
