/*
 * Keeps the saved-betslip list in a state flow and refreshes it through three suspend calls on the
 * injected BetslipActions. An error result becomes a failed Result carrying its exception. A
 * success replaces the whole list with the one in the response, so observers see the latest
 * returned snapshot.
 */
package gr.valdelor.sportsbook.betslip.repository

import gr.valdelor.sportsbook.betslip.model.SavedBetslipDto
import gr.valdelor.sportsbook.betslip.model.SavedBetslipsDto
import gr.valdelor.sportsbook.interfaces.BetslipActions
import gr.valdelor.sportsbook.models.options.BetSlipOptions
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SaveBetslipRepository(private val betslipNetworkServiceController: BetslipActions) {

    /**
     * Internal, so code in the same module can set the list directly.
     */
    internal val mutableBetslips = MutableStateFlow<List<SavedBetslipDto>>(emptyList())
    /**
     * Read-only view of the same flow, not a copy.
     */
    val betslips: StateFlow<List<SavedBetslipDto>> = mutableBetslips

    /**
     * A null result throws through the !! operator instead of becoming a failure.
     */
    suspend fun getSavedBetslips(): Result<Unit> =
        when (val remoteResult = betslipNetworkServiceController.loadSelectedBet()!!) {
            is ResultState.ErrorState -> Result.failure(remoteResult.exception)
            is ResultState.SuccessState -> {
                // Null data or a null list yields an empty list, while data of any other type
                // makes the cast throw.
                mutableBetslips.value =
                    (remoteResult.data as SavedBetslipsDto?)?.savedBetslips ?: emptyList()
                Result.success(Unit)
            }
        }

    suspend fun saveBetslip(betslip: BetSlipOptions): Result<Unit> =
        when (val remoteResult = betslipNetworkServiceController.loadBetslipDetails(betslip)!!) {
            is ResultState.ErrorState -> Result.failure(remoteResult.exception)
            is ResultState.SuccessState -> {
                mutableBetslips.value =
                    (remoteResult.data as SavedBetslipsDto?)?.savedBetslips ?: emptyList()
                Result.success(Unit)
            }
        }

    /**
     * Follows the same steps as getSavedBetslips, differing only in the call made and its
     * argument.
     */
    suspend fun deleteSavedBetslip(betslipId: String): Result<Unit> =
        when (val remoteResult = betslipNetworkServiceController.loadBetslip(betslipId)!!) {
            is ResultState.ErrorState -> Result.failure(remoteResult.exception)
            is ResultState.SuccessState -> {
                mutableBetslips.value =
                    (remoteResult.data as SavedBetslipsDto?)?.savedBetslips ?: emptyList()
                Result.success(Unit)
            }
        }
}
