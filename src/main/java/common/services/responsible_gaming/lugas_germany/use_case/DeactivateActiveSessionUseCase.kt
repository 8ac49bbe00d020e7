/*
 * Asks the sportsbook API to end the current session and reduces the response to two outcomes,
 * with Succeeded returned only when the call succeeds and its payload reports isSuccess.
 */
package common.services.responsible_gaming.lugas_germany.use_case

import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.interfaces.SportsbookApi

class DeactivateActiveSessionUseCase(private val networkServiceControllerIf: SportsbookApi) {

    suspend operator fun invoke(): DeactivateResult {
        return when(val response = networkServiceControllerIf.deactivateActiveSession()){
            is ResultState.ErrorState -> DeactivateResult.Failed
            is ResultState.SuccessState -> response.data?.let {
                // An error state, a null payload or isSuccess being false all lead to Failed.
                return if(it.isSuccess) DeactivateResult.Succeeded
                else DeactivateResult.Failed
            } ?: DeactivateResult.Failed
        }
    }

    sealed class DeactivateResult {
        object Failed : DeactivateResult()
        object Succeeded : DeactivateResult()
    }
}
