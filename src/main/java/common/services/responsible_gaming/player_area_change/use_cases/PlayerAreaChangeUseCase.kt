package common.services.responsible_gaming.player_area_change.use_cases

import com.selrinix.network.states.ResultState
import com.selrinix.utils.tracking.ProductTracker
import gr.valdelor.sportsbook.interfaces.SportsbookApi

/**
 * Use case to check if player area change should be displayed.
 */
class PlayerAreaChangeUseCase(
    private val networkServiceController: SportsbookApi,
    private val userJourneyTracker: ProductTracker
) {

    /**
     * Returns time remaining in seconds if notice should be displayed, or failure exception otherwise.
     */
    suspend operator fun invoke(): Result<Long> {
        return when (val result = networkServiceController.changePlayerArea(userJourneyTracker.getCurrentProductName())) {
            is ResultState.ErrorState -> Result.failure(result.exception)
            is ResultState.SuccessState -> {
                val data = result.data
                // All three must hold: non-null data, a successful server response, and
                // displayNotice set; any one missing means no notice.
                if (data != null && data.success && data.displayNotice) {
                    // Widened to Long so callers get seconds in one type; for example, 90 becomes
                    // 90L.
                    Result.success(data.timeRemainingInSeconds.toLong())
                } else {
                    // Failure here means "do not show", not necessarily a network error.
                    Result.failure(IllegalStateException("Player area change should not be displayed"))
                }
            }
        }
    }
}
