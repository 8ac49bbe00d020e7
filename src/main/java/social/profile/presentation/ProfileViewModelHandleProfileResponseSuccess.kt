/*
 * Routes a profile fetch result to one of three handlers: success to handleSuccessProfileResponse
 * with the caller's flags, error to onProfileLoadError with its counts and tips, and redirection
 * to handleProfileResponseError.
 */
package social.profile.presentation

import social.core.helpers.ExecutionResult
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.profile.domain.models.Profile

internal suspend fun ProfileViewModel.handleProfileResponse(
    result: ExecutionResult<Profile>,
    refreshHistogram: Boolean,
    shouldUpdateSharedProfileData: Boolean,
    shouldAnimateStats: Boolean,
) {
    result
        .onSuccess { profile ->
            handleSuccessProfileResponse(
                profile,
                true,
                refreshHistogram,
                shouldUpdateSharedProfileData,
                shouldAnimateStats,
            )
        }
        .onError { friendsCount, copyBettorsCount, tips ->
            onProfileLoadError(friendsCount, copyBettorsCount, tips)
        }
        .onRedirection { error ->
            handleProfileResponseError(error)
        }
}
