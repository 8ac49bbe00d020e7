/*
 * Turns the view model into a String click handler that launches URL navigation in viewModelScope
 * and returns without waiting.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PherminaUrlNavigator(
    val viewModel: LeaderboardViewModel2,
) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.viewModelScope.launch { viewModel.navigateToPherminaUrl(url) }
    }
}
