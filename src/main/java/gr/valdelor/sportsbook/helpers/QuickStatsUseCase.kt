/*
 * Polls live quick stats for one event and returns the results as a flow of Outcome values.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.PollingManager
import com.selrinix.sportsbook.danae.network.model.response.QuickStatsDto
import gr.valdelor.sportsbook.live.danae.network.DanaeService
import kotlinx.coroutines.flow.Flow

class QuickStatsUseCase(
    val pollingManager: PollingManager,
    private val danaeService: DanaeService
) {
    operator fun invoke(
        eventId: String,
        language: Int,
        operator: Int,
        pollingIntervalMs: Long
    ): Flow<Outcome<QuickStatsDto, Unit>> {
        // The interval is set on the held manager before polling starts. Each invoke call sets it
        // again.
        pollingManager.setInterval(pollingIntervalMs)

        val pollingFlow = pollingManager.startPollingWithResult {
            danaeService.getLiveQuickStats(eventId, language, operator)
        }
        return pollingFlow
    }
}
