/*
 * Runs the same flow as the alias lookup, keyed by a numeric profile id instead. It reuses the
 * same success, redirection and error mappers, so both lookups turn equal responses into equal
 * results.
 */
package social.profile.data.reposiotories

import social.core.helpers.ExecutionResult
import social.core.helpers.handleResponse
import social.profile.domain.models.Profile

class GetProfileInfoByIdRequest(
    private val impl: ProfileRepositoryImpl,
    private val profileId: Long
) {
    /**
     * Fetches one profile by id; the result depends on which handler handleResponse picks.
     */
    suspend operator fun invoke(): ExecutionResult<Profile> {
        // The id is passed to the service without any checks.
        val profileResponse = impl.profileService.getUserProfile(profileId)

        return profileResponse.handleResponse(
            success = ProfileResponseToProfile(impl)::invoke,
            errorMapper = ProfileErrorToOutcome(impl)::invoke,
            errorModelMapper = SocialErrorToErrorResult()::invoke
        )
    }
}
