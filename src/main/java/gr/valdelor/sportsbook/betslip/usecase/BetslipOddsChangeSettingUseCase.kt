/*
 * Turns an odds-change toggle into an OddsChange value and saves it through the repository's api.
 * Each public method logs an analytics event first, so the event is sent even when the save fails.
 * On success with a body, the server's returned setting is written into the user's stored betslip
 * settings and returned. It is returned in place of the value that was requested. An empty body or
 * an error state becomes a failed Result.
 */
package gr.valdelor.sportsbook.betslip.usecase

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.betslip.model.OddsChange
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.betslip.BetslipEvent
import gr.valdelor.sportsbook.betslip.repository.BetslipNetworkHolder

class BetslipOddsChangeSettingUseCase(
    private val repository: BetslipNetworkHolder,
    private val userHelper: SbCasinoUserHelper,
    private val analyticsEngine: AnalyticsEventListener
) {

    suspend fun setAllOddsAccepted(accepted: Boolean, higherAccepted: Boolean): Result<OddsChange> {
        val event: AnalyticsEvent = AnalyticsEventFactory.create(
            "Settings",
            "Accept any odds change ${if (accepted) "ON" else "OFF"}",
            BetslipEvent()
        ).event
        analyticsEngine.onEvent(event)

        // The accepted flag wins: accepted=true with higherAccepted=false still gives ALL, and
        // higherAccepted counts only when accepted is false.
        val change = when {
            accepted -> OddsChange.ALL
            higherAccepted -> OddsChange.HIGHER
            else -> OddsChange.NONE
        }
        return setOddsChangeSetting(change)
    }

    suspend fun setHigherOddsAccepted(accepted: Boolean): Result<OddsChange> {
        val event: AnalyticsEvent = AnalyticsEventFactory.create(
            "Settings",
            "Accept higher odds ${if (accepted) "ON" else "OFF"}",
            BetslipEvent()
        ).event
        analyticsEngine.onEvent(event)

        // Turning higher odds off gives NONE, so it also replaces any earlier ALL setting.
        val change = if (accepted) OddsChange.HIGHER else OddsChange.NONE
        return setOddsChangeSetting(change)
    }

    private suspend fun setOddsChangeSetting(change: OddsChange): Result<OddsChange> {
        return when (val result = repository.api.setOddsChangeSetting(change)) {
            is ResultState.SuccessState<*> -> {
                val dto = result.data
                if (dto != null) {
                    // Only oddsChange is replaced; copy keeps every other stored betslip setting
                    // as it was.
                    userHelper.updateBetslipSettings { current ->
                        current.copy(oddsChange = dto.oddsChangeSetting)
                    }
                    Result.success(dto.oddsChangeSetting)
                } else {
                    Result.failure(Exception("Empty response"))
                }
            }
            is ResultState.ErrorState<*> -> Result.failure(result.exception)
        }
    }
}
