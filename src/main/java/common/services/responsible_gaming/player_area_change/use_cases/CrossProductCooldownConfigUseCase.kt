/*
 * Asks the sportsbook API for the cross-product cooldown config and turns the reply into a Result
 * that succeeds only when the call works and the config reports itself active; a network error
 * passes its own exception through.
 */
package common.services.responsible_gaming.player_area_change.use_cases

import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.interfaces.SportsbookApi

/**
 * Use case to check if cross-product cooldown config is active.
 */
class CrossProductCooldownConfigUseCase(
    private val networkServiceController: SportsbookApi
) {

    suspend operator fun invoke(): Result<Unit> {
        return when (val result = networkServiceController.getCrossProductCooldownConfig()) {
            is ResultState.ErrorState -> Result.failure(result.exception)
            is ResultState.SuccessState -> {
                // A null payload and an inactive flag both land in the same failure, so callers
                // cannot tell them apart.
                if (result.data?.getActive() == true) {
                    Result.success(Unit)
                } else {
                    Result.failure(IllegalStateException("Cross product cooldown config inactive"))
                }
            }
        }
    }
}
