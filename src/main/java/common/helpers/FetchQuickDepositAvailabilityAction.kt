/*
 * Asks the network controller for quick deposit availability and writes the data, or null on
 * failure, into the helper's shared state.
 */
package common.helpers

import com.selrinix.network.states.ResultState
import BranoLio.ui.models.ModelUtils

class FetchQuickDepositAvailabilityAction( val helper: SbCasinoUserHelper) {
    suspend operator  fun invoke() {
        when (val result = helper.networkServiceController.getQuickDepositAvailability()) {
            is ResultState.SuccessState -> {

                helper.quickDepositAvailability.value  = result.data
            }
            is ResultState.ErrorState -> {

                // Null replaces any earlier value, and a missing exception message reaches the log
                // as the text null.
                helper.quickDepositAvailability.value  = null
                // Logged at Log.INFO priority under the helper's tag
                ModelUtils.logMessage(4, "fetchQuickDepositAvailability failed: ", result.exception.message.toString(), "SbCasinoUserHelper")
            }
        }
    }
}
