/*
 * Fetches player protection activity on the IO dispatcher and reports back on the main dispatcher:
 * an error runs failure, while a success maps its Result on the default dispatcher and hands it to
 * success.
 */
package common.helpers

import com.selrinix.network.states.ResultState
import common.models.PlayerProtectionActivityData
import common.models.PlayerProtectionActivityDto
import kotlinx.coroutines.withContext

internal suspend fun SbCasinoUserHelper.loadPlayerProtectionActivity(
    success: SuccessCallback<PlayerProtectionActivityData>,
    failure: Runnable
) = withContext(dispatcherProvider.ioDispatcher) {
    when (val result = networkServiceController.getPlayerProtectionActivity()) {
        is ResultState.SuccessState -> withContext(dispatcherProvider.mainDispatcher) {
            handlePlayerProtectionActivitySuccess(result, success)
        }
        is ResultState.ErrorState -> withContext(dispatcherProvider.mainDispatcher) {
            failure.run()
        }
    }
}

private suspend fun SbCasinoUserHelper.handlePlayerProtectionActivitySuccess(
    result: ResultState.SuccessState<PlayerProtectionActivityDto>,
    success: SuccessCallback<PlayerProtectionActivityData>
) {
    // If the response has no data or no Result, neither callback runs.
    result.data?.Result?.let {
        val data = withContext(dispatcherProvider.defaultDispatcher) {
            toPlayerProtectionActivityData(it)
        }
        // Runs after the mapping returns, so the callback is back on the main dispatcher.
        success.onResult(data)
    }
}
