/*
 * Sends a profile update through the user profile service on the IO dispatcher and turns the
 * network response into an ExecutionResult of ValidateAliasResponseModel. Error bodies are read as
 * alias validation results rather than being passed on as raw errors.
 */
package social.profileSettings.data.repositories

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.helpers.handleNetworkResponse
import social.core.service.profile.UserProfileService
import social.onboarding.domain.models.ValidateAliasResponseModel
import social.profile.domain.models.ProfilePostModel
import social.profileSettings.domain.repositories.ProfileSettingsUpdateRepository

/**
 * Both mappers take the same SocialErrorResponseDto type; one produces a NetworkModel for
 * redirections, the other a ValidateAliasResponseModel for errors.
 */
class UpdateProfileRepositoryImpl(
    private val redirectionMapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    private val validateAliasMapper: Converter2<SocialErrorResponseDto, ValidateAliasResponseModel>,
    private val dispatcherProvider: DispatcherProvider,
    private val userProfileService: UserProfileService,
) : ProfileSettingsUpdateRepository {

    /**
     * An error body that maps is returned as Success, so callers find validation problems inside a
     * successful result rather than an ErrorResult. withContext runs the service call on the IO
     * dispatcher instead of the caller's context.
     */
    override suspend fun update(body: ProfilePostModel): ExecutionResult<ValidateAliasResponseModel> =
        withContext(dispatcherProvider.ioDispatcher) {
            // Success is a ValidateAliasResponseModel without errors, and redirection bodies map
            // through redirectionMapper, with a null body yielding null.
            userProfileService.postUpdateProfile(body).handleNetworkResponse(
                mapSuccess = { ValidateAliasResponseModel() },
                mapRedirection = { it?.let(redirectionMapper::convert) },
                mapError = {
                    // A missing body or a body that cannot be mapped counts as a failed validation
                    it?.let(validateAliasMapper::convert)
                        ?.let { result -> ExecutionResult.Success(result) }
                        ?: ExecutionResult.ErrorResult(null, null, "Validation failed")
                }
            )
        }
}
