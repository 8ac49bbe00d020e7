package telnoFen.sportsbook.ui

import telnoFen.common.domain.model.WithdrawDialogState

/**
 * Reducer that rewrites only the withdraw dialog fields inside staticInfo.
 */
internal class WithdrawOptionUpdater(
    private val viewModel: StakeOfferViewModel,
    private val withdrawOption: WithdrawDialogState,
    private val forceWithdraw: Boolean
) : (State) -> State {
    override fun invoke(state: State): State {
        // Reads data from the state argument, so every other data field in that argument is kept.
        val data = state.data
        val currentStaticInfo = data.staticInfo

        // isDialogVisible follows forceWithdraw: true shows the dialog with withdrawOption, false
        // hides it while keeping that option.
        val updatedBackupData = currentStaticInfo.withdrawModel.copy(
            dialogState = withdrawOption,
            isDialogVisible = forceWithdraw
        )
        return state.copy(data = data.copy(staticInfo = currentStaticInfo.copy(withdrawModel = updatedBackupData)))
    }
}
