package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.BlogArticlesResponseDto
import common.models.CrossProductCooldownConfigDto
import com.selrinix.sportsbook.network.model.DynamicStatsDto
import com.selrinix.sportsbook.network.model.SelfExclusionHolderDto
import com.selrinix.sportsbook.network.model.SelfExclusionUpdateDto
import common.models.LoginConfigurationDto
import common.models.PanicButtonProductRequestDto
import common.models.SelfExclusionPreConfirmationInfoDto
import common.services.responsible_gaming.risk_level.model.RgpaActionDto
import common.services.responsible_gaming.risk_level.model.RgpaActionResultDto
import common.services.responsible_gaming.risk_level.model.RgpaActionsDto
import gr.valdelor.sportsbook.models.EventLineupsDto
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.OpCouponDto
import gr.valdelor.sportsbook.models.UpcomingDataDto
import com.selrinix.sportsbook.network.model.BookCodeDto
import com.selrinix.sportsbook.network.model.BookCodeResponseDto
import common.models.AssetsDtoV2_2
import common.models.OneClickDepositAvailabilityDto
import common.models.PlayerAreaChangeResponseDto
import common.models.social.SocialProvidersDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsLobbyMenuDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsLobbyStartingSoonDto
import com.selrinix.sportsbook.network.model.EventIdOffersDto
import com.selrinix.sportsbook.network.model.LeagueActiveTeamDto
import com.selrinix.sportsbook.network.model.QuickDepositAvailabilityDto
import com.selrinix.sportsbook.network.model.VirtualsLobbyRecentlyPlayedDto
import com.selrinix.utils.concurrency.DispatcherProvider
import common.controllers.factories.ControllerFactory
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.ActiveSessionInfoDto
import common.models.DeactivateActiveSessionDto
import common.models.PlayerProtectionActivityDto
import common.models.ReplayLaunchersDto
import common.models.ReplayUrlRequestDto
import common.models.social.TrustedDeviceResponseDto
import common.network.coroutines.callNetworkApi
import gr.valdelor.sportsbook.controllers.factories.ComponentControllerFactory
import gr.valdelor.sportsbook.controllers.factories.ProviderFactory
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.SearchResultsDto
import gr.valdelor.sportsbook.models.hottab.HotTabEventListDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsLobbyDto
import gr.valdelor.sportsbook.myBets.models.BetsNetworkModel
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import telroTec.model.dto.TelroTecTokenDto

/**
 * Implements SportsbookApi as CasinoController implements CasinoApi: each call takes a controller
 * made fresh by serviceControllerFactory (the common endpoints: by commonServiceControllerFactory), and the suspend calls run on the IO dispatcher through
 * executeCoroutineRequest. The request of each call is built by its request block of this package
 * (the url, headers and options), whose listeners resume the waiting call with a ResultState.
 *
 * Only the calls whose request stands in this package are written here; the other SportsbookApi
 * members stay abstract.
 */
abstract class SportsbookApiController(
    val dispatcherProvider: DispatcherProvider,
    val serviceControllerFactory: ComponentControllerFactory,
    val commonServiceControllerFactory: ControllerFactory,
    val providerFactory: ProviderFactory
) : SportsbookApi {

    /**
     * The trusted-device request of LoginDeviceController, read with GET; the success listener
     * gets the parsed answer, the failure listener the request's error message.
     */
    override fun bindCasinoView(
        headers: LinkedHashMap<String, String>,
        onSuccess: (TrustedDeviceResponseDto) -> Unit,
        onError: (String?) -> Unit
    ) {
        providerFactory.createProvider().sendTrustedDeviceRequest("get", headers,
            object : ResultCallbackTask<Any?>() {
                override fun onResult(result: Any?) {
                    (result as? BaseResponse<*>)?.data?.let { onSuccess(it as TrustedDeviceResponseDto) }
                }
            },
            object : ResultCallbackTask<Any?>() {
                override fun onResult(result: Any?) {
                    onError((result as? VolleyError)?.message)
                }
            })
    }

    override suspend fun getMyBetsList(): ResultState<BetsNetworkModel> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, BetsRequestInvoker(this, 0))
    }

    override suspend fun getVirtualsLobbyRecentlyPlayed(): ResultState<VirtualsLobbyRecentlyPlayedDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, BetsRequestInvoker(this, 1))
    }

    override suspend fun getVirtualsLobby(): ResultState<VirtualsLobbyDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, VirtualsAndStakeOffersRequestLambda(this, 1))
    }

    /**
     * The category is the blog's path; page and page size go to the query as they are given.
     */
    override suspend fun getBlogArticles(category: String, page: Int, pageSize: Int): ResultState<BlogArticlesResponseDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, BlogArticlesFetcher(this, category, page, pageSize))
    }

    override suspend fun getLeagueActiveTeams(leagueId: String): ResultState<List<LeagueActiveTeamDto>> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, SportsDataFetcher(this, leagueId, 0))
    }

    override suspend fun getReplayLaunchers(request: ReplayUrlRequestDto): ResultState<ReplayLaunchersDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, ReplayLaunchersFetcher(this, request, 1))
    }

    override suspend fun deactivateActiveSession(): ResultState<DeactivateActiveSessionDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, SessionCooldownRequestInvoker(this, 0))
    }

    override suspend fun getCrossProductCooldownConfig(): ResultState<CrossProductCooldownConfigDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, SessionCooldownRequestInvoker(this, 1))
    }

    override suspend fun getSearchResults(query: String): ResultState<SearchResultsDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, SearchOrStatsRequest(this, query, 0))
    }

    override suspend fun getDynamicStats(device_id: String): ResultState<DynamicStatsDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, PlayerAreaOrStatsRequest(this, device_id, 1))
    }

    override suspend fun getEventIdOffers(eventId: String): ResultState<EventIdOffersDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, MarketsFetchLambda(this, eventId, 0))
    }

    override suspend fun getQuickDepositAvailability(): ResultState<QuickDepositAvailabilityDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, LobbyFetchLambda(this, 0))
    }

    override suspend fun getActiveSessionInfo(): ResultState<ActiveSessionInfoDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, PlayerStatusFetcher(this, 0))
    }

    override suspend fun getPlayerProtectionActivity(): ResultState<PlayerProtectionActivityDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, PlayerStatusFetcher(this, 1))
    }

    override suspend fun getTelroTecToken(id: String): ResultState<TelroTecTokenDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, SportsRequestAction(this, id, 0))
    }

    /**
     * The hot-tab event list at url, through the component controller's getHotTabEvents; the two
     * flags go to it in the callers' order.
     */
    suspend fun fetchEventList(url: String?, useCache: Boolean, addTimeZoneId: Boolean): ResultState<HotTabEventListDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {},
            FetchWithFlagsContinuation(serviceControllerFactory.createComponentController(), url.orEmpty(), useCache, addTimeZoneId))
    }

    /** The share code of a bet slip or of bets (POST gwapi/betsharecode/betslip); preLogin goes to the request as given. */
    override suspend fun checkBookCode(bookCode: BookCodeDto<*>, preLogin: Boolean): ResultState<BookCodeResponseDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, BetCodeShareRequest(this, bookCode, preLogin))
    }

    override suspend fun getSocialProviders(): ResultState<SocialProvidersDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}) { ControllerDispatcher(this, 0).invoke(it) }
    }

    /** Acknowledges the player's switch to playerArea (the cross-product cooldown's acknowledge request). */
    override suspend fun switchPlayerArea(playerArea: String): ResultState<PlayerAreaChangeResponseDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, PlayerAreaOrStatsRequest(this, playerArea, 0))
    }

    /** The team assets at the path teamId gives (the assets' teams path). */
    override suspend fun fetchTeamAssetsV2_2(teamId: String): ResultState<AssetsDtoV2_2> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, SportsDataFetcher(this, teamId, 1))
    }

    override suspend fun refreshCurrentSession(): ResultState<OneClickDepositAvailabilityDto?> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, AccountRequestInvoker(this, 1))
    }

    /** The virtuals lobby's starting-soon events. */
    override suspend fun clearAllSessions(): ResultState<VirtualsLobbyStartingSoonDto?> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, LobbyFetcher(this, 1))
    }

    /** The virtuals lobby's menu. */
    override suspend fun resetSession(): ResultState<VirtualsLobbyMenuDto?> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, LobbyFetchLambda(this, 1))
    }

    /**
     * The calls below go through the component controller's request of the same role (its
     * RequestService methods), whose two callbacks resume the waiting call.
     */
    override suspend fun getLoginConfiguration(): ResultState<LoginConfigurationDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}) {
            serviceControllerFactory.createComponentController().getLoginConfiguration(LoginConfigurationContinuation(it), LoginConfigurationErrorContinuation(it))
        }
    }

    override suspend fun submitPanicButton(panicData: PanicButtonProductRequestDto): ResultState<SelfExclusionUpdateDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}) {
            serviceControllerFactory.createComponentController().submitPanicButton(panicData, SelfExclusionUpdateCallback(it), SelfExclusionUpdateErrorCallback(it))
        }
    }

    /** The self-exclusion (panic button) status. */
    override suspend fun getSelfExclusionHolder(): ResultState<SelfExclusionHolderDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}) {
            serviceControllerFactory.createComponentController().getPanicButtonStatus(SelfExclusionHolderResponseContinuation(it), SelfExclusionCallback(it))
        }
    }

    /** The information shown before the self-exclusion (panic button) is confirmed. */
    override suspend fun getSelfExclusionPreConfirmation(): ResultState<SelfExclusionPreConfirmationInfoDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}) {
            serviceControllerFactory.createComponentController().getPanicButtonPreConfirmation(SelfExclusionInfoResponseContinuation(it), SelfExclusionInfoErrorContinuation(it))
        }
    }

    /** Posts the risk-level action of the given command (api/user/rgpa/actions/{command}). */
    override suspend fun getRiskLevel(command: Int, action: RgpaActionDto): ResultState<RgpaActionResultDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}) {
            serviceControllerFactory.createComponentController().setRiskLevel(command, action, RiskLevelContinuation(it), RiskLevelErrorContinuation(it))
        }
    }

    /** The responsible gaming (risk level) actions offered to the player. */
    override suspend fun getRiskLevelStatus(): ResultState<RgpaActionsDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}) {
            serviceControllerFactory.createComponentController().getResponsibleGamingActions(RiskLevelCallback(it), RiskLevelErrorCallback(it))
        }
    }

    /** The coupon of a sport and date after latestId. */
    override suspend fun getOpCoupon(
        eventIdSet: String?,
        specificSelectionId: String?,
        specificSgpKey: String?,
        flag: Boolean
    ): ResultState<OpCouponDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}) {
            serviceControllerFactory.createComponentController().getOpCoupons(eventIdSet, specificSelectionId, specificSgpKey, flag, OpCouponResponseContinuation(it), OpCouponErrorContinuation(it))
        }
    }

    /** The upcoming events of a sport (hours, sort, latest id, flags, date and tab as the caller gives them). */
    override suspend fun getUpcomingData(
        sportId: String,
        leagueId: String?,
        regionId: String?,
        date: String?,
        live: Boolean,
        upcoming: Boolean,
        filterBy: String?,
        filterId: String?
    ): ResultState<UpcomingDataDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}) {
            serviceControllerFactory.createComponentController().getUpcomingEvents(sportId, leagueId, regionId, date, live, upcoming, filterBy, filterId, UpcomingDataResponseCallback(it), UpcomingDataErrorCallback(it))
        }
    }

    /** The line-ups of the event storedKey names (its readers are the line-ups use cases). */
    override suspend fun deleteStoredValue(storedKey: String): ResultState<EventLineupsDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}) {
            serviceControllerFactory.createComponentController().getEventLineups(storedKey, EventLineupsSuccessCallback(it), EventLineupsErrorCallback(it))
        }
    }

    /** The competition winners of a league (its reader is the competition winner screen). */
    override suspend fun getLeagueId(id: String, live: Boolean): ResultState<LeagueIdDto> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}) {
            serviceControllerFactory.createComponentController().getCompetitionWinners(id, live, LeagueIdCallback(it), LeagueIdMessageErrorCallback(it))
        }
    }

    override suspend fun acknowledgeNetLossNotification(): ResultState<Unit> {
        return executeCoroutineRequest(dispatcherProvider.ioDispatcher, {}, AccountRequestInvoker(this, 0))
    }

    /**
     * All calls pass through here: the request block runs on the given dispatcher and its listeners
     * resume the continuation with the call's ResultState; a call that gets no answer within
     * REQUEST_TIMEOUT_MILLIS ends as an ErrorState, and onCancel runs when the wait is cancelled.
     */
    suspend fun <T> executeCoroutineRequest(
        dispatcher: CoroutineDispatcher,
        onCancel: () -> Any?,
        block: (CancellableContinuation<Any?>) -> Any?
    ): ResultState<T> {
        return withContext(dispatcher) {
            @Suppress("UNCHECKED_CAST")
            callNetworkApi(REQUEST_TIMEOUT_MILLIS, { block(it as CancellableContinuation<Any?>) }, { onCancel() }) as ResultState<T>
        }
    }

    /**
     * The net loss acknowledgement parses no body (Void), so any success resumes the call with Unit.
     */
    class NetLossAcknowledgeCallback(private val continuation: CancellableContinuation<ResultState<Unit>>) : ResultCallbackTask<BaseResponse<Void>?>() {
        override fun onResult(result: BaseResponse<Void>?) {
            continuation.resume(ResultState.SuccessState(Unit))
        }
    }

    class NetLossAcknowledgeErrorCallback(private val continuation: CancellableContinuation<ResultState<Unit>>) : ResultCallbackTask<VolleyError?>() {
        override fun onResult(result: VolleyError?) {
            continuation.resume(ResultState.ErrorState(result ?: Exception()))
        }
    }

    companion object {
        /** The network helper's fixed timeout of 30 s. */
        const val REQUEST_TIMEOUT_MILLIS = 30_000L
    }
}
