/*
 * Sends a user's notification preference for a campaign to the bonus API on the IO dispatcher and
 * returns true only for a SuccessState result, false otherwise.
 */
package gr.valdelor.sportsbook.seri.usecases

import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.controllers.bonus.BonusApi
import kotlinx.coroutines.withContext

class SetNotificationPreferenceUseCase(
    private val networkServiceController: BonusApi,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Ids travel as decimal strings; e.g. campaignId 42 and notificationType 1 are sent as "42"
     * and "1".
     */
    suspend fun setNotificationPreference(
        campaignId: Int,
        notificationType: Int,
        shouldSendNotification: Boolean,
    ) = withContext(dispatcherProvider.ioDispatcher) {
        networkServiceController.setNotificationEnabled(
            campaignId.toString(),
            notificationType.toString(),
            shouldSendNotification,
        ) is ResultState.SuccessState
    }
}
