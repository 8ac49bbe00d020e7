package social.onboarding.data.repositories

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.helpers.handleNetworkResponse
import social.onboarding.data.models.welcome.SocialWelcomeDto
import social.onboarding.data.services.SocialOnboardingService
import social.onboarding.domain.models.WelcomeModel
import social.onboarding.domain.repositories.WelcomePagesRepository

/**
 * Repository which provides all the Welcome Pages Modules
 *
 * @property service [SocialOnboardingService] service for performing the network requests
 * @property dispatcherProvider Provides the dispatcher for executing blocking IO Tasks
 * @property redirectionMapper Mapping from [SocialErrorResponseDto] to a [NetworkModel]
 * @property welcomePagesMapper Mapping from [SocialWelcomeDto] to a [WelcomeModel]
 */
public class OnboardingWelcomePagesRepositoryImpl(
    private val service: SocialOnboardingService,
    private val dispatcherProvider: DispatcherProvider,
    private val redirectionMapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    private val welcomePagesMapper: Converter2<SocialWelcomeDto, WelcomeModel>
) : WelcomePagesRepository {

    /**
     * The result can be Success with a null value when welcomePagesMapper returns null for the
     * body.
     */
    override suspend fun getWelcomePages(): ExecutionResult<WelcomeModel?> {
        // The request and the mapping both run on the IO dispatcher, so callers may suspend from
        // the main thread.
        return withContext(dispatcherProvider.ioDispatcher) {
            val response = service.getWelcomePages()

            // With onClientError set to null, a 4xx response gets no custom mapping here and falls
            // to the default handling in handleNetworkResponse.
            response.handleNetworkResponse(
                mapSuccess = { welcomePagesMapper.convert(it) },
                mapRedirection = { it?.let { redirectionMapper.convert(it) } },
                mapError = null
            )
        }
    }
}
