/*
 * Fetches the current session timer figures and message from the sportsbook API, returning Success
 * with the mapped values or Unavailable on an error or an empty payload.
 */
package common.services.responsible_gaming.session.use_case

import com.selrinix.network.states.ResultState
import common.services.responsible_gaming.session.model.SessionTimerInfo
import gr.valdelor.sportsbook.interfaces.SportsbookApi

class GetSessionTimerInfoUseCase(
    private val networkServiceControllerIf: SportsbookApi,
) {

    suspend operator fun invoke(): InfoResult {
        return when (val result = networkServiceControllerIf.getSessionTimerInfo()) {
            is ResultState.ErrorState -> GetSessionTimerInfoUseCase.InfoResult.Unavailable
            is ResultState.SuccessState -> {
                val remoteConfig = result.data ?: return GetSessionTimerInfoUseCase.InfoResult.Unavailable
                val sessionTimerInfo = remoteConfig.run {
                    // A missing message becomes an empty string and missing profit or losses
                    // become 0.0, but wagered stays null when absent rather than being read as
                    // zero.
                    SessionTimerInfo(
                        textMessage = this.message ?: "",
                        profit = this.profit?.toDouble() ?: 0.0,
                        loss = this.losses?.toDouble() ?: 0.0,
                        wagered = this.wagered?.toDouble(),
                    )
                }
                GetSessionTimerInfoUseCase.InfoResult.Success(sessionTimerInfo)
            }
        }
    }

    sealed class InfoResult {
        object Unavailable : InfoResult()
        class Success(val sessionTimerInfo: SessionTimerInfo) : InfoResult()
    }
}
