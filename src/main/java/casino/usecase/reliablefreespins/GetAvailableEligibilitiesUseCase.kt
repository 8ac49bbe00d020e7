/*
 * Fetches free-spin eligibilities from BonusApi on the IO dispatcher and maps each returned
 * campaign to an RfsEligibility.
 */
package casino.usecase.reliablefreespins

import casino.mappers.RfsEligibilityMapper
import casino.models.RfsEligibilitiesDto
import casino.viewModels.reliablefreespins.RfsEligibility
import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.withContext

class GetAvailableEligibilitiesUseCase(
    private val networkServiceController: BonusApi,
    private val dispatcherProvider: DispatcherProvider
) {
    suspend operator fun invoke(): List<RfsEligibility> = withContext(dispatcherProvider.ioDispatcher) {
        // A non-success state, null data or null campaigns all give an empty list. Campaigns the
        // mapper turns into null are dropped, so three campaigns with one unmappable give two
        // items.
        val response = networkServiceController.getRfsEligibilities()
        (response as? ResultState.SuccessState)?.data?.let { data ->
            (data as RfsEligibilitiesDto).campaigns
        }?.mapNotNull { eligibility ->
            RfsEligibilityMapper.toEligibility(eligibility)
        }.orEmpty()
    }
}
