/*
 * Refreshes the current session and stores its result data in the shared helper as the one-click
 * deposit availability.
 */
package common.helpers

import com.selrinix.network.states.ResultState
import BranoLio.ui.models.ModelUtils

class FetchOneClickDepositAvailabilityAction( val helper: SbCasinoUserHelper) {
    suspend operator  fun invoke() {
        when (val result = helper.networkServiceController.refreshCurrentSession()) {
            is ResultState.SuccessState -> {

                helper.oneClickDepositAvailability.value  = result.data
            }
            is ResultState.ErrorState -> {

                // Clearing to null on failure drops any value left from an earlier successful
                // fetch, and a missing exception message is logged as the text null.
                helper.oneClickDepositAvailability.value  = null
                // Logged at Log.INFO priority under the helper's tag
                ModelUtils.logMessage(4, "fetchOneClickDepositAvailability failed: ", result.exception.message.toString(), "SbCasinoUserHelper")
            }
        }
    }
}
