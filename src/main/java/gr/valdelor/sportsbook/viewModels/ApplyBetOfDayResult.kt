/*
 * Applies a nullable bet-of-the-day result to the view model and returns that same result.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.betofday.domain.model.BetOfDayModel
import com.selrinix.utils.Result2

/**
 * Null input returns null without touching state.
 */
internal fun HomeFragmentViewModel.applyBetOfDayResult(
    betOfDayResult: Result2<List<BetOfDayModel>>?,
    selectedIds: Set<String>
): Result2<List<BetOfDayModel>>? =
    betOfDayResult?.also { result ->
        result.onSuccess { setBetsOfTheDay(it, selectedIds) }
    }
