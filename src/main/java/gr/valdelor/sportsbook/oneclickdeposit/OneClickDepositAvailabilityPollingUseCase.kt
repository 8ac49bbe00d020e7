/*
 * Polls the session refresh call at the configured interval until the returned deposit request id
 * differs from the baseline id or the attempts run out. Error results report null through the
 * callback without stopping. A changed id reports the availability, or null when it lacks a
 * positive id or a method URL, and then ends collection.
 */
package gr.valdelor.sportsbook.oneclickdeposit

import com.selrinix.network.states.ResultState
import com.selrinix.network.utils.PollingManager
import com.selrinix.utils.concurrency.DispatcherProvider
import common.models.OneClickDepositAvailabilityDto
import common.models.OneClickDepositConfigurationDto
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration.Companion.seconds

class OneClickDepositAvailabilityPollingUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val networkServiceController: SportsbookApi
) {
    suspend operator fun invoke(
        dto: OneClickDepositConfigurationDto,
        baselineDepositRequestId: Long,
        onAvailabilityUpdated: (OneClickDepositAvailabilityDto?) -> Unit
    ) {
        val pollingIntervalInSeconds = dto.pollingIntervalInSeconds
        val maxPollingAttempts = dto.maxPollCount
        // A non-positive interval or count disables polling, so the callback is never called.
        if (pollingIntervalInSeconds <= 0 || maxPollingAttempts <= 0) return
        val pollingFlow = PollingManager(
            dispatcherProvider,
            pollingIntervalInSeconds.seconds.inWholeMilliseconds
        )
            .startPollingWithLimit(maxPollingAttempts) {
                networkServiceController.refreshCurrentSession()
            }
        pollingFlow.onEach(
            { result ->
                if (result is ResultState.ErrorState) onAvailabilityUpdated(null)
            }
        )
            // Stops once the polled deposit request id differs from the baseline one
            .firstOrNull { result ->
                when (result) {
                    is ResultState.ErrorState -> false
                    is ResultState.SuccessState -> {
                        val availability = result.data
                        // Missing data counts as id 0. With baseline 5 that differs and ends
                        // polling, but the callback receives null because 0 is not positive.
                        val availabilityDepositRequestId = availability?.depositRequestId ?: 0L
                        val isOneClickDepositAvailable =
                            availabilityDepositRequestId != baselineDepositRequestId
                        if (isOneClickDepositAvailable) {
                            onAvailabilityUpdated(
                                availability?.takeIf {
                                    availabilityDepositRequestId > 0L && !it.methodUrl.isNullOrEmpty()
                                }
                            )
                        }
                        // Returning true makes firstOrNull stop collecting. If no result matches,
                        // the function returns once the flow completes, with no final callback.
                        isOneClickDepositAvailable
                    }
                }
            }
    }
}
