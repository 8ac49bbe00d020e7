package gr.valdelor.sportsbook.viewModels.hottab

import com.selrinix.network.utils.SuccessResult
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.models.sportsstats.OfferBannersDto
import gr.valdelor.sportsbook.viewModels.hottab.network.OfferBannersService
import kotlinx.coroutines.withContext

/**
 * Use case for fetching offer banners data.
 */
internal class GetOfferBannersUseCase(
    private val offerBannersService: OfferBannersService,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Fetch offer banners data. Returns OfferBannersDto from the specified URL, or null when the
     * request did not succeed.
     */
    suspend fun fetchOfferBanners(url: String): OfferBannersDto? =
        withContext(dispatcherProvider.ioDispatcher) {
            // Any result other than SuccessResult, including errors, collapses to null, so callers
            // cannot tell a failure apart from missing data.
            when (val result = offerBannersService.fetchOfferBanners(url)) {
                is SuccessResult -> result.data
                else -> null
            }
        }
}
