/*
 * Waits for a profile fetch that was started elsewhere, then passes its result to the success,
 * error or redirection handler.
 */
package social.profile.presentation

import kotlinx.coroutines.Deferred
import social.core.helpers.ExecutionResult
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.profile.domain.models.Profile

internal suspend fun ProfileViewModel.refreshProfile(profileJob: Deferred<ExecutionResult<Profile>>) {
    profileJob.await()
        .onSuccess {
            refreshProfileSuccess(it)
        }
        .onError { code, subCode, message ->
            refreshProfileError(code, subCode, message)
        }
        .onRedirection {
            refreshProfileRedirection(it)
        }
    // This runs after whichever handler fired, so the isLoading flag set by refreshScreenData is
    // cleared for all three kinds of result.
    updateState { copy(isLoading = false) }
}
