package social.onboarding.data.repositories

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.helpers.handleNetworkResponse
import social.core.service.profile.UserProfileService
import social.onboarding.domain.models.ValidateAliasResponseModel
import social.onboarding.domain.repositories.StepConfigRepository
import social.profile.domain.models.ProfilePostModel

/**
 * Repository implementation which provides the create account data
 *
 * @property redirectionMapper Converter which provides mapping from [SocialErrorResponseDto] to a [NetworkModel]
 * @property validateAliasMapper Converts [SocialErrorResponseDto] error to [ValidateAliasResponseModel]
 * @property dispatcherProvider Provides the dispatcher for executing blocking IO Tasks
 * @property userProfileService A service for creating a user profile
 */
public class CreateAccountRepositoryImpl(
    private val redirectionMapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    private val validateAliasMapper: Converter2<SocialErrorResponseDto, ValidateAliasResponseModel>,
    private val dispatcherProvider: DispatcherProvider,
    private val userProfileService: UserProfileService
) : StepConfigRepository {

    /**
     * Creates the profile for the given alias and reports the alias validation outcome, despite
     * the method name.
     */
    override suspend fun getStepConfig(alias: String): ExecutionResult<ValidateAliasResponseModel> {
        val params = ProfilePostModel(alias)

        // The network call runs on the IO dispatcher, so this function can be called from the main
        // thread.
        return withContext(dispatcherProvider.ioDispatcher) {
            val response = userProfileService.postCreateProfile(params)

            // Success maps to an empty ValidateAliasResponseModel, so the response body is ignored
            // on success.
            response.handleNetworkResponse(
                mapSuccess = { ValidateAliasResponseModel() },
                mapRedirection = { it?.let { redirectionMapper.convert(it) } },
                mapError = { response ->
                    response?.let {
                        // A client error with a body the mapper can convert is returned as Success
                        // carrying that model, so callers must inspect the model to tell accepted
                        // from rejected aliases. A missing body or a null conversion both end up
                        // as the same "Validation failed" error.
                        validateAliasMapper.convert(it)?.let { validateAliasModel ->
                            ExecutionResult.Success(validateAliasModel)
                        } ?: ExecutionResult.ErrorResult(null, null, "Validation failed")
                    } ?: ExecutionResult.ErrorResult(null, null, "Validation failed")
                })
        }
    }
}
