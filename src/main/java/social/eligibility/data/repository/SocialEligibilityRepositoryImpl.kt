/*
 * Runs the eligibility check on the IO dispatcher and turns the service's Outcome into an
 * ExecutionResult<Unit>. Success carries no data, while an error body goes through the general
 * error mapper first and then the redirection mapper. A null error body is passed on as null.
 */
package social.eligibility.data.repository

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext
import social.core.data.mappers.socialError.SocialConfigErrorMapper
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.helpers.handleNetworkResponse
import social.eligibility.data.service.SocialEligibilityService
import social.eligibility.domain.repositories.EligibilityRepository

class SocialEligibilityRepositoryImpl(
    private val socialEligibilityService: SocialEligibilityService,
    private val dispatcherProvider: DispatcherProvider,
    private val redirectionMapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    private val generalErrorMapper: SocialConfigErrorMapper,
) : EligibilityRepository {

    /**
     * withContext runs the network call on the IO dispatcher and resumes on the caller's context
     * once it returns.
     */
    override suspend fun getUserEligibility(): ExecutionResult<Unit> = withContext(dispatcherProvider.ioDispatcher) {
        // The service call is evaluated first, so handleNetworkResponse receives an already
        // completed Outcome.
        handleNetworkResponse(
            socialEligibilityService.getUserEligibility(),
            { Unit },
            { error ->
                // The general error mapping wins; the redirection mapping is the fallback
                error?.let { generalErrorMapper.convert(it) ?: redirectionMapper.convert(it) }
            },
            null,
        )
    }
}
