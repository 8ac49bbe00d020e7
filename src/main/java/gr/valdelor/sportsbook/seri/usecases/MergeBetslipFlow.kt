/*
 * Merges the selections into the existing betslip, tagging every selection id with a Master
 * trigger point. MergeBetslipCallback gets this producer scope, and the snack-bar callback closes
 * the channel, which ends awaitClose.
 */
package gr.valdelor.sportsbook.seri.usecases

import com.selrinix.sportsbook.betslip.model.BetslipSelections
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<AddPredictionsResult>.mergeBetslipFlow(
    useCase: AddPredictionsToBetslipUseCase,
    selections: BetslipSelections
) {
    // One trigger point for every selection id of every selection
    val triggerPoints = selections.selections
        .flatMap { selection -> selection.selectionIds }
        .associateWith {
            // Runs once per id, so ids a and b from one selection plus c from another give three
            // entries; a repeated id keeps one entry, the last one created.
            AddToBetslipTriggerPointMapper.createTriggerPoint(
                origin = AddToBetslipTriggerOrigin.Master,
                parentOrigin = AddToBetslipTriggerParentOrigin.Master
            )
        }
    val betslipDto = useCase.mergeBetslipMapper.map(
        betslipSelection = selections,
        triggerPoints = triggerPoints
    )

    useCase.betslip.mergeIncomingBetslip(
        betslip = betslipDto,
        triggerOrigin = AddToBetslipTriggerOrigin.Master,
        analyticsName = selections.analyticsLabel,
        actionCallBack = MergeBetslipCallback(
            this,
            useCase,
            selections
        ),
        showSnackBarCallback = Callback { close() }
    )
    // Keeps the producer alive until the snack-bar callback or another holder of the scope closes
    // the channel.
    awaitClose()
}
