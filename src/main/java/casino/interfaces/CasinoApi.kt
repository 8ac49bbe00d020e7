/*
 * Declares the casino network contract in two styles. Suspend members return their payload wrapped
 * in ResultState and must be called from a coroutine. Callback members return nothing and deliver
 * a DTO to a success lambda or ResultCallbackTask, and a VolleyError to an error callback. Some
 * data can be fetched in both styles with the same DTO type, such as instant-games content and
 * tournaments. As an interface it fixes only signatures, so threading, caching and retries belong
 * to the implementing class.
 */
package casino.interfaces

import casino.models.CasinoTab
import casino.models.GameSession
import com.android.volley.VolleyError
import com.selrinix.casino.model.enums.CasinoMiniLobbyType
import com.selrinix.casino.model.enums.GameLaunchOrigin
import com.selrinix.casino.network.model.CasinoFilterDto
import com.selrinix.casino.network.model.CasinoFilteredGamesCountDto
import com.selrinix.casino.network.model.CasinoFilteredGamesResponseDto
import com.selrinix.casino.network.model.CasinoFiltersResponseDto
import com.selrinix.casino.network.model.CasinoSearchResponseDto
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.network.model.CasinoHubContentDto
import com.selrinix.casino.network.model.CasinoInBrowserDto
import com.selrinix.casino.network.model.CasinoSearchInitialDataDto
import com.selrinix.casino.network.model.CasinoSummaryDto
import com.selrinix.casino.network.model.CasinoTabContainerDto
import com.selrinix.casino.network.model.CasinoTournamentDto
import com.selrinix.casino.network.model.CasinoTournamentHomePageDto
import com.selrinix.casino.network.model.CasinoTournamentTimelineUpdateDto
import com.selrinix.casino.network.model.CategoryDto
import com.selrinix.casino.network.model.EligibilityDto
import com.selrinix.casino.network.model.EnablePersonalizationResponseDto
import com.selrinix.casino.network.model.GameDto
import com.selrinix.casino.network.model.GameInfoResponseDto
import com.selrinix.casino.network.model.GameProvidersDto
import com.selrinix.casino.network.model.MiniLobbiesDto
import com.selrinix.casino.network.model.UpdatePersonalizationToggleResponseDto
import com.selrinix.casino.network.model.interfaces.CasinoGamePlayPageResponseDto
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.InstantGamesContentCasinoDto
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.TopNotificationDto
import common.models.gamertp.GameRtpDto
import common.models.virtuals.VirtualsLobbyCasinoDto
import common.models.virtuals.VirtualsLobbyCasinoRecentlyPlayedDto
import common.viewmodels.sessionlimits.data.dto.SessionLimitsRequestDto
import common.viewmodels.sessionlimits.data.dto.SessionLimitsResponseDto

interface CasinoApi {
    suspend fun getVirtualsLobby(): ResultState<VirtualsLobbyCasinoDto>
    /**
     * Takes the whole list of game view models and returns a single GameDto inside ResultState,
     * not one result per game.
     */
    suspend fun getRecommendedGames(games: List<CasinoGameViewModel>): ResultState<GameDto>
    suspend fun enablePersonalization(): ResultState<EnablePersonalizationResponseDto>
    /**
     * Both flags are nullable, so a caller can send either, both or neither. The signature does
     * not say what a null flag means.
     */
    suspend fun updatePersonalization(
        personalizationEnabled: Boolean?,
        recommendationsEnabled: Boolean?
    ): ResultState<UpdatePersonalizationToggleResponseDto>
    suspend fun getRecentlyPlayed(): ResultState<VirtualsLobbyCasinoRecentlyPlayedDto>
    suspend fun getGameInfo(gameId: Int):ResultState<GameInfoResponseDto>
    /**
     * Unlike getGameInfo, which keys a game by Int, this takes the id as a String plus the launch
     * origin, so a caller holding an Int id must convert it first.
     */
    suspend fun getGamePlayPage(gameId: String, origin: GameLaunchOrigin):ResultState<CasinoGamePlayPageResponseDto>
    suspend fun getTabContainer(tabId: Int): ResultState<CasinoTabContainerDto>
    /**
     * Takes the same filters and tab as getTabGamesPage but returns the filtered-games count DTO
     * instead of the filtered-games response DTO.
     */
    suspend fun getTabGames(filters: List<CasinoFilterDto>, selectedTab: CasinoTab): ResultState<CasinoFilteredGamesCountDto>
    suspend fun getCategoryById(categoryId: String): ResultState<CategoryDto>
    suspend fun getSearchInitialData(): ResultState<CasinoSearchInitialDataDto>
    suspend fun getInstantGamesContent(query: String): ResultState<InstantGamesContentCasinoDto>
    suspend fun getSessionLimits(): ResultState<SessionLimitsResponseDto>
    suspend fun updateSessionLimits(request: SessionLimitsRequestDto): ResultState<SessionLimitsResponseDto>
    suspend fun getTopNotification(): ResultState<TopNotificationDto>
    suspend fun getGameRtp(): ResultState<GameRtpDto>
    suspend fun getGameSummary(gameSession: GameSession): ResultState<CasinoSummaryDto>
    suspend fun getTabGamesPage(
        filters: List<CasinoFilterDto>,
        tab: CasinoTab
    ): ResultState<CasinoFilteredGamesResponseDto>
    suspend fun getFilters(tab: CasinoTab): ResultState<CasinoFiltersResponseDto>
    /**
     * The favourites category.
     */
    suspend fun fetchPendingRequest(): ResultState<CategoryDto>
    suspend fun getGameProviders(categoryId: Int): ResultState<GameProvidersDto>
    suspend fun getCategory(tabId: Int, slug: String): ResultState<CategoryDto>
    suspend fun getEligibility(force: Boolean): ResultState<EligibilityDto>
    /**
     * Takes an untyped collection; the search results come back.
     */
    suspend fun fetchEmptyCollection(query: String, collection: List<*>): ResultState<CasinoSearchResponseDto>
    suspend fun getMiniLobbies(types: List<CasinoMiniLobbyType>): ResultState<MiniLobbiesDto>
    /**
     * Callback form with paging. page and pageSize select the slice, and refresh is passed
     * through. The result arrives only through success or error.
     */
    fun fetchGamesPage(
        page: Int,
        pageSize: Int,
        refresh: Boolean,
        success: (GameDto) -> Unit,
        error: (VolleyError) -> Unit
    )
    /**
     * Both callbacks are nullable ResultCallbackTask values. Success receives the DTO still
     * wrapped in BaseResponse, unlike the plain-lambda fetch members, which receive the bare DTO.
     */
    fun getTournamentTimelineUpdate(success: ResultCallbackTask<BaseResponse<CasinoTournamentTimelineUpdateDto>>?, error: ResultCallbackTask<VolleyError>?)
    /**
     * The error lambda takes no argument, so callers never see the failure cause.
     * getInstantGamesContent returns the same DTO type and carries failures inside ResultState.
     */
    @Deprecated("Deprecated")
    fun fetchInstantGames(query: String, success: (InstantGamesContentCasinoDto) -> Unit, error: () -> Unit)
    fun fetchHubContent(success: (CasinoHubContentDto) -> Unit, error: (VolleyError?) -> Unit)
    fun getTournamentHomePage(success: ResultCallbackTask<BaseResponse<CasinoTournamentHomePageDto>>?, error: ResultCallbackTask<VolleyError>?)
    /**
     * The id is nullable here but not in fetchTournamentById, which also hands the bare
     * CasinoTournamentDto to a plain lambda rather than a BaseResponse through ResultCallbackTask.
     */
    fun getTournament(tournamentId: String?, success: ResultCallbackTask<BaseResponse<CasinoTournamentDto>>?, error: ResultCallbackTask<VolleyError>?)
    fun fetchTournamentById(tournamentId: String, success: (CasinoTournamentDto) -> Unit, error: (VolleyError?) -> Unit)
    fun fetchTournamentHomePage(success: (CasinoTournamentHomePageDto) -> Unit, error: (VolleyError?) -> Unit)
    /**
     * The summary of the game session of the given duration goes to success, not to a return
     * value.
     */
    fun fetchLobbyBanner(duration: Long, success: (CasinoSummaryDto) -> Any?, error: (VolleyError?) -> Any?)
    /**
     * Success takes a nullable CasinoInBrowserDto, so handlers must cope with a success that
     * carries no payload.
     */
    fun bindView(success: (CasinoInBrowserDto?) -> Unit, error: (VolleyError?) -> Unit)
    /**
     * The url may be null. Success goes to a ResultCallbackTask with an untyped BaseResponse<Any>,
     * while failure goes to a plain lambda with a non-null VolleyError.
     */
    fun postRequest(
        url: String?,
        listener: ResultCallbackTask<BaseResponse<Any>>,
        errorCallback: (VolleyError) -> Unit
    )


}
