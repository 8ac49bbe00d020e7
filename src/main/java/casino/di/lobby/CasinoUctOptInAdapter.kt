/*
 * Turns the bonus API's tournament opt-in call into an OptInResult, which is either a success
 * carrying the opted-in flag or a failure.
 */
package casino.di.lobby

import com.selrinix.casino.lobby.uct.port.OptInResult
import com.selrinix.network.states.ResultState

import common.controllers.bonus.BonusApi

/**
 * Maps the [BonusApi] tournament opt-in call to an [OptInResult].
 */
class CasinoUctOptInAdapter(val bonusServiceController: BonusApi) {

    /**
     * A success with null data or a missing opt-in status counts as not opted in (false). Any
     * error state maps to the single shared failure instance.
     */
    suspend fun optIn(tournamentId: String): OptInResult =
        when (val result = bonusServiceController.optInCasinoTournament(tournamentId)) {
            is ResultState.SuccessState ->
                OptInResult.OptInSuccess(result.data?.optInStatus?.getHasOptedIn() ?: false)

            is ResultState.ErrorState -> OptInResult.OptInFailure.INSTANCE
        }
}
