package casino.interfaces

import BranoLio.ui.CaseDispatchFunction
import renlaFen.presentation.CouponButtonClickListener
import renlaFen.presentation.WhenDispatchFunction
import app.compose.holders.ResultMapper
import casino.models.CasinoTab
import casino.models.GameSession
import com.android.volley.VolleyError
import com.selrinix.casino.model.enums.CasinoMiniLobbyType
import com.selrinix.casino.model.enums.GameLaunchOrigin
import com.selrinix.casino.network.model.CasinoFiltersResponseDto
import com.selrinix.casino.network.model.CasinoHubContentDto
import com.selrinix.casino.network.model.CasinoSearchInitialDataDto
import com.selrinix.casino.network.model.CasinoSummaryDto
import com.selrinix.casino.network.model.CasinoTabContainerDto
import com.selrinix.casino.network.model.CasinoTournamentDto
import com.selrinix.casino.network.model.CasinoTournamentHomePageDto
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
import common.helpers.ErrorResponseTask
import common.helpers.ResultCallbackTask
import common.helpers.SuccessResponseTask
import common.models.BaseResponse
import common.models.TopNotificationDto
import common.models.gamertp.GameRtpDto
import common.models.virtuals.VirtualsLobbyCasinoDto
import common.models.virtuals.VirtualsLobbyCasinoRecentlyPlayedDto
import common.viewmodels.sessionlimits.data.dto.SessionLimitsRequestDto
import common.viewmodels.sessionlimits.data.dto.SessionLimitsResponseDto

/**
 * Casino network contract. Suspend members return ResultState; the non-suspend members report
 * through the success and error callbacks passed in.
 */
interface CasinoApi {
    suspend fun getVirtualsLobby(): ResultState<VirtualsLobbyCasinoDto>
    /**
     * Returns Any?, so callers must check the runtime type of the result before using it.
     */
    suspend fun getRecommendedGames(games: ArrayList<*>): Any?
    suspend fun enablePersonalization(): ResultState<EnablePersonalizationResponseDto>
    /**
     * Both flags are nullable, so either one can be left unset in a request.
     */
    suspend fun updatePersonalization(
        enabled: Boolean?,
        resetPreferences: Boolean?
    ): ResultState<UpdatePersonalizationToggleResponseDto>
    suspend fun getRecentlyPlayed(): ResultState<VirtualsLobbyCasinoRecentlyPlayedDto>
    suspend fun getGameInfo(gameId: Int):ResultState<GameInfoResponseDto>
    /**
     * The origin says where the launch came from and is sent along with the game id.
     */
    suspend fun getGamePlayPage(gameId: String, origin: GameLaunchOrigin):ResultState<CasinoGamePlayPageResponseDto>
    suspend fun getTabContainer(tabId: Int): ResultState<CasinoTabContainerDto>
    /**
     * Returns Any?, like getTabGamesPage; the result type is not fixed by this contract.
     */
    suspend fun getTabGames(games: ArrayList<*>, tab: CasinoTab): Any?
    suspend fun getCategoryById(categoryId: String): ResultState<CategoryDto>
    suspend fun getSearchInitialData(): ResultState<CasinoSearchInitialDataDto>
    suspend fun getInstantGamesContent(query: String): ResultState<InstantGamesContentCasinoDto>
    suspend fun getSessionLimits(): ResultState<SessionLimitsResponseDto>
    suspend fun updateSessionLimits(request: SessionLimitsRequestDto): ResultState<SessionLimitsResponseDto>
    suspend fun getTopNotification(): ResultState<TopNotificationDto>
    suspend fun getGameRtp(): ResultState<GameRtpDto>
    suspend fun getGameSummary(gameSession: GameSession): ResultState<CasinoSummaryDto>
    suspend fun getTabGamesPage(
        games: ArrayList<*>,
        tab: CasinoTab
    ): Any?
    suspend fun getFilters(tab: CasinoTab): ResultState<CasinoFiltersResponseDto>
    /**
     * Returns nothing, so callers only learn that the call finished.
     */
    suspend fun fetchPendingRequest(): Unit
    suspend fun getGameProviders(categoryId: Int): ResultState<GameProvidersDto>
    suspend fun getCategory(categoryId: Int, tabId: String): ResultState<CategoryDto>
    /**
     * The force flag is passed on unchanged; what it changes is up to the implementation.
     */
    suspend fun getEligibility(force: Boolean): ResultState<EligibilityDto>
    /**
     * Takes an untyped collection and returns Any?, so callers must check types on both sides.
     */
    suspend fun fetchEmptyCollection(query: String, collection: List<*>): Any?
    suspend fun getMiniLobbies(types: List<CasinoMiniLobbyType>): ResultState<MiniLobbiesDto>
    /**
     * Callback-based paging: page and pageSize choose the slice, and refresh is passed to the
     * implementation.
     */
    fun fetchGamesPage(
        page: Int,
        pageSize: Int,
        refresh: Boolean,
        success: (GameDto) -> Unit,
        error: (VolleyError) -> Unit
    )
    /**
     * Both callbacks are nullable, so a caller may leave out either one.
     */
    fun fetchFilters(success: SuccessResponseTask?, error: ErrorResponseTask?)
    /**
     * Kept for existing callers; the error callback gets no error details.
     */
    @Deprecated("Deprecated")
    fun fetchFilteredInstantGames(query: String, success: (InstantGamesContentCasinoDto) -> Unit, error: () -> Unit)
    fun fetchCasinoHubContent(success: (CasinoHubContentDto) -> Unit, error: (VolleyError) -> Unit)
    fun fetchCasinoRecommendations(success: SuccessResponseTask?, error: ErrorResponseTask?)
    fun getGameSettingsRCorrect(gameId: String?, success: SuccessResponseTask?, error: ErrorResponseTask?)
    fun fetchTournamentById(tournamentId: String, success: (CasinoTournamentDto) -> Unit, error: (VolleyError) -> Unit)
    fun getTournamentCurrentHomePageId(success: (CasinoTournamentHomePageDto) -> Unit, error: (VolleyError) -> Unit)
    /**
     * The result goes to the given dispatcher after passing through the given mapper, not to a
     * return value.
     */
    fun fetchLobbyBanner(bannerId: Long, dispatcher: WhenDispatchFunction, mapper: ResultMapper)
    fun bindView(listener: CouponButtonClickListener, dispatcher: CaseDispatchFunction)
    /**
     * The url is nullable, and failures go to errorCallback rather than to the listener.
     */
    fun postRequest(
        url: String?,
        listener: ResultCallbackTask<BaseResponse<Any>>,
        errorCallback: (VolleyError) -> Unit
    )


}
