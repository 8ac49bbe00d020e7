package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.specialCompetition.SpecialCompetitionTeamHolderDto

class TeamsViewModel constructor(
    private val networkServiceController: NetworkServiceController
) : ViewModel() {

    /**
     * Both fields are set only by setTeamsParams, which must run before fetchTeams, or the first
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var subDomain: String
    private lateinit var matchesRelativeUrl: String

    private val _teams by lazy { MutableLiveData<SpecialCompetitionTeamHolderDto>() }


    private fun onTeamsFetchedFail(networkError: VolleyError) {
        // A failure publishes null, so observers of getTeams must handle a null value as the
        // failed case.
        _teams.value = null
    }

    private fun onTeamsFetchedSuccess(teams: SpecialCompetitionTeamHolderDto) {
        _teams.value = teams
    }

    /**
     * Fetches the teams based on the request params.
     * @param showProgressBar: whether to show progress bar or not
     */
    fun fetchTeams(showProgressBar: Boolean = true) {

        // Each call replaces the previously published teams. Call setTeamsParams again to fetch
        // with different params.
        networkServiceController.fetchSpecialCompetitionTeams(
            subDomain, matchesRelativeUrl, showProgressBar, ::onTeamsFetchedSuccess,
            ::onTeamsFetchedFail
        )
    }

    /**
     * Returns the teams of a sport via LiveData
     */
    fun getTeams(): LiveData<SpecialCompetitionTeamHolderDto> = _teams

    /**
     * Sets the params for the call
     * @param domain: the sport's domain
     * @param relativeUrl: the url to fetch the matches from
     */
    fun setTeamsParams(domain: String, relativeUrl: String) {

        this.subDomain = domain
        this.matchesRelativeUrl = relativeUrl
    }
}
