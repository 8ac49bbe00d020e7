/*
 * Turns betslip selections into a one-shot flow carrying a single AddPredictionsResult. When a
 * cached configuration flag is on and the caller allows a dialog, the flow suspends on
 * addPredictionsWithCreateBetslip. That method flattens every selection's ids into outcome ids and
 * hands them to the betslip with a callback that resumes the coroutine. Otherwise the flow emits
 * Success at once without calling the betslip.
 */
package gr.valdelor.sportsbook.seri.usecases

import com.selrinix.sportsbook.betslip.model.BetslipSelections
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.helpers.BetSlip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Adds the given predictions to the betslip.
 */
class AddPredictionsToBetslipUseCase(
    val createBetslipMapper: com.facebook.internal.logging.monitor.f,
    val mergeBetslipMapper: androidx.camera.core.impl.utils.c,
    val betslip: BetSlip,
    private val localConfiguration: LocalConfiguration,
) {
    fun execute(
        selections: BetslipSelections,
        showDialogIfNeeded: Boolean,
        isFromLeaderboard: Boolean,
    ): Flow<Any?> {
        // A null cached configuration, or any null link in the chain, counts as off, so the
        // Success-only branch runs.
        val flow = if (localConfiguration.cachedConfiguration?.rewriteConfiguration?.useRefactoredCreateBetslipFlow == true && showDialogIfNeeded) {
            callbackFlow<AddPredictionsResult> {
                val result = addPredictionsWithCreateBetslip(selections)

                send(result)
                // Closing after the single send lets collectors complete, and is required because
                // callbackFlow fails if its block returns while the channel is still open.
                close()
            }
        } else {
            callbackFlow<AddPredictionsResult> {
                send(AddPredictionsResult.Success)
                close()
            }
        }

        return flow
    }

    /**
     * Suspends until BetslipResultCallback resumes the continuation. Existing bets are kept
     * because replaceCurrentBets is false, and the trigger point is marked Master for both origin
     * and parent origin. Example: selections with ids [1,2] and [3] are sent as outcome ids
     * [1,2,3].
     */
    suspend fun addPredictionsWithCreateBetslip(
        selections: BetslipSelections,
    ): AddPredictionsResult =
        suspendCancellableCoroutine { continuation ->
            betslip.addBetsToBetslip(
                replaceCurrentBets = false,
                gomServiceUrl = null,
                outcomeIds = ArrayList(
                    selections.selections.flatMap { it.selectionIds },
                ),
                callback = BetslipResultCallback(continuation),
                triggerPoint = AddToBetslipTriggerPointMapper.create(
                    AddToBetslipTriggerOrigin.Master,
                    AddToBetslipTriggerParentOrigin.Master,
                ),
            )
        }
}
