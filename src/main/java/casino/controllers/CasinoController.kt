/*
 * Implements CasinoApi by building each casino request from a controller that
 * serviceControllerFactory creates inside the method that needs it. There are two styles. Suspend
 * methods go through executeRequest and return a ResultState, either by converting the
 * controller's BaseResponse with toDataState or by suspending in suspendCancellableCoroutine until
 * a helper object or listener resumes the continuation. Plain methods build a Request2 (URL from
 * urlBuilder, response class, headers, options, listeners), hand it to requestController and
 * report only through the callbacks they are given. Apart from its two constructor values the
 * class keeps no state, so no call depends on an earlier one.
 */
package casino.controllers

import casino.controllers.factories.ControllerFactory
import casino.interfaces.CasinoApi
import casino.models.CasinoTab
import casino.models.GameSession
import com.android.volley.VolleyError
import com.selrinix.casino.model.enums.CasinoMiniLobbyType
import com.selrinix.casino.model.enums.GameLaunchOrigin
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.network.model.CasinoFilterDto
import com.selrinix.casino.network.model.CasinoFilteredGamesCountDto
import com.selrinix.casino.network.model.CasinoFilteredGamesResponseDto
import com.selrinix.casino.network.model.CasinoFiltersResponseDto
import com.selrinix.casino.network.model.CasinoSearchResponseDto
import com.selrinix.casino.network.model.CasinoHubContentDto
import com.selrinix.casino.network.model.CasinoInBrowserDto
import com.selrinix.casino.network.model.CasinoSearchInitialDataDto
import com.selrinix.casino.network.model.CasinoSummaryDto
import com.selrinix.casino.network.model.CasinoTabContainerDto
import com.selrinix.casino.network.model.CasinoTournamentDto
import com.selrinix.casino.network.model.CasinoTournamentHolderDto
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
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.InstantGamesContentCasinoDto
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.exceptions.NullDataException
import common.controllers.Request2
import common.controllers.Request2.RequestOptions
import common.controllers.Request2.ResponseListeners
import common.helpers.ResourceVersionHeaders
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.TopNotificationDto
import common.models.gamertp.GameRtpDto
import common.models.virtuals.VirtualsLobbyCasinoDto
import common.models.virtuals.VirtualsLobbyCasinoRecentlyPlayedDto
import common.network.coroutines.CoroutineNetworkHelper
import common.viewmodels.sessionlimits.data.dto.SessionLimitsRequestDto
import common.viewmodels.sessionlimits.data.dto.SessionLimitsResponseDto
import java.util.ArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * dispatcherProvider is read only for ioDispatcher, which every suspend method here passes to
 * executeRequest. serviceControllerFactory is public and is asked for a controller inside each
 * method, so no controller is kept between calls.
 */
class CasinoController(
    private val dispatcherProvider: DispatcherProvider,
    val serviceControllerFactory: ControllerFactory
) : CasinoApi {

    /**
     * The coroutine stays suspended until CasinoSummarySuccessListener or
     * CasinoSummaryErrorListener resumes the continuation they share, so those two listeners alone
     * decide the ResultState. It passes the fixed text contextToTagVar2 where fetchLobbyBanner
     * passes contextToTagVar1 to the same getSessionSummary.
     */
    override suspend fun getGameSummary(request: GameSession): ResultState<CasinoSummaryDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            suspendCancellableCoroutine {
                serviceControllerFactory.createController().getSessionSummary<CasinoSummaryDto>(
                    request.duration, "contextToTagVar2", CasinoSummarySuccessListener(it), CasinoSummaryErrorListener(it)
                )
            }
        }
    }

    /**
     * Like the other one-line suspend methods here, the controller's BaseResponse goes through
     * toDataState. A null response or null data becomes an ErrorState holding NullDataException,
     * and any other data becomes a SuccessState.
     */
    override suspend fun getSearchInitialData(): ResultState<CasinoSearchInitialDataDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            serviceControllerFactory.createController().getSearchInitialData().toDataState()
        }
    }

    override suspend fun getTopNotification(): ResultState<TopNotificationDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            serviceControllerFactory.createController().getTopNotification().toDataState()
        }
    }

    /**
     * Neither lambda has a receiver, so this is the CasinoController itself.
     * CasinoCategoriesLoader gets it with id and locale and is invoked with the continuation. The
     * returned state is whatever that loader resumes with, not a toDataState conversion.
     */
    override suspend fun getCategory(id: Int, locale: String): ResultState<CategoryDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            suspendCancellableCoroutine { CasinoCategoriesLoader(this, id, locale).invoke(it) }
        }
    }

    override suspend fun getGameRtp(): ResultState<GameRtpDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            serviceControllerFactory.createController().getGameRtp().toDataState()
        }
    }

    /**
     * Callback style: it returns as soon as the Request2 is queued and reports only through
     * onSuccess or onError, which are passed on to ResponseListeners even when null. A null
     * gameIds is not left out: it is sent as the text null, giving
     * id=null&includeLeaderboard=true.
     */
    override fun getTournament(gameIds: String?, onSuccess: ResultCallbackTask<BaseResponse<CasinoTournamentDto>>?, onError: ResultCallbackTask<VolleyError>?) {
        with(serviceControllerFactory.createController()) {
            requestController.executeRequest(
                Request2<CasinoTournamentDto>(
                    urlBuilder.getUrlWithQueryParams(
                        ProductType.CASINO, "api/UnifiedCasinoTournaments/LeagueUpdate",
                        QueryParameter("id", gameIds ?: "null"), QueryParameter("includeLeaderboard", "true")
                    ),
                    0,
                    CasinoTournamentDto::class.java,
                    LinkedHashMap(),
                    null,
                    RequestOptions(true, 0L, false, "", false),
                    false,
                    false,
                    ResponseListeners(
                        onSuccess, onError
                    )
                )
            )
        }
    }

    /**
     * CasinoMultiAction gets itemId, the number 0 and this controller. The result is whatever it
     * resumes the continuation with.
     */
    override suspend fun getGameInfo(itemId: Int): ResultState<GameInfoResponseDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            suspendCancellableCoroutine { CasinoMultiAction(itemId, 0, this).invoke(it) }
        }
    }

    /**
     * Returns only the count DTO for the selected filters of a tab. getTabGamesPage fetches the
     * games for the same inputs.
     */
    override suspend fun getTabGames(
        categoryIds: List<CasinoFilterDto>,
        type: CasinoTab
    ): ResultState<CasinoFilteredGamesCountDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            // The controller call is chosen by tab. LIVE, SPORTS, INSTANTGAMES and FUN each have
            // their own method, and every other CasinoTab value falls to getTabs. The when is an
            // expression, so toDataState converts whichever branch ran. A tab that needs its own
            // endpoint needs a branch here and a matching one in getFilters.
            when (type) {
                CasinoTab.LIVE -> {
                    serviceControllerFactory.createController().getLiveLobby(ids = categoryIds)
                }

                CasinoTab.SPORTS -> {
                    serviceControllerFactory.createController().getCasinoSportsTab(ids = categoryIds)
                }

                CasinoTab.INSTANTGAMES -> {
                    serviceControllerFactory.createController()
                        .getInstantGamesTab(ids = categoryIds)
                }

                CasinoTab.FUN -> {
                    serviceControllerFactory.createController()
                        .getFunGamesTab(ids = categoryIds)
                }

                else -> {
                    serviceControllerFactory.createController().getTabs(ids = categoryIds)
                }
            }.toDataState()
        }
    }

    override suspend fun getVirtualsLobby(): ResultState<VirtualsLobbyCasinoDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            serviceControllerFactory.createController().getVirtualsLobby().toDataState()
        }
    }

    /**
     * Callback style with plain lambdas. GameResultFunctionListener wraps onSuccess,
     * ErrorNullCheckListener wraps onError, and nothing is returned to the caller.
     */
    override fun fetchGamesPage(
        gameId: Int,
        tabId: Int,
        isFun: Boolean,
        onSuccess: (GameDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        with(serviceControllerFactory.createController()) {

            // Example: gameId 12, tabId -1 and isFun false give gameId=12&isFun=false. tabId is
            // sent under the name tableId.
            val parameters = ArrayList<QueryParameter>()

            // -1 means the id is not set and is left out of the query
            if (gameId != -1) parameters.add(QueryParameter("gameId", gameId.toString()))
            if (tabId != -1) parameters.add(QueryParameter("tableId", tabId.toString()))
            // isFun is added in every case, as true or false, unlike the two ids.
            parameters.add(QueryParameter("isFun", isFun.toString()))

            // The positional Request2 arguments match getTournament; only the URL, the response
            // class and the listener pair differ.
            requestController.executeRequest(
                Request2<GameDto>(
                    urlBuilder.getUrlWithQuery(ProductType.CASINO, "api/games/GetGame", parameters),
                    0,
                    GameDto::class.java,
                    LinkedHashMap(),
                    null,
                    RequestOptions(true, 0L, false, "", false),
                    false,
                    false,
                    ResponseListeners(
                        GameResultFunctionListener(onSuccess),
                        ErrorNullCheckListener(onError)
                    )
                )
            )
        }
    }

    /**
     * request is appended as a path segment after api/countrychecker through getUrlWithSegments,
     * not as a query parameter. onSuccess goes into ResponseListeners as given, while onError is
     * wrapped in CasinoErrorInvoker. It is the only request here that passes true for both
     * booleans after RequestOptions.
     */
    override fun postRequest(
        request: String?,
        onSuccess: ResultCallbackTask<BaseResponse<Any>>,
        onError: (VolleyError) -> Unit) {
        with(serviceControllerFactory.createController()) {
            requestController.executeRequest(
                Request2<Any>(
                    urlBuilder.getUrlWithSegments(ProductType.CASINO, listOf("api/countrychecker", request)),
                    0,
                    Any::class.java,
                    LinkedHashMap(),
                    null,
                    RequestOptions(false, 0L, true, "", false),
                    true,
                    true,
                    ResponseListeners(
                        onSuccess, CasinoErrorInvoker(onError)
                    )
                )
            )
        }
    }

    /**
     * The banner request always carries the fixed context "contextToTagVar1" together with the
     * session duration. Success and error are adapted to the caller's lambdas by DispatchCallback.
     */
    override fun fetchLobbyBanner(
        categoryId: Long,
        onSuccess: (CasinoSummaryDto) -> Any?,
        onError: (VolleyError?) -> Any?
    ) {
        // categoryId fills the first argument, which getGameSummary fills with request.duration.
        // The same DispatchCallback class serves both sides, built with 1 for success and 0 for
        // error, as in fetchInstantGames and bindView.
        serviceControllerFactory.createController().getSessionSummary<CasinoSummaryDto>(
            categoryId,
            "contextToTagVar1",
            DispatchCallback(onSuccess, 1),
            DispatchCallback(onError, 0)
        )
    }

    /**
     * The requested lobby types are passed through unchanged. The result is converted by
     * toDataState like the other direct calls.
     */
    override suspend fun getMiniLobbies(types: List<CasinoMiniLobbyType>): ResultState<MiniLobbiesDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            serviceControllerFactory.createController().getMiniLobbies(types).toDataState()
        }
    }

    /**
     * Same shape as getTournament, but without query parameters and with false as the first
     * RequestOptions value. The nullable callbacks reach ResponseListeners unchanged.
     */
    override fun getTournamentTimelineUpdate(
        onSuccess: ResultCallbackTask<BaseResponse<CasinoTournamentTimelineUpdateDto>>?,
        onError: ResultCallbackTask<VolleyError>?
    ) {
        with(serviceControllerFactory.createController()) {
            requestController.executeRequest(
                Request2<CasinoTournamentTimelineUpdateDto>(
                    urlBuilder.getUrl(ProductType.CASINO, "api/UnifiedCasinoTournaments/TimelineUpdate"),
                    0,
                    CasinoTournamentTimelineUpdateDto::class.java,
                    LinkedHashMap(),
                    null,
                    RequestOptions(false, 0L, false, "", false),
                    false,
                    false,
                    ResponseListeners(
                        onSuccess, onError
                    )
                )
            )
        }
    }

    /**
     * CasinoContentLambda gets this controller, the number 0, categoryId and launchOrigin, and
     * resumes the continuation with the play page result.
     */
    override suspend fun getGamePlayPage(categoryId: String, launchOrigin: GameLaunchOrigin) : ResultState<CasinoGamePlayPageResponseDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            suspendCancellableCoroutine { CasinoContentLambda(this, 0, categoryId, launchOrigin).invoke(it) }
        }
    }

    /**
     * getGamesByCategory is typed to InstantGamesContentCasinoDto here. Success is adapted by
     * DispatchCallback with 1, and errors go through UnitErrorListener because onError takes no
     * argument. getInstantGamesContent takes the same categorySlug and returns the same DTO type
     * as a suspend ResultState.
     */
    override fun fetchInstantGames(
        categorySlug: String,
        onSuccess: (InstantGamesContentCasinoDto) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.createController().getGamesByCategory<InstantGamesContentCasinoDto>(
            categorySlug,
            DispatchCallback(onSuccess, 1),
            UnitErrorListener(onError)
        )
    }

    /**
     * The request DTO is passed through unchanged, and the reply is converted by toDataState.
     */
    override suspend fun updateSessionLimits(data: SessionLimitsRequestDto): ResultState<SessionLimitsResponseDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            serviceControllerFactory.createController().updateSessionLimits(data).toDataState()
        }
    }

    /**
     * Unlike the other Request2 callers, this one runs inside suspendCancellableCoroutine. The
     * callback request becomes a suspend call that ends when GameCallback or GameContinuation
     * resumes the continuation.
     */
    override suspend fun getRecommendedGames(gameIds: List<CasinoGameViewModel>): ResultState<GameDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            suspendCancellableCoroutine { continuation ->
                with(serviceControllerFactory.createController()) {
                    // Each game adds a gid and a tid pair in list order; tid is empty for a game with no table.
                    val parameters = ArrayList<QueryParameter>()
                    // Example: games (g1, table 7) and (g2, table -1) give
                    // gid=g1&tid=7&gid=g2&tid=. An empty list adds no parameters, and the request
                    // is still sent.
                    for (model in gameIds) {
                        parameters.add(QueryParameter("gid", model.gameId))
                        parameters.add(QueryParameter("tid", if (model.tableId != -1) model.tableId.toString() else ""))
                    }
                    // Both listeners receive the same continuation, so the success and error paths
                    // finish the one suspended call.
                    requestController.executeRequest(
                        Request2<GameDto>(
                            urlBuilder.getUrlWithQuery(ProductType.CASINO, "api/games/playSomething", parameters),
                            0,
                            GameDto::class.java,
                            LinkedHashMap(),
                            null,
                            RequestOptions(true, 0L, false, "", false),
                            false,
                            false,
                            ResponseListeners(GameCallback(continuation), GameContinuation(continuation))
                        )
                    )
                }
            }
        }
    }

    /**
     * providerId is passed by name to the controller, and the reply goes through toDataState.
     */
    override suspend fun getGameProviders(providerId: Int): ResultState<GameProvidersDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            serviceControllerFactory.createController().getGameProviders(providerId = providerId).toDataState()
        }
    }

    /**
     * CasinoToggleAction gets this controller, 0, and toggled and polled exactly as given,
     * including null. The ResultState is whatever it resumes with.
     */
    override suspend fun updatePersonalization(toggled: Boolean?, polled: Boolean?): ResultState<UpdatePersonalizationToggleResponseDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            suspendCancellableCoroutine { CasinoToggleAction(this, 0, toggled, polled).invoke(it) }
        }
    }

    /**
     * FetchCasinoLobbyAction is built here with 0 for recently played games. fetchPendingRequest
     * builds it with 1 and expects a CategoryDto instead.
     */
    override suspend fun getRecentlyPlayed(): ResultState<VirtualsLobbyCasinoRecentlyPlayedDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            suspendCancellableCoroutine { FetchCasinoLobbyAction(this, 0).invoke(it) }
        }
    }

    /**
     * No argument is sent, and the reply is converted by toDataState.
     */
    override suspend fun enablePersonalization(): ResultState<EnablePersonalizationResponseDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            serviceControllerFactory.createController().enablePersonalization().toDataState()
        }
    }

    /**
     * Passes the nullable ResultCallbackTask pair straight to getTournamentTimeline.
     * fetchTournamentHomePage reaches the same call with plain lambdas wrapped in listeners.
     */
    override fun getTournamentHomePage(
        onSuccess: ResultCallbackTask<BaseResponse<CasinoTournamentHomePageDto>>?,
        onError: ResultCallbackTask<VolleyError>?
    ) {
        serviceControllerFactory.createController().getTournamentTimeline(onSuccess, onError)
    }

    /**
     * The games that the given filters of the tab select.
     */
    override suspend fun getTabGamesPage(categoryIds: List<CasinoFilterDto>, type: CasinoTab): ResultState<CasinoFilteredGamesResponseDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            // ArrayList(categoryIds) copies the caller's list, so CasinoActionLambda holds its own
            // ArrayList rather than the list object passed in. It also gets this controller, 0 and
            // the tab.
            suspendCancellableCoroutine { CasinoActionLambda(this, 0, type, ArrayList(categoryIds)).invoke(it) }
        }
    }

    /**
     * The id is a String here and goes to the controller's getCategory through toDataState.
     * getCategory(id, locale) above takes an Int and goes through CasinoCategoriesLoader instead.
     */
    override suspend fun getCategoryById(categoryId: String): ResultState<CategoryDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            serviceControllerFactory.createController().getCategory(categoryId).toDataState()
        }
    }

    override suspend fun fetchPendingRequest(): ResultState<CategoryDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            // The same helper class as getRecentlyPlayed, built with 1. The coroutine resumes with
            // whatever that helper supplies for a CategoryDto.
            suspendCancellableCoroutine { FetchCasinoLobbyAction(this, 1).invoke(it) }
        }
    }

    /**
     * categorySlug is passed by name, and the result is converted by toDataState.
     */
    override suspend fun getInstantGamesContent(categorySlug: String): ResultState<InstantGamesContentCasinoDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            serviceControllerFactory.createController().getInstantGamesContent(categorySlug = categorySlug).toDataState()
        }
    }

    /**
     * No argument is sent. A response without data becomes an ErrorState through toDataState.
     */
    override suspend fun getSessionLimits(): ResultState<SessionLimitsResponseDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            serviceControllerFactory.createController().getSessionLimits().toDataState()
        }
    }

    override suspend fun getTabContainer(categoryId: Int): ResultState<CasinoTabContainerDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ){
            // CasinoTabsLoader gets this controller and categoryId and is invoked with the
            // continuation, like the other helper-based suspend methods.
            suspendCancellableCoroutine { CasinoTabsLoader(this, categoryId).invoke(it) }
        }
    }

    /**
     * Fetches the in-browser casino link and parses it as CasinoInBrowserDto. DispatchCallback adapts
     * the result and the error to the caller's lambdas.
     */
    override fun bindView(
        onSuccess: (CasinoInBrowserDto?) -> Unit,
        onError: (VolleyError?) -> Unit
    ) {
        // RequestOptions and the first boolean after it match postRequest. The second boolean is
        // false here where postRequest passes true.
        with(serviceControllerFactory.createController()) {
            requestController.executeRequest(
                Request2<CasinoInBrowserDto>(
                    urlBuilder.getUrl(ProductType.CASINO, "api/games/webcasinolink"),
                    0,
                    CasinoInBrowserDto::class.java,
                    LinkedHashMap(),
                    null,
                    RequestOptions(false, 0L, true, "", false),
                    true,
                    false,
                    ResponseListeners(
                        DispatchCallback(onSuccess, 1), DispatchCallback(onError, 0)
                    )
                )
            )
        }

    }

    /**
     * request and list are forwarded unchanged; the list's element type is not checked here. The
     * search response is converted by toDataState.
     */
    override suspend fun fetchEmptyCollection(request: String, list: List<*>): ResultState<CasinoSearchResponseDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ){
            serviceControllerFactory.createController().fetchEmptyCollection(request, list).toDataState()
        }
    }

    /**
     * The argument order differs from the other helpers: CasinoEligibilityAction takes 0 first,
     * then this controller, then toggle.
     */
    override suspend fun getEligibility(toggle: Boolean): ResultState<EligibilityDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ){
            suspendCancellableCoroutine { CasinoEligibilityAction(0, this, toggle).invoke(it) }
        }
    }

    /**
     * CasinoHubContentListener receives onError as well as onSuccess, and GenericErrorListener
     * also wraps onError. Both listeners are handed the error callback.
     */
    override fun fetchHubContent(onSuccess: (CasinoHubContentDto) -> Unit, onError: (VolleyError?) -> Unit) {
        with(serviceControllerFactory.createController()) {
            requestController.executeRequest(
                Request2<CasinoHubContentDto>(
                    urlBuilder.getUrl(ProductType.CASINO, "api/hub"),
                    0,
                    CasinoHubContentDto::class.java,
                    LinkedHashMap(),
                    null,
                    RequestOptions(false, 0L, false, "", false),
                    true,
                    false,
                    ResponseListeners(
                        CasinoHubContentListener(onSuccess, onError), GenericErrorListener(onError)
                    )
                )
            )
        }
    }

    /**
     * The request is typed as a nullable CasinoTournamentHolderDto, while onSuccess takes a
     * CasinoTournamentDto. CasinoTournamentCallback receives both lambdas, and
     * ErrorFunctionCallback handles the error side.
     */
    override fun fetchTournamentById(
        tournamentId: String,
        onSuccess: (CasinoTournamentDto) -> Unit,
        onError: (VolleyError?) -> Unit) {
        with(serviceControllerFactory.createController()) {
            // This is the only request here with a non-empty header map. It holds the single name
            // and value pair of RESOURCE_VERSION_4_0_0; the others send an empty LinkedHashMap.
            val resourceVersionHeader = ResourceVersionHeaders.RESOURCE_VERSION_4_0_0
            requestController.executeRequest(
                Request2<CasinoTournamentHolderDto?>(
                    urlBuilder.getUrlWithQueryParams(
                        ProductType.CASINO, "api/UnifiedCasinoTournaments/Details",
                        QueryParameter("id", tournamentId)
                    ),
                    0,
                    CasinoTournamentHolderDto::class.java,
                    linkedMapOf(resourceVersionHeader.name to resourceVersionHeader.value),
                    null,
                    RequestOptions(true, 0L, false, "", false),
                    true,
                    false,
                    ResponseListeners(
                        CasinoTournamentCallback(onSuccess, onError),
                        ErrorFunctionCallback(onError)
                    )
                )
            )
        }
    }

    /**
     * Mirrors the tab mapping in getTabGames. LIVE, SPORTS, INSTANTGAMES and FUN get their own
     * filter calls, and any other tab gets getAllGamesFilters. Adding a tab branch in one of these
     * two methods without the other leaves filters and games on different endpoints.
     */
    override suspend fun getFilters(type: CasinoTab): ResultState<CasinoFiltersResponseDto> {
        return executeRequest(
            dispatcherProvider.ioDispatcher
        ) {
            when (type) {
                CasinoTab.LIVE -> {
                    serviceControllerFactory.createController().getLiveFilters()
                }

                CasinoTab.SPORTS -> {
                    serviceControllerFactory.createController().getSportsFilters()
                }

                CasinoTab.INSTANTGAMES -> {
                    serviceControllerFactory.createController().getInstantGamesFilters()
                }

                CasinoTab.FUN -> {
                    serviceControllerFactory.createController().getFunFilters()
                }

                else -> {
                    serviceControllerFactory.createController().getAllGamesFilters()
                }
            }.toDataState()
        }
    }

    /**
     * The call is typed to CasinoTournamentHomePageDto. CasinoTournamentHomeListener receives both
     * lambdas, and ErrorFunctionListener wraps onError for the error side.
     */
    override fun fetchTournamentHomePage(
        onSuccess: (CasinoTournamentHomePageDto) -> Unit,
        onError: (VolleyError?) -> Unit
    ) {
        serviceControllerFactory.createController().getTournamentTimeline<CasinoTournamentHomePageDto>(
            CasinoTournamentHomeListener(onSuccess, onError),
            ErrorFunctionListener(onError)
        )
    }

    /**
     * Passes the dispatcher, onFailure (a no-op unless a caller gives one) and serviceCall to
     * CoroutineNetworkHelper.callNetworkApi, and returns its ResultState unchanged. Every caller
     * in this class passes ioDispatcher and leaves onFailure at its default.
     */
    private suspend fun <T> executeRequest(
        dispatcher: CoroutineDispatcher,
        onFailure: (Throwable) -> Unit = {},
        serviceCall: suspend () -> ResultState<T>
    ) : ResultState<T> {
        return CoroutineNetworkHelper.callNetworkApi(dispatcher, onFailure, serviceCall)
    }

    // A response without data is reported as an error state
    fun <T> BaseResponse<out T>?.toDataState(): ResultState<T> =
        if (this?.data == null) ResultState.ErrorState(NullDataException())
        else ResultState.SuccessState(this.data)
}
