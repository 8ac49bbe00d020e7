/*
 * Starts from the default State and turns a details click into a one-off navigation effect.
 */
package winStreak.home.ui

import com.selrinix.android_utils.chronos.TimeWrapper
import com.selrinix.mvi.CoreViewModel

internal class WinStreakHomeViewModel(
    timeWrapper: TimeWrapper
) : CoreViewModel<HomeIntent, State, HomeEvent>(initialState = State()) {
    /**
     * A DetailsClicked intent emits a NavigateToDetails effect through setEffect, leaving state
     * unchanged.
     */
    override suspend fun handleEvent(intent: HomeIntent) {
        when (intent) {
            is HomeIntent.DetailsClicked -> setEffect { HomeEvent.NavigateToDetails() }
        }
    }
}
