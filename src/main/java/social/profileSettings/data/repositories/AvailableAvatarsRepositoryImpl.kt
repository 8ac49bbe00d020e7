/*
 * Fetches the available avatar presets from the network and wraps the outcome in an
 * ExecutionResult. The raw response goes to handleNetworkResponse along with two lambdas. One maps
 * success data to a presets model; the other converts error DTOs with the injected redirection
 * mapper.
 */
package social.profileSettings.data.repositories

import com.selrinix.network.base.Converter
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.helpers.handleNetworkResponse
import social.onboarding.data.mappers.PresetsMapper
import social.onboarding.data.services.SocialAvatarService
import social.onboarding.domain.models.SocialPresetsModel
import social.profileSettings.domain.repositories.ProfileSettingsQueryRepository

internal class AvailableAvatarsRepositoryImpl(
    private val service: SocialAvatarService,
    private val mapper: PresetsMapper,
    private val redirectionMapper: Converter<SocialErrorResponseDto, NetworkModel>,
    dispachers: DispatcherProvider
) : ProfileSettingsQueryRepository {

    private val dispatchers: DispatcherProvider = dispachers
    override suspend fun fetchAvailable(): ExecutionResult<SocialPresetsModel> {
        // The request and its mapping both run on the IO dispatcher from the injected provider.
        return withContext(dispatchers.ioDispatcher) {
            val initialResponse = service.getAvailable()
            // The error lambda skips conversion when the error body is null and passes null on
            // instead of calling redirectionMapper.
            handleNetworkResponse(
                initialResponse,
                { dataDto ->
                    PresetsMapper.toPresetsModel(dataDto.data)
                },
                { error ->
                    error?.let { redirectionMapper.convert(it) }
                },
                null
            )
        }
    }


}
