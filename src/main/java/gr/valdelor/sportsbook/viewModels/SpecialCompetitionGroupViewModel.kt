/*
 * Fetches group teams as a LeagueIdDto and exposes the result, a loading flag and any VolleyError
 * as LiveData. setUrls must be called first. fetchTeams raises the loading flag before handing
 * both callbacks to the controller, and whichever callback runs lowers it again.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.LeagueIdDto

class SpecialCompetitionGroupViewModel(
    private val networkServiceController: NetworkServiceController
) : ViewModel() {
    private lateinit var subDomain: String
    private lateinit var matchesRelativeUrl: String

    private val _teams: MutableLiveData<LeagueIdDto>
            by lazy { MutableLiveData<LeagueIdDto>() }
    /**
     * True from the start of fetchTeams until either callback runs; it stays null until the first
     * fetch.
     */
    private val _loadingState by lazy { MutableLiveData<Boolean>() }
    private val _error by lazy { MutableLiveData<VolleyError>() }

    fun setUrls(domain: String, relativeUrl: String) {
        subDomain = domain
        matchesRelativeUrl = relativeUrl
    }

    fun fetchTeams(useQaServer: Boolean = true) {
        _loadingState.value = true
        networkServiceController.getGroupTeams(
            subDomain,
            matchesRelativeUrl,
            useQaServer,
            ::onTeamsFetchedSuccess,
            ::onTeamsFetchedFail
        )
    }

    private fun onTeamsFetchedSuccess(teams: LeagueIdDto) {
        _teams.value = teams
        _loadingState.value = false
    }

    private fun onTeamsFetchedFail(volleyError: VolleyError) {
        // The flag is lowered last, so observers that react to loading ending already see the
        // cleared teams and the error.
        _teams.value = null
        _error.value = volleyError
        _loadingState.value = false
    }

    fun getTeams(): LiveData<LeagueIdDto> = _teams

    fun getLoadingState(): LiveData<Boolean> = _loadingState

    fun getError(): LiveData<VolleyError> = _error
}
