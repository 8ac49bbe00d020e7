/*
 * Checks whether a profile alias is acceptable by posting it to the profile service on the IO
 * dispatcher. handleResponse splits the response three ways. A success becomes an empty
 * ValidateAliasResponseModel, an error body can be converted to a NetworkModel, and an error model
 * becomes a validation result.
 */
package social.onboarding.data.repositories

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.helpers.handleResponse
import social.core.service.profile.UserProfileService
import social.onboarding.domain.models.ValidateAliasResponseModel
import social.onboarding.domain.repositories.ValidateAliasRepository
import social.profile.domain.models.ProfilePostModel

class ValidateAliasRepositoryImpl(
    private val redirectionMapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    private val validateAliasMapper: Converter2<SocialErrorResponseDto, ValidateAliasResponseModel>,
    private val dispatcherProvider: DispatcherProvider,
    private val userProfileService: UserProfileService
) : ValidateAliasRepository {
    /**
     * A plain success always yields a ValidateAliasResponseModel with no errors, which is what
     * callers receive when the alias is accepted.
     */
    override suspend fun validateAlias(alias: String): ExecutionResult<ValidateAliasResponseModel> {
        // Only the alias field is set on the request body.
        val body = ProfilePostModel(alias = alias)
        return withContext(dispatcherProvider.ioDispatcher) {
            val response = userProfileService.postValidateAlias(body)
            response.handleResponse(
                success = { ValidateAliasResponseModel() },
                errorMapper = { it?.let { redirectionMapper.convert(it) } },
                errorModelMapper = { errorResponse ->
                    errorResponse?.let { errorResponse ->
                        validateAliasMapper.convert(errorResponse)?.let {
                            // A rejected alias is still returned as ExecutionResult.Success
                            // carrying the converted model, so callers must inspect the model
                            // itself. An ErrorResult with the fixed message comes back only when
                            // the error body is null or its conversion returns null.
                            ExecutionResult.Success(it)
                        } ?: ExecutionResult.ErrorResult(message = "Validation failed")
                    } ?: ExecutionResult.ErrorResult(message = "Validation failed")
                }
            )
        }
    }
}
