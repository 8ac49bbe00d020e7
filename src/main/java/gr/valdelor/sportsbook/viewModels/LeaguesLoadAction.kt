/*
 * Turns a callback that receives league regions and an optional live-events count into a
 * coroutine, launched in the view model's scope on its default dispatcher, which builds a
 * FetchLeaguesBlock from those values and runs it.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LeaguesLoadAction(
    private val viewModel: UpcomingFragmentViewModel
) : Function2<List<LeagueRegionDto>, Int?, Unit> {

    override fun invoke(leaguesDto: List<LeagueRegionDto>, liveEventsSize: Int?) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.defaultDispatcher) {
            FetchLeaguesBlock(viewModel, leaguesRegionDtoList = leaguesDto, liveEventsSize = liveEventsSize)()
        }
    }
}
