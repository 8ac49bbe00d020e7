/*
 * Sends the current product name from the tracker to the sportsbook area-switch call and maps the
 * reply to a Result that succeeds only when the response says success is true; network errors keep
 * their original exception.
 */
package common.services.responsible_gaming.player_area_change.use_cases

import com.selrinix.network.states.ResultState
import com.selrinix.utils.tracking.ProductTracker
import gr.valdelor.sportsbook.interfaces.SportsbookApi

/**
 * Use case to acknowledge player area change.
 */
class PlayerAreaChangeAcknowledgeUseCase(
    private val networkServiceController: SportsbookApi,
    private val userJourneyTracker: ProductTracker
) {

    suspend operator fun invoke(): Result<Unit> {
        return when (val result = networkServiceController.switchPlayerArea(userJourneyTracker.getCurrentProductName())) {
            is ResultState.ErrorState -> Result.failure(result.exception)
            is ResultState.SuccessState -> {
                // A null response body fails just like success set to false, and both carry the
                // same exception message.
                if (result.data?.success == true) {
                    Result.success(Unit)
                } else {
                    Result.failure(IllegalStateException("Player area change acknowledgement failed"))
                }
            }
        }
    }
}
