/*
 * Loads a mission's details and, for a logged-in user, that user's progress, then passes them to
 * handleFetchSuccess or reports an error. Both requests are started on the given scope before
 * either is awaited, so they run at the same time. Login state decides whether progress is
 * requested at all and whether details alone count as success.
 */
package casino.viewModels.missions.details

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.CasinoMissionProgressDto
import gr.valdelor.sportsbook.models.casinoMissions.dto.CasinoMissionDetailsDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import telnoFen.common.domain.mapping.TelnoFenMapper
import telnoFen.common.domain.model.StakeOfferError

suspend fun MissionDetailsViewModel.fetchMission(
    scope: CoroutineScope,
    autoOptIn: Boolean,
) {
    // An empty mission id reports a generic error at once and starts no requests.
    if (casinoMissionId.isEmpty()) {
        reportError(StakeOfferError.Type.GENERIC, "")
        return
    }

    val missionDetailsDeferred = scope.async { fetchMissionDetailsDeferred() }
    // User progress is only available for a logged-in user
    val userProgressDeferred = if (sbCasinoUserHelper.isLoggedIn) {
        scope.async { fetchUserProgressDeferred() }
    } else {
        null
    }

    val missionDetails = missionDetailsDeferred.await()
    val userProgress = userProgressDeferred?.await()
    // Login is checked again after awaiting, so a user who logged out while the requests ran is
    // treated as anonymous.
    val isLoggedIn = userProgressDeferred != null && sbCasinoUserHelper.isLoggedIn
    val isBothSuccess = missionDetails is ResultState.SuccessState &&
        userProgress is ResultState.SuccessState
    val isSuccessAnon = missionDetails is ResultState.SuccessState && !isLoggedIn

    // Branch order sets which result wins. For example, if details succeed but progress fails for
    // a logged-in user, the first two branches are false and the progress error is reported. If
    // both requests fail, the details error is reported.
    when {
        isBothSuccess -> {
            // A success that carries null data still ends in a generic error rather than a partial
            // screen.
            val details = (missionDetails as ResultState.SuccessState).data as CasinoMissionDetailsDto?
            val progress = (userProgress as ResultState.SuccessState).data as CasinoMissionProgressDto?
            if (details != null && progress != null) {
                handleFetchSuccess(
                    details,
                    progress,
                    autoOptIn,
                )
            } else {
                reportError(StakeOfferError.Type.GENERIC, "")
            }
        }
        isSuccessAnon -> {
            val details = (missionDetails as ResultState.SuccessState).data as CasinoMissionDetailsDto?
            if (details != null) {
                handleFetchSuccess(
                    details,
                    null,
                    autoOptIn,
                )
            } else {
                reportError(StakeOfferError.Type.GENERIC, "")
            }
        }
        missionDetails is ResultState.ErrorState -> reportError(
            TelnoFenMapper.mapError((missionDetails as ResultState.ErrorState).error).errorType,
            "",
        )
        userProgress is ResultState.ErrorState -> reportError(
            TelnoFenMapper.mapError((userProgress as ResultState.ErrorState).error).errorType,
            "",
        )
    }
}
