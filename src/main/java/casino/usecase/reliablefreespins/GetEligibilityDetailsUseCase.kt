/*
 * Loads one eligibility's details by reward id and eligibility id on the IO dispatcher and maps
 * the successful payload to an RfsEligibility.
 */
package casino.usecase.reliablefreespins

import casino.mappers.RfsEligibilityMapper
import casino.models.RfsEligibilityDetailsDto
import casino.viewModels.reliablefreespins.RfsEligibility
import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.withContext

class GetEligibilityDetailsUseCase(
    private val networkServiceController: BonusApi,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * The result is nullable, and what a failed request returns is left to RfsEligibilityMapper
     * rather than decided here.
     */
    suspend fun getEligibilityDetails(rewardId: Int, eligibilityId: String): RfsEligibility? =
        withContext(dispatcherProvider.ioDispatcher) {
            // Both ids go to markStoryRead unchanged, and its success data is cast to
            // RfsEligibilityDetailsDto below.
            val response = networkServiceController.markStoryRead(
                rewardId = rewardId,
                eligibilityId = eligibilityId
            )
            // The mapper also receives null when the request did not succeed
            val details = (response as? ResultState.SuccessState<*>)?.data as RfsEligibilityDetailsDto?
            RfsEligibilityMapper.toEligibility(details)
        }
}
