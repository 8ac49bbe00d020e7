/*
 * Fetches specials teams for a sub-domain and relative URL and exposes them, plus any VolleyError,
 * as LiveData. setUrls must run before fetchTeams. fetchTeams hands the controller a success
 * callback that publishes the dto and a failure callback that clears it and publishes the error.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.LeagueIdDto

class SpecialCompetitionSpecialsViewModel(
    private val networkServiceController: NetworkServiceController
) : ViewModel() {
    private lateinit var subDomain: String
    /**
     * Reading this in fetchTeams before setUrls has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var matchesRelativeUrl: String

    private val _teams: MutableLiveData<LeagueIdDto>
            by lazy { MutableLiveData<LeagueIdDto>() }
    private val _error by lazy { MutableLiveData<VolleyError>() }

    fun setUrls(domain: String, relativeUrl: String) {
        subDomain = domain
        matchesRelativeUrl = relativeUrl
    }

    fun fetchTeams(useQaServer: Boolean = true) {
        networkServiceController.getSpecialsTeams(
            subDomain,
            matchesRelativeUrl,
            useQaServer,
            ::onTeamsFetchedSuccess,
            ::onTeamsFetchedFail
        )
    }

    private fun onTeamsFetchedSuccess(dto: LeagueIdDto) {
        _teams.value = dto
    }

    private fun onTeamsFetchedFail(volleyError: VolleyError) {
        // Clearing teams keeps an earlier successful result from remaining the current value after
        // a failure.
        _teams.value = null
        _error.value = volleyError
    }

    fun getTeams(): LiveData<LeagueIdDto> = _teams

    fun getError(): LiveData<VolleyError> = _error
}
