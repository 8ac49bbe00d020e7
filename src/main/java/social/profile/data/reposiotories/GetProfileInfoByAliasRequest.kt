/*
 * Requests a profile by alias from the repository's profile service and turns the response into an
 * ExecutionResult<Profile> through handleResponse, using mappers that all share the same
 * ProfileRepositoryImpl.
 */
package social.profile.data.reposiotories

import social.core.helpers.ExecutionResult
import social.core.helpers.handleResponse
import social.profile.domain.models.Profile

class GetProfileInfoByAliasRequest(
    private val impl: ProfileRepositoryImpl,
    private val alias: String
) {
    suspend operator fun invoke(): ExecutionResult<Profile> {
        // Each invoke makes a fresh request, and the result is not stored on impl.
        val searchUserResponse = impl.profileService.getUserProfileFromAlias(alias)

        // Success maps to Profile, redirection to Outcome and error to ErrorResult.
        return searchUserResponse.handleResponse(
            success = ProfileResponseToProfile(impl)::invoke,
            errorMapper = ProfileErrorToOutcome(impl)::invoke,
            errorModelMapper = SocialErrorToErrorResult()::invoke
        )
    }
}
