/*
 * Applies a bet-of-the-day result on the default dispatcher, then ends page loading and returns
 * both inputs paired.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.betofday.domain.model.BetOfDayModel
import com.selrinix.utils.Result2
import kotlinx.coroutines.withContext

internal suspend fun HomeFragmentViewModel.betsOfDayPair(
    betOfDayResult: Result2<List<BetOfDayModel>>?,
    selectedIds: Set<String>
): Pair<Result2<List<BetOfDayModel>>?, Set<String>> {
    withContext(dispatcherProvider.defaultDispatcher) { applyBetOfDayResult(betOfDayResult, selectedIds) }
    if (betOfDayResult != null) {
        // Set after withContext returns, so the list is applied first; null leaves loading
        // unchanged.
        isPageLoadingMutable.value = false
    }
    return betOfDayResult to selectedIds
}
