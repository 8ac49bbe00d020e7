/*
 * Loads a mission's details and, for a logged-in user, its progress, then sends the combined
 * outcome to handleMissionDetails or handleFetchError. Both requests run as children of one
 * coroutineScope, so the function goes on only after both have finished.
 */
package gr.valdelor.sportsbook.viewModels.missions

import com.selrinix.sportsbook.network.model.SbMissionDetailsDto
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.models.missions.dto.progress.SbMissionProgressDto
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun SbMissionViewModel.fetchMissionBody(autoOptIn: Boolean) {
    // An empty id goes straight to the error path with no exception, before any request is made.
    if (missionId.isEmpty()) {
        handleFetchError(null)
        return
    }
    // Details and progress load in parallel; progress is requested only for a logged-in user.
    // Login is read once here, so the branches below match the check that decided whether
    // progress was fetched.
    val isLoggedIn = sbCasinoUserHelper.isUserLoggedInAsync
    val missionDetailsResult = coroutineScope {
        val missionDetailsDeferred = async { fetchMissionDetailsDeferred() }
        val userProgressDeferred = if (isLoggedIn) {
            async { fetchMissionUserProgressDeferred() }
        } else null
        missionDetailsDeferred.await() to userProgressDeferred?.await()
    }
    val missionDetails = missionDetailsResult.first
    val userProgress = missionDetailsResult.second
    // Order matters: a details error is reported ahead of a progress error, and a details success
    // with a progress error passes the first two branches to reach the last one.
    when {
        missionDetails is ResultState.SuccessState<*> && userProgress is ResultState.SuccessState<*> -> {
            // The casts are unchecked against star-projected data; a null payload in either result
            // is treated as a failure.
            val details = missionDetails.data as SbMissionDetailsDto?
            val progress = userProgress.data as SbMissionProgressDto?
            if (details != null && progress != null) handleMissionDetails(details, progress, autoOptIn) else handleFetchError(null)
        }

        // When logged out, userProgress is null, so only this branch can take a details success,
        // and it passes no progress.
        missionDetails is ResultState.SuccessState<*> && !isLoggedIn -> {
            val details = missionDetails.data as SbMissionDetailsDto?
            if (details != null) handleMissionDetails(
                details,
                null,
                autoOptIn
            ) else handleFetchError(null)
        }

        missionDetails is ResultState.ErrorState -> handleFetchError(missionDetails.exception)
        userProgress is ResultState.ErrorState -> handleFetchError(userProgress.exception)
    }
}
