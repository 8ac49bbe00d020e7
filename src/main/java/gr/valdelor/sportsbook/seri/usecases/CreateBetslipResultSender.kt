/*
 * Runs addPredictionsWithCreateBetslip for the selections and offers its result with trySend,
 * which never suspends and drops the value if the channel refuses it.
 */
package gr.valdelor.sportsbook.seri.usecases

import com.selrinix.sportsbook.betslip.model.BetslipSelections
import kotlinx.coroutines.channels.SendChannel

internal suspend fun sendCreateBetslipResult(
    useCase: AddPredictionsToBetslipUseCase,
    selections: BetslipSelections,
    channel: SendChannel<AddPredictionsResult>
) {
    useCase.addPredictionsWithCreateBetslip(selections).let {
        channel.trySend(it)
    }
}
