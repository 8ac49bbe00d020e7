/*
 * Fetches a league's teams through GetLeagueActiveTeamsUseCase, turns them into list rows, and
 * publishes the outcome as a ViewState flow that stays Loading until fetchActiveTeams runs.
 */
package gr.valdelor.sportsbook.detailedinfo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arch.states.ViewState
import com.selrinix.android_utils.storage.availability
import gr.valdelor.sportsbook.detailedinfo.usecase.GetLeagueActiveTeamsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

class LeagueActiveTeamsViewModel(
    private val getLeagueActiveTeamsUseCase: GetLeagueActiveTeamsUseCase
): ViewModel() {
    /**
     * Written only by the callbacks in fetchActiveTeams; observers get the read-only stateFlow.
     */
    private val state = MutableStateFlow<ViewState<*>>(ViewState.Loading())
    val stateFlow = state.asStateFlow()

    fun fetchActiveTeams(leagueId: String, currentTeamId: String) {
        // Each result becomes a list that starts with one entry holding a null team, followed by
        // the teams whose id is not currentTeamId: teams A, B, C with currentTeamId B give null,
        // A, C, and a null team list gives only the null entry; the other callbacks set Content
        // with that list, Loading, or Error.
        getLeagueActiveTeamsUseCase.getActiveTeams(leagueId)
            .availability({ teams ->
                mutableListOf<LeagueActiveTeamsComponentData>().also { data ->
                    data.add(LeagueActiveTeamsComponentData(null))
                    teams    // exclude current team from active teams list
                        ?.filter { team -> team?.id != currentTeamId }
                        ?.map { team ->
                            data.add(LeagueActiveTeamsComponentData(team))
                        }
                }
            }, { state.value = ViewState.Content(it) }, { state.value = ViewState.Loading() }, { state.value = ViewState.Error() })
            .launchIn(viewModelScope)
    }
}
