package common.helpers

import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.models.LoginConfigurationData
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import kotlinx.coroutines.withContext

/**
 * Requests the login configuration on the IO dispatcher and hands the result over to
 * [deliverLoginConfiguration] on the main dispatcher. On an error result [failure] is run
 * on the main dispatcher.
 */
suspend fun loadLoginConfiguration(
    networkServiceController: SportsbookApi,
    dispatcherProvider: DispatcherProvider,
    success: ResponseCallback<LoginConfigurationData?>,
    failure: Runnable
) {
    // withContext suspends until its block finishes, so this function returns only after the
    // success or failure callback has run on the main dispatcher.
    withContext(dispatcherProvider.ioDispatcher) {
        val resultState = networkServiceController.getLoginConfiguration()
        when (resultState) {
            is ResultState.SuccessState -> {
                withContext(dispatcherProvider.mainDispatcher) {
                    deliverLoginConfiguration(resultState, success, failure)
                }
            }
            is ResultState.ErrorState -> {
                withContext(dispatcherProvider.mainDispatcher) { failure.run() }
            }
        }
    }
}
