package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.specialCompetition.SpecialCompetitionDetailedTeamPlayerDto

class TeamPlayerViewModel constructor(
    private val networkServiceController: NetworkServiceController
) : ViewModel() {

    /**
     * Set only by setRequestParams. Calling fetchTeamPlayer before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subDomain: String
    private lateinit var participantId: String

    private val _teamPlayer by lazy { MutableLiveData<SpecialCompetitionDetailedTeamPlayerDto>() }


    private fun onTeamPlayerFetchedFail(networkError: VolleyError) {
        // A failure publishes a DTO with all three fields null instead of null, so observers must
        // check the fields to detect a failed fetch.
        _teamPlayer.value = SpecialCompetitionDetailedTeamPlayerDto(
            null,
            null,
            null
        )
    }

    private fun onTeamPlayerFetchedSuccess(teamPlayer: SpecialCompetitionDetailedTeamPlayerDto) {
        _teamPlayer.value = teamPlayer
    }

    /**
     * Fetches the team data based on the request params.
     * @param showProgressBar: whether to show progress bar or not
     */
    fun fetchTeamPlayer(showProgressBar: Boolean = true) {

        networkServiceController.fetchSpecialCompetitionTeamPlayer(
            subDomain, participantId, showProgressBar, ::onTeamPlayerFetchedSuccess,
            ::onTeamPlayerFetchedFail
        )
    }

    /**
     * Returns the team's data via LiveData
     */
    fun getTeamPlayer(): LiveData<SpecialCompetitionDetailedTeamPlayerDto> = _teamPlayer

    /**
     * Sets the params for the call
     * @param domain: the special sport's domain
     * @param type: 1 for teams, otherwise players
     * @param id: the participant's id
     */
    fun setRequestParams(domain: String, type: Int, id: String) {

        // Any value other than 1 selects players. For example, domain "x" with type 1 gives
        // "x/teams", and with type 2 or 0 it gives "x/players".
        val typeString = if (type == 1) "teams" else "players"
        subDomain = "%s/%s".format(domain, typeString)
        participantId = id
    }
}
