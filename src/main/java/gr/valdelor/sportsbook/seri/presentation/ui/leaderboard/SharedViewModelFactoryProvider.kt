/*
 * On every call, returns the fragment's default view model factory, for callers that expect a
 * factory-producing function.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.lifecycle.ViewModelProvider

class SharedViewModelFactoryProvider(
    val fragment: LeaderboardFragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.defaultViewModelFactory
}
