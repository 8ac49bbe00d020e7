package social.profile.data.reposiotories

import social.core.helpers.handleResponse

class GetProfileInfoByAliasRequest(
    private val impl: ProfileRepositoryImpl,
    private val alias: String
) {
    suspend operator fun invoke(): Any? {
        // Same flow as the id lookup, with the profile looked up by alias instead.
        val searchUserResponse = impl.profileService.getUserProfileFromAlias(alias)

        // Success maps to Profile, redirection to Outcome and error to ErrorResult, which is why
        // the return is Any?.
        return searchUserResponse.handleResponse(
            success = ProfileResponseToProfile(impl)::invoke,
            errorMapper = ProfileErrorToOutcome(impl)::invoke,
            errorModelMapper = SocialErrorToErrorResult()::invoke
        )
    }
}
