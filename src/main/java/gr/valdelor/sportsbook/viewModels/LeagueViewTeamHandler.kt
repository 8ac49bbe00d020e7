/*
 * Serves as a callback for ViewTeam intents. Each one launches onViewTeamClicked in the view
 * model's scope on its default dispatcher.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.viewModels.hottab.TeamsIntent.ViewTeam
import kotlinx.coroutines.launch

internal class LeagueViewTeamHandler(
    private val viewModel: LeagueFragmentViewModel,
) : (ViewTeam) -> Unit {
    override fun invoke(effect: ViewTeam) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.defaultDispatcher) {
            viewModel.onViewTeamClicked(effect)
        }
    }
}
