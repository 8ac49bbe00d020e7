/*
 * Sends the user's avatar choices to the avatar service on the IO dispatcher. Each method wraps
 * its input in a post model, calls the service inside withContext, and runs the outcome through
 * handleNetworkResponse. There, success maps to Unit and any redirection error body is converted
 * by redirectionMapper.
 */
package social.onboarding.data.repositories

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.helpers.handleNetworkResponse
import social.onboarding.data.models.avatar.AvatarPaletteBody
import social.onboarding.data.models.avatar.AvatarPalettePostModel
import social.onboarding.data.models.avatar.AvatarPostModel
import social.onboarding.data.services.SocialAvatarService
import social.onboarding.domain.repositories.AvatarSelectionRepository
import social.profile.domain.models.AvatarPalette

internal class AvatarSelectionRepositoryImpl(
    private val service: SocialAvatarService,
    private val redirectionMapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    private val dispatcherProvider: DispatcherProvider,
) : AvatarSelectionRepository {

    override suspend fun updateProfile(palette: AvatarPalette): ExecutionResult<Unit> {
        // Only the palette's base and two accent values are copied into the nested request body.
        val body = AvatarPalettePostModel(
            AvatarPaletteBody(
                base = palette.base,
                accentOne = palette.accentOne,
                accentTwo = palette.accentTwo,
            ),
        )
        return withContext(dispatcherProvider.ioDispatcher) {
            val outcome = service.setAvatarPalette(body)
            // A null redirection body stays null and never reaches the mapper. Success carries no
            // payload, so the result holds Unit.
            outcome.handleNetworkResponse(
                mapSuccess = { },
                mapRedirection = { it?.let(redirectionMapper::convert) },
                null,
            )
        }
    }

    override suspend fun selectAvatar(avatarId: String) {
        // The id is sent unchecked, so an empty id still reaches the service.
        val body = AvatarPostModel(avatarId = avatarId)
        withContext(dispatcherProvider.ioDispatcher) {
            val outcome = service.setAvatar(body)
            outcome.handleNetworkResponse(
                mapSuccess = { },
                mapRedirection = { it?.let(redirectionMapper::convert) },
                null,
            )
        }
    }
}
