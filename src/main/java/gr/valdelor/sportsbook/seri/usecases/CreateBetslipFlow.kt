/*
 * Builds a new betslip from the given selections and reports progress through the producer scope's
 * channel. When confirmation is needed and the current betslip has legs, it emits a replace-dialog
 * result instead. Otherwise it hands the scope to a create callback and waits until the channel is
 * closed.
 */
package gr.valdelor.sportsbook.seri.usecases

import com.selrinix.sportsbook.betslip.model.BetslipSelections
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<AddPredictionsResult>.createBetslipFlow(
    useCase: AddPredictionsToBetslipUseCase,
    needsConfirmation: Boolean,
    selections: BetslipSelections
) {
    // An existing betslip with legs has to be confirmed for replacement first
    if (needsConfirmation && !useCase.betslip.betslipViewModel?.legs.isNullOrEmpty()) {
        trySend(
            AddPredictionsResult.ShowReplaceBetslipDialog(
                selections
            )
        )
        // Closing straight after the send makes awaitClose below return at once, so the dialog
        // result is the only item this branch emits.
        close()
    } else {
        createBetslip(
            useCase,
            selections
        )
    }

    // Suspends until the channel is closed, by the empty-betslip callback or the branch above, so
    // callbacks started by createBetslip can still send into it.
    awaitClose()
}

private fun ProducerScope<AddPredictionsResult>.createBetslip(
    useCase: AddPredictionsToBetslipUseCase,
    selections: BetslipSelections
) {
    val requestDto = useCase.createBetslipMapper.map(
        selections = selections,
        origin = AddToBetslipTriggerOrigin.Master,
        parentOrigin = AddToBetslipTriggerParentOrigin.Master
    )
    // CreateBetslipCallback receives this scope, and an empty betslip closes the channel, which
    // ends the wait in createBetslipFlow.
    useCase.betslip.createBetslip(
        requestDto = requestDto,
        callback = CreateBetslipCallback(
            this,
            useCase,
            selections
        ),
        analyticsName = selections.analyticsLabel,
        emptyBetslipCallback = Callback { _ -> close() }
    )
}
