package casino.interfaces

import casino.models.CasinoSearchProvidersAndGamesDto
import casino.models.CasinoSearchResponseDto
import casino.models.CasinoTabContainerDto
import com.selrinix.casino.network.model.CasinoTournamentDto
import casino.models.CasinoTournamentOptInResponseDto
import com.selrinix.casino.network.model.CasinoUnifiedTournamentAvailabilityDto
import casino.models.CategoryDto
import casino.models.FavouriteGamesResponseDto
import casino.models.RealityCheckPopupContentDto
import casino.models.RealityCheckSettingsDto
import casino.viewModels.CasinoGameViewModel
import com.android.volley.VolleyError
import common.models.GenericBooleanDto
import common.models.PanicButtonProductRequestDto
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.SelfExclusionUpdateDto

/**
 * Callback-style casino requests: each call reports its parsed response to success and a failed
 * request to error.
 */
interface CasinoNetworkController {
    fun fetchCategory(tabId: Int, slug: String, success: (CategoryDto) -> Unit, error: (VolleyError) -> Unit)

    fun fetchFavouriteGames(tabId: Int, success: (CategoryDto) -> Unit, error: (VolleyError) -> Unit)

    fun getFavouriteGames(success: (FavouriteGamesResponseDto) -> Unit, error: (VolleyError) -> Unit)

    fun addFavouriteGame(game: CasinoGameViewModel, success: (GenericBooleanDto) -> Unit, error: (VolleyError) -> Unit)

    fun removeFavouriteGame(game: CasinoGameViewModel, success: (GenericBooleanDto) -> Unit, error: (VolleyError) -> Unit)

    fun fetchSearchProvidersAndGames(success: (CasinoSearchProvidersAndGamesDto) -> Unit, error: (VolleyError) -> Unit)

    fun searchGames(
        success: (CasinoSearchResponseDto) -> Unit,
        error: (VolleyError) -> Unit,
        term: String,
        providerIds: List<String>,
    )

    fun getTabContent(tabId: Int, success: (CasinoTabContainerDto) -> Unit, error: (VolleyError) -> Unit)

    fun getUnifiedOffers(tabId: Int, success: (List<BetAdUnifiedOfferDto>) -> Unit, error: (VolleyError) -> Unit)

    fun participateInOffer(
        offerId: String,
        participateType: Int,
        path: String,
        success: (GenericBooleanDto) -> Unit,
        error: (VolleyError) -> Unit,
    )

    fun fetchTournament(tournamentId: String, success: (CasinoTournamentDto?) -> Unit, error: (VolleyError) -> Unit)

    fun optIn(tournamentId: String, success: (CasinoTournamentOptInResponseDto?) -> Unit, error: (VolleyError) -> Unit)

    fun fetchAvailability(
        games: List<CasinoGameViewModel>,
        success: (List<CasinoUnifiedTournamentAvailabilityDto>) -> Unit,
        error: (VolleyError) -> Unit,
    )

    fun fetchRealityCheckSettings(success: (RealityCheckSettingsDto) -> Unit)

    fun fetchPopupContent(success: (RealityCheckPopupContentDto) -> Unit)

    fun updateSelfExclusionState(
        request: PanicButtonProductRequestDto,
        success: (SelfExclusionUpdateDto) -> Unit,
        error: (VolleyError) -> Unit,
    )
}
