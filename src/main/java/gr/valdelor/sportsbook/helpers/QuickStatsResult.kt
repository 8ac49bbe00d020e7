/*
 * Outcome of a quick-stats load: either the stats DTO or an error message that defaults to
 * "Error".
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.sportsbook.danae.network.model.response.QuickStatsDto

sealed class QuickStatsResult {
    data class Success(val data: QuickStatsDto) : QuickStatsResult()
    data class Error(val errorMessage: String = "Error") : QuickStatsResult()
}
