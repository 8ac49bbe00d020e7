package gr.valdelor.sportsbook.interfaces

import com.android.volley.VolleyError
import gr.valdelor.sportsbook.models.LeagueDescriptionDto
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.SportsTreeDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.options.LiveLeaguesOptions
import gr.valdelor.sportsbook.models.specialCompetition.SpecialCompetitionDetailedTeamPlayerDto
import gr.valdelor.sportsbook.models.specialCompetition.SpecialCompetitionHotDto
import gr.valdelor.sportsbook.models.specialCompetition.SpecialCompetitionOffersHolderDto
import gr.valdelor.sportsbook.models.specialCompetition.SpecialCompetitionTeamHolderDto

/**
 * Sportsbook network requests. Each request reports its result through the given success or
 * failure callback.
 */
interface NetworkServiceController {
    fun getLiveSchedule(onSuccess: (List<EventDto>) -> Unit, onFailure: () -> Unit)

    fun getMatches(
        subDomain: String,
        relativeUrl: String,
        refresh: Boolean,
        onSuccess: (LeagueIdDto) -> Unit,
        onFailure: (VolleyError) -> Unit,
    )

    fun getSpecialCompetitionOffers(
        subDomain: String,
        relativeUrl: String,
        useQaServer: Boolean,
        onSuccess: (SpecialCompetitionOffersHolderDto) -> Unit,
        onFailure: (VolleyError) -> Unit,
    )

    fun getGroupTeams(
        subDomain: String,
        relativeUrl: String,
        useQaServer: Boolean,
        onSuccess: (LeagueIdDto) -> Unit,
        onFailure: (VolleyError) -> Unit,
    )

    fun getSpecialCompetitionHot(
        subDomain: String,
        useQaServer: Boolean,
        onSuccess: (SpecialCompetitionHotDto) -> Unit,
        onFailure: (VolleyError) -> Unit,
    )

    fun getSpecialsTeams(
        subDomain: String,
        relativeUrl: String,
        useQaServer: Boolean,
        onSuccess: (LeagueIdDto) -> Unit,
        onFailure: (VolleyError) -> Unit,
    )

    fun fetchSpecialCompetitionSections(
        subDomain: String,
        showProgressBar: Boolean,
        onSuccess: (List<SportsTreeDto>) -> Unit,
        onFailure: (VolleyError) -> Unit,
    )

    fun fetchSpecialCompetitionTeamPlayer(
        subDomain: String,
        participantId: String,
        showProgressBar: Boolean,
        onSuccess: (SpecialCompetitionDetailedTeamPlayerDto) -> Unit,
        onFailure: (VolleyError) -> Unit,
    )

    fun fetchSpecialCompetitionTeams(
        subDomain: String,
        relativeUrl: String,
        showProgressBar: Boolean,
        onSuccess: (SpecialCompetitionTeamHolderDto) -> Unit,
        onFailure: (VolleyError) -> Unit,
    )

    fun getFavouriteLeagues(
        onSuccess: (List<LeagueDescriptionDto>) -> Unit,
        onFailure: (VolleyError) -> Unit,
    )

    fun saveFavouriteLeagues(
        options: LiveLeaguesOptions,
        onSuccess: () -> Unit,
        onFailure: (VolleyError) -> Unit,
    )
}
