/*
 * Fetches avatar palettes and avatar presets from the remote service on the IO dispatcher and
 * turns each response into an ExecutionResult. Both calls pass the response through
 * handleNetworkResponse, which maps success bodies with a mapper and error bodies with the shared
 * redirection converter.
 */
package social.onboarding.data.repositories

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext
import social.config.data.mappers.ProfileListMapper
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.helpers.handleNetworkResponse
import social.onboarding.data.mappers.PresetsMapper
import social.onboarding.data.services.SocialAvatarService
import social.onboarding.domain.models.SocialPresetsModel
import social.onboarding.domain.repositories.OnboardingRepository
import social.profile.domain.models.AvatarPalette

class AvatarPresetsRepositoryImpl(
    private val service: SocialAvatarService,
    private val redirectionMapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    private val presetsMapper: PresetsMapper,
    private val palettesMapper: ProfileListMapper,
    private val dispatcherProvider: DispatcherProvider
) : OnboardingRepository {

    override suspend fun getAvatarPalettes(): ExecutionResult<List<AvatarPalette>> {
        return withContext(dispatcherProvider.ioDispatcher) {
            // On success only the body's data field goes through the palettes mapper; a null error
            // body skips conversion, so the redirection value is null.
            service.getAvatarPalettes().handleNetworkResponse(
                mapSuccess = { palettesMapper.map(it.data) },
                mapRedirection = { it?.run { redirectionMapper.convert(it) } }
            )
        }
    }

    override suspend fun getPresets(): ExecutionResult<SocialPresetsModel> {
        return withContext(dispatcherProvider.ioDispatcher) {
            // Presets come from the avatars inside data, read with a safe call, so a missing data
            // object hands null to the static toPresetsModel.
            service.getPresets().handleNetworkResponse(
                mapSuccess = { PresetsMapper.toPresetsModel(it.data?.avatars) },
                mapRedirection = { it?.run { redirectionMapper.convert(it) } }
            )
        }
    }
}
