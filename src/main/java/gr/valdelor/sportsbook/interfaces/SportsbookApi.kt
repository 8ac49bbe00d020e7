/*
 * Declares the contract for the app's remote calls: sport, league and event listings, bets and
 * cash-out, virtual sports, replays, responsible-gaming limits, risk levels and session timers,
 * push-notification options, geolocation licences, deposits, casino game launches, login and
 * logout. The interface holds no state and fixes no call order, so each method stands on its own
 * and threading and caching belong to the implementation. Callback-style methods mostly report
 * failures as Volley's VolleyError or as bare no-argument lambdas. Several suspend methods return
 * Any? rather than a typed result, so their callers must cast what comes back. Parameters typed as
 * star-projected Function types accept any lambda of that arity but carry no checked argument or
 * result type, so both sides must agree on them outside the type system.
 */
package gr.valdelor.sportsbook.interfaces

import BranoLio.ui.InsightCardsCallback
import BranoLio.ui.InsightCardsListener
import renlaFen.presentation.RenlaFenAction
import renlaFen.presentation.RenlaFenHandler
import renlaFen.presentation.RenlaFenResultCallback
import renlaFen.presentation.helpers.RenlaFenHelperCallback
import android.content.Context
import casino.controllers.CasinoRequestCallback
import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.AssetsDto
import com.selrinix.sportsbook.network.model.BlogArticlesResponseDto
import com.selrinix.sportsbook.network.model.BookCodeDto
import com.selrinix.sportsbook.network.model.BookCodeResponseDto
import com.selrinix.sportsbook.network.model.CountryFlagDto
import com.selrinix.sportsbook.network.model.DynamicStatsDto
import com.selrinix.sportsbook.network.model.EventIdOffersDto
import com.selrinix.sportsbook.network.model.InstantGamesContentDto
import com.selrinix.sportsbook.network.model.LeagueActiveTeamDto
import com.selrinix.sportsbook.network.model.LimitNotificationDto
import com.selrinix.sportsbook.network.model.LiveLeaguesOptionsDto
import com.selrinix.sportsbook.network.model.QuickDepositAvailabilityDto
import com.selrinix.sportsbook.network.model.RequestLimitsContainerDto
import com.selrinix.sportsbook.network.model.ResponseLimitsNotificationsDto
import com.selrinix.sportsbook.network.model.SelfExclusionHolderDto
import com.selrinix.sportsbook.network.model.SelfExclusionUpdateDto
import com.selrinix.sportsbook.network.model.TeamRosterPlayerDto
import com.selrinix.sportsbook.network.model.VirtualsLobbyRecentlyPlayedDto
import common.controllers.bonus.BonusStatusCallback
import common.helpers.BonusActionHandler
import common.helpers.BonusStatusHandler
import common.helpers.CompletionHandler
import common.helpers.GameLaunchListener
import common.helpers.GameLaunchStateListener
import common.helpers.RequestCallback
import common.helpers.RequestHandler
import common.helpers.ResponseListener
import common.helpers.StatisticsCallback
import common.helpers.appsflyer.adapters.ResumeOnError
import common.helpers.appsflyer.adapters.ResumeOnSuccess
import common.models.ActiveSessionInfoDto
import common.models.AssetsDtoV2_2
import common.models.BaseResponse
import common.models.ChatOptionsDto
import common.models.CrossProductCooldownConfigDto
import common.models.DeactivateActiveSessionDto
import common.models.FooterDto
import common.models.FreeSpinsReminderDto
import common.models.FullStorySamplingResponseDto
import common.models.geo.GeolocationBehaviorConfigDto
import common.models.KycProgressStatusResultDto
import common.models.LoginConfigurationDto
import com.selrinix.android_utils.enums.TwoFactorAuthErrorType
import common.models.OneClickDepositAvailabilityDto
import common.models.TerritoryDto
import common.models.TwoFactorAuthCallbackData
import common.models.UserDto
import common.models.ValidationDto
import common.models.PanicButtonProductRequestDto
import common.models.PlayerAreaChangeResponseDto
import common.models.PlayerProtectionActivityDto
import common.models.RealityCheckPopupContentDto
import common.models.RealityCheckStatusDto
import common.models.ReplayLaunchersDto
import common.models.ReplayUrlRequestDto
import common.models.ReplaysDto
import common.models.ReplaysRequestDto
import common.models.SelfExclusionPreConfirmationInfoDto
import common.models.SessionTimerDto
import common.models.SessionTimerInfoDto
import common.models.SessionTimerStatusResponse
import common.models.geo.GeoLicenceDto
import common.models.geo.GeoLocationLoggingDto
import common.models.googlepaydeposit.GooglePayDepositDto
import common.models.options.PushNotificationOptionsDto
import common.models.social.SocialAccountVerificationDto
import common.models.social.SocialProviderRequestDto
import common.models.social.TrustedDeviceResponseDto
import common.models.social.SocialProvidersDto
import common.helpers.ResultCallbackTask
import common.multiplefactorauth.twofactorauth.TwoFactorAuthListener
import common.services.responsible_gaming.risk_level.model.RgpaActionDto
import common.services.responsible_gaming.risk_level.model.RgpaActionResultDto
import common.services.responsible_gaming.risk_level.model.RgpaActionsDto
import common.viewmodels.LiveChatCloseHandler
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerDetailedInfoDto
import gr.valdelor.sportsbook.foryou.model.bets.data.ForYouBetsDto
import gr.valdelor.sportsbook.foryou.model.events.data.ForYouEventsDto
import gr.valdelor.sportsbook.fragments.FragmentActionCallback
import gr.valdelor.sportsbook.fragments.FragmentResultCallback
import gr.valdelor.sportsbook.fragments.FragmentStateCallback
import gr.valdelor.sportsbook.fragments.NotificationOptionsCallback
import gr.valdelor.sportsbook.helpers.ListResultCallback
import gr.valdelor.sportsbook.helpers.PushOptionsCallback
import gr.valdelor.sportsbook.helpers.PushOptionsHandler
import gr.valdelor.sportsbook.helpers.TextResultCallback
import gr.valdelor.sportsbook.models.CashoutStatusDto
import gr.valdelor.sportsbook.models.EventLineupsDto
import gr.valdelor.sportsbook.models.HomeDto
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.OpCouponDto
import gr.valdelor.sportsbook.models.SearchResultsDto
import gr.valdelor.sportsbook.models.SportsIdDto
import gr.valdelor.sportsbook.models.UpcomingDataDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualEventDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualAllResultsDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsLobbyDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsLobbyMenuDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsLobbyStartingSoonDto
import gr.valdelor.sportsbook.myBets.models.BetsNetworkModel
import handlers.RemoteContentHandler
import handlers.RemoteErrorHandler
import kotlin.coroutines.Continuation
import telroTec.model.dto.TelroTecTokenDto

/** Sportsbook requests: the suspend calls return a [ResultState], the others answer through callbacks. */
interface SportsbookApi {

    /**
     * Success reaches listener, a star-projected Function1 whose argument type is unchecked, and a
     * Volley failure reaches errorCallback; id and key are both required strings.
     */
    fun requestBetMentor(id: String, key: String, listener: Function1<*, *>, errorCallback: (VolleyError) -> Unit)

    /**
     * Neither parameter names a type: state takes one argument and callback none, so what they
     * carry is agreed outside this signature.
     */
    fun requestAnimationState(state: Function1<*, *>, callback: Function0<*>)

    /**
     * handler is a bare kotlin.Function, which has no invoke, so it must be cast to a concrete
     * arity before it can be called.
     */
    fun requestFragmentAction(action: FragmentActionCallback, handler: Function<*>)

    /**
     * Errors arrive as a nullable Int paired with a message string, so an error handler must
     * accept a null code alongside the text.
     */
    fun requestDeepLinkData(link: String, service: Function1<*, *>, errorHandler: (Int?, String) -> Unit)

    /**
     * Both id and code are required, and the outcome is split between a ResultCallbackTask of
     * unchecked type and a RenlaFenResultCallback.
     */
    fun requestTwoFactorAuth(
        id: String,
        code: String,
        callback: ResultCallbackTask<*>,
        resultCallback: RenlaFenResultCallback
    )

    /**
     * Of its twenty-six parameters, context, gameId, provider, platform, isDemo and isLive are
     * required values, and requestCallback, responseListener, onStart, resultListener and
     * errorListener are required handlers; every other value or handler is nullable. Neighbouring
     * parameters share types (String?, Int?, Boolean, ResponseListener), so named arguments keep a
     * call from swapping two of them unnoticed.
     */
    fun openGame(
        context: Context,
        gameId: String,
        provider: String,
        variant: String?,
        platform: String,
        tableId: Int?,
        category: String?,
        source: String?,
        isDemo: Boolean,
        limit: Int?,
        isLive: Boolean,
        token: String?,
        extras: LinkedHashMap<*, *>?,
        requestCallback: RequestCallback,
        responseListener: ResponseListener<*>,
        onStart: Runnable,
        statusListener: ResponseListener<*>?,
        resultListener: ResponseListener<*>,
        onFinish: Runnable?,
        errorListener: ResponseListener<*>,
        balanceListener: ResponseListener<*>?,
        limitListener: ResponseListener<*>?,
        sessionListener: ResponseListener<*>?,
        restrictionListener: ResponseListener<*>?,
        onClose: Runnable?,
        sessionId: String?
    )

    /**
     * Both outcomes take Any?, so each caller has to cast the value it receives, and nothing in
     * the type keeps the success and error shapes apart.
     */
    fun requestValue(id: String, key: String, onSuccess: (Any?) -> Unit, onError: (Any?) -> Unit)

    fun bindGestureHandler(handler: Function1<*, *>, gesture: Function1<*, *>)

    /**
     * All five arguments are nullable and the result is Any?, not a ResultState, so a caller gets
     * no typed payload and must inspect the value itself.
     */
    suspend fun loadContent(
        id: String?,
        type: String?,
        count: Int?,
        category: String?,
        source: String?
    ): Any?

    suspend fun getCrossProductCooldownConfig(): ResultState<CrossProductCooldownConfigDto>

    suspend fun getQuickDepositAvailability(): ResultState<QuickDepositAvailabilityDto>

    /**
     * Marked deprecated with an empty message, so the compiler warns at each call site without
     * naming a replacement.
     */
    @Deprecated("")
    fun loadForYouContent(id: String?, type: String?, dispatcher: Function1<*, *>, model: Function0<*>)

    /**
     * onSuccess receives a non-null Any, while onError takes no argument, so a failure reaches the
     * caller with no detail.
     */
    fun logGeoLocation(geoLocation: GeoLocationLoggingDto, onSuccess: (Any) -> Unit, onError: () -> Unit)

    /** The geolocation licence request of the health check (GeolocationManager.startHealthCheckPolling). */
    fun bindMarketCards(ignoreCallback: Boolean, onSuccess: (GeoLicenceDto?) -> Unit, onFailure: () -> Unit)

    /** Sends the encrypted geolocation data (GeolocationManager.sendEncryptedData); the answer is the licence. */
    fun bindRowLayout(body: String, networkMode: Int, onSuccess: (GeoLicenceDto?) -> Unit, onFailure: (List<String>) -> Unit)

    fun loadFragmentData(id: String, callback: FragmentResultCallback)

    /**
     * Suspends and returns Any?, so the caller casts the details; the return type carries no
     * ResultState.
     */
    suspend fun fetchDetails(id: String): Any?

    suspend fun getVirtualsLobby(): ResultState<VirtualsLobbyDto>

    /**
     * Unlike the other push-option calls, options may be null here, and a Boolean is returned
     * alongside the two untyped callbacks.
     */
    fun togglePushNotificationOptions(
        options: PushNotificationOptionsDto?,
        layout: Function1<*, *>,
        callback: Function0<*>
    ): Boolean

    suspend fun getMyBetsList(): ResultState<BetsNetworkModel>

    fun saveLiveLeaguesOptions(options: LiveLeaguesOptionsDto, callback: Function0<*>, animation: Function1<*, *>)

    /**
     * Both the callback and the handler are nullable, so a caller may pass null for either outcome
     * it does not need.
     */
    fun requestBonusStatus(callback: BonusStatusCallback?, handler: BonusStatusHandler?)

    /**
     * command is a plain Int sent with the action, and the result type RgpaActionResultDto differs
     * from the RgpaActionsDto that getRiskLevelStatus returns.
     */
    suspend fun getRiskLevel(command: Int, action: RgpaActionDto): ResultState<RgpaActionResultDto>

    suspend fun getSessionTimerStatus(): ResultState<SessionTimerStatusResponse>

    /**
     * Suspending twin of requestSportsId: it takes the same string id and nullable region, but the
     * SportsIdDto comes back in a ResultState instead of through onSuccess and a VolleyError
     * callback.
     */
    suspend fun getSportsId(deviceId: String, region: String?): ResultState<SportsIdDto>

    fun bindFragmentState(
        callback: FragmentStateCallback,
        service: Function0<*>
    )

    /**
     * position is a required Int and navigation is typed Any, so nothing checks which navigation
     * object is passed. onLaunch, onLoaded and onError are required CasinoRequestCallbacks, while
     * stateListener and onRestricted may be null.
     */
    fun openCasinoGame(
        context: Context,
        gameId: String,
        position: Int,
        extras: LinkedHashMap<*, *>?,
        navigation: Any,
        onLaunch: CasinoRequestCallback,
        onLoaded: CasinoRequestCallback,
        stateListener: GameLaunchStateListener?,
        launchListener: GameLaunchListener,
        onRestricted: CasinoRequestCallback?,
        onError: CasinoRequestCallback
    )

    suspend fun getActiveSessionInfo(): ResultState<ActiveSessionInfoDto>

    /**
     * The parameter keeps its snake_case name device_id, which callers using named arguments must
     * spell the same way.
     */
    suspend fun getDynamicStats(device_id: String): ResultState<DynamicStatsDto>

    suspend fun getSessionTimerInfo(): ResultState<SessionTimerInfoDto>

    /**
     * id, sportId, isLive and type are all nullable, so any subset may be omitted, and the result
     * goes only to the StatisticsCallback.
     */
    fun requestStatistics(
        id: String?,
        sportId: Int?,
        isLive: Boolean?,
        type: String?,
        state: Function1<*, *>,
        callback: StatisticsCallback
    )

    /**
     * The booking code (and its share url), as its readers take it. checkBookCode is the variant that takes preLogin.
     */
    suspend fun validateBookCode(bookCode: BookCodeDto<*>): ResultState<BookCodeResponseDto>

    /**
     * This overload takes an interval and lambdas, and its failure arrives as an Exception rather
     * than the VolleyError of the ResultCallbackTask overload below; the compiler picks it by the
     * leading Int argument.
     */
    fun getRealityCheckStatus(
        interval: Int,
        onSuccess: (RealityCheckStatusDto) -> Unit,
        onError: (Exception) -> Unit
    )

    /** Requests the reality-check popup content (called by RealityCheckManager on status 3). */
    fun unbindVirtualsView(onPopupContent: (RealityCheckPopupContentDto) -> Unit)

    /**
     * The polling form of the status request (RealityCheckStatusRequest): the response and the
     * failure go to the given tasks.
     */
    fun getRealityCheckStatus(
        success: ResultCallbackTask<BaseResponse<RealityCheckStatusDto>>?,
        error: ResultCallbackTask<VolleyError>?
    )

    /**
     * Same callback shape as the polling getRealityCheckStatus: a BaseResponse-wrapped success
     * task and a VolleyError task, either of which may be null.
     */
    fun getGeolocationBehaviorConfig(
        success: ResultCallbackTask<BaseResponse<GeolocationBehaviorConfigDto>>?,
        error: ResultCallbackTask<VolleyError>?
    )

    /**
     * The success payload is BaseResponse<Any>, so its contents are untyped, and both tasks are
     * nullable.
     */
    fun sendBonusRequest(success: ResultCallbackTask<BaseResponse<Any>>?, error: ResultCallbackTask<VolleyError>?)

    /** Requests the support chat's url (WebViewActivity, for its "chatUrl" page). */
    fun requestChatUrl(onSuccess: () -> Unit, onError: () -> Unit)

    /** Binds the push device id to the logged-in customer (PushNotificationManager.registerPushToken). */
    fun bindTextField(deviceId: String, onSuccess: () -> Unit, onError: () -> Unit)

    /** Registers the device for push (PushNotificationManager.updatePushSubscription). */
    fun sendPushRegistration(options: PushNotificationOptionsDto, onSuccess: () -> Unit, onError: () -> Unit)

    /** Subscribes the device to the options' event notifications (PushNotificationManager.subscribeToTopics). */
    fun sendSubscribe(options: PushNotificationOptionsDto, onSuccess: () -> Unit, onError: () -> Unit)

    /** Unsubscribes the device from the options' event notifications (PushNotificationManager.unsubscribeFromTopics). */
    fun sendUnsubscribe(options: PushNotificationOptionsDto, onSuccess: () -> Unit, onError: () -> Unit)

    /**
     * Like loadMarkets, loadSelection, loadPage and refreshData, this suspends and returns Any?,
     * so the caller casts the result to the shape it expects.
     */
    suspend fun loadEventData(id: String): Any?

    fun requestSportsId(
        id: String,
        region: String?,
        onSuccess: (SportsIdDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    fun requestVirtualStadiumData(id: String, service: Function0<*>, model: Function0<*>)

    fun getFreeSpinsReminder(onSuccess: (FreeSpinsReminderDto) -> Unit, onError: (VolleyError) -> Unit)

    suspend fun loadMarkets(id: String): Any?

    fun registerDependencyProvider(dispatcher: Function1<*, *>, provider: Function0<*>)

    /**
     * clientTouchPoint and userPseudonym are required strings and page is an Int; getForYouEvents
     * takes the same three parameters and returns ForYouEventsDto instead.
     */
    suspend fun getForYouBets(clientTouchPoint: String, page: Int, userPseudonym: String): ResultState<ForYouBetsDto>

    /**
     * Takes no arguments, and the wrapped type is nullable, so callers must handle a null payload.
     */
    suspend fun clearAllSessions(): ResultState<VirtualsLobbyStartingSoonDto?>

    /**
     * live and upcoming are independent flags, so the type allows both to be true at once, and the
     * result comes back untyped.
     */
    suspend fun loadLeagueEvents(leagueId: String, live: Boolean, upcoming: Boolean): Any?

    suspend fun changePlayerArea(playerArea: String): ResultState<PlayerAreaChangeResponseDto>

    /**
     * Has exactly the signature of changePlayerArea, so at a call site the compiler gives no help
     * in choosing between the two.
     */
    suspend fun switchPlayerArea(playerArea: String): ResultState<PlayerAreaChangeResponseDto>

    suspend fun getSelfExclusionHolder(): ResultState<SelfExclusionHolderDto>

    /**
     * amount travels as a String rather than a number; confirmGooglePayDeposit later takes a token
     * with a success flag and answers with the same GooglePayDepositDto.
     */
    fun requestGooglePayDeposit(
        amount: String,
        token: String,
        onSuccess: (GooglePayDepositDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    fun requestBetCopilot(id: String, dispatcher: Function1<*, *>, service: Function1<*, *>)

    fun bindCameraLifecycle(lifecycle: Function1<*, *>, animation: Function1<*, *>)

    fun bindScrollAnimation(scroll: Function1<*, *>, animation: Function1<*, *>)

    /**
     * savePushNotificationOptions, syncPushNotificationOptions and storePushNotificationOptions
     * share this exact shape: options plus an untyped one-argument success and a no-argument
     * error. A call to the wrong one of the three still compiles.
     */
    fun savePushNotificationOptions(
        options: PushNotificationOptionsDto,
        onSuccess: Function1<*, *>,
        onError: Function0<*>
    )

    /**
     * Takes a list of ticket ids in one call, whereas getCashoutStatusByBet asks about a single
     * bet id; both return CashoutStatusDto.
     */
    suspend fun getCashoutStatus(ticketIds: List<String>): ResultState<CashoutStatusDto>

    /**
     * service is typed Any, so any object compiles here, and the outcome goes to the
     * NotificationOptionsCallback.
     */
    fun updatePushNotificationOptions(
        options: PushNotificationOptionsDto,
        service: Any,
        callback: NotificationOptionsCallback
    )

    suspend fun getSessionTimer(): ResultState<SessionTimerDto>

    /**
     * fsEnabled travels as a String rather than a Boolean, so the caller supplies its textual
     * form.
     */
    suspend fun getFullStorySampling(fsEnabled: String): ResultState<FullStorySamplingResponseDto>

    fun bindLayoutAnimation(state: Function1<*, *>, layout: Function1<*, *>)

    /**
     * getLeagueIdForRegion and getLeagueIdForSport share this id-plus-live shape and the
     * LeagueIdDto result; of the three, only the region variant accepts a null id.
     */
    suspend fun getLeagueId(id: String, live: Boolean): ResultState<LeagueIdDto>

    /**
     * Takes the same four arguments as getOpCoupon but returns Any? instead of
     * ResultState<OpCouponDto>; in both, the three ids are nullable and flag is required.
     */
    suspend fun refreshOpCoupon(
        eventIdSet: String?,
        specificSelectionId: String?,
        specificSgpKey: String?,
        flag: Boolean
    ): Any?

    fun bindAiCard(source: Function1<*, *>, supplier: Function0<*>)

    /**
     * Takes one untyped one-argument function, the same shape that detachStadiumView takes.
     */
    fun registerStadiumService(service: Function1<*, *>)

    /**
     * parameters and source may be null. Of the three handlers, callback is an untyped
     * two-argument function, onResult takes Any?, and mapper is a bare kotlin.Function that must
     * be cast to a known arity before use.
     */
    fun requestRenlaFen(
        id: String,
        parameters: HashMap<*, *>?,
        source: String?,
        callback: Function2<*, *, *>,
        onResult: (Any?) -> Unit,
        mapper: Function<*>
    )

    /**
     * Both the ResultCallbackTask and the BonusActionHandler are nullable.
     */
    fun requestBonusAction(callback: ResultCallbackTask<*>?, handler: BonusActionHandler?)

    suspend fun loadSelection(id: String): Any?

    suspend fun getOpCoupon(
        eventIdSet: String?,
        specificSelectionId: String?,
        specificSgpKey: String?,
        flag: Boolean
    ): ResultState<OpCouponDto>

    /**
     * onError carries no argument, so the caller learns only that the lookup failed, not why.
     */
    fun getCountryFlag(countryCode: String, onSuccess: (CountryFlagDto) -> Unit, onError: () -> Unit)

    fun bindBetSlipInsights(betSlip: Function0<*>, listener: InsightCardsListener)

    /**
     * The RequestHandler is required, while completionHandler may be null.
     */
    fun sendRequest(handler: RequestHandler, completionHandler: CompletionHandler?)

    suspend fun getForYouEvents(clientTouchPoint: String, page: Int, userPseudonym: String): ResultState<ForYouEventsDto>

    /**
     * Suspends with a key string and a value string and returns Any?, the same shape as
     * submitEntry.
     */
    suspend fun updateValue(key: String, value: String): Any?

    suspend fun getLeagueIdForRegion(id: String?, live: Boolean): ResultState<LeagueIdDto>

    fun toggleInsightCards(enabled: Boolean, callback: InsightCardsCallback, animation: Function1<*, *>)

    /**
     * payload may be null; success goes to a ResponseListener over BaseResponse<Any> and failure
     * to a VolleyError lambda.
     */
    fun sendBaseRequest(
        payload: String?,
        listener: ResponseListener<BaseResponse<Any>>,
        onError: (VolleyError) -> Unit
    )

    /**
     * Takes the ResumeOnSuccess and ResumeOnError adapter types instead of lambdas, so callers
     * pass instances of those adapters.
     */
    fun requestAttribution(id: String, key: String, onSuccess: ResumeOnSuccess, onError: ResumeOnError)

    /**
     * Deprecated with an empty message, so the compiler warning names no replacement.
     */
    @Deprecated("")
    fun getChatOptions(onSuccess: (ChatOptionsDto) -> Unit, onError: (VolleyError) -> Unit)

    suspend fun getSelfExclusionPreConfirmation(): ResultState<SelfExclusionPreConfirmationInfoDto>

    fun bindInsights(
        insights: Function<*>,
        callback: RenlaFenHelperCallback
    )

    /**
     * Success yields a SocialAccountVerificationDto and failure a VolleyError; the token is a
     * required String.
     */
    fun verifySocialAccount(
        token: String,
        onSuccess: (SocialAccountVerificationDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    /**
     * BookCodeDto<*> accepts a code with any type argument, and the result is the same
     * BookCodeResponseDto that validateBookCode returns.
     */
    suspend fun checkBookCode(bookCode: BookCodeDto<*>, preLogin: Boolean): ResultState<BookCodeResponseDto>

    fun bindTwoFactorAuth(
        listener: TwoFactorAuthListener,
        endpoint: Function<*>
    )

    fun setLiveChatHandlers(clickHandler: Function1<*, *>, closeHandler: LiveChatCloseHandler)

    /**
     * The event's lineups, as its readers (the lineups use case and polling helper) take them.
     */
    suspend fun deleteStoredValue(storedKey: String): ResultState<EventLineupsDto>

    /**
     * The single-bet form of getCashoutStatus, keyed by a betId string.
     */
    suspend fun getCashoutStatusByBet(betId: String): ResultState<CashoutStatusDto>

    fun loadComposeContent(
        id: String,
        key: String,
        layout: Function1<*, *>,
        action: Function0<*>
    )

    /**
     * sportId, live and upcoming are required, while leagueId, regionId, date, filterBy and
     * filterId may each be null. With runs of nullable strings on either side of the two flags,
     * named arguments keep values from landing in the wrong slot.
     */
    suspend fun getUpcomingData(
        sportId: String,
        leagueId: String?,
        regionId: String?,
        date: String?,
        live: Boolean,
        upcoming: Boolean,
        filterBy: String?,
        filterId: String?
    ): ResultState<UpcomingDataDto>

    suspend fun getKycProgressStatus(): ResultState<KycProgressStatusResultDto>

    /**
     * leagueId is required and the type wrapped in ResultState is nullable, so a caller must allow
     * for a null payload.
     */
    suspend fun loadBanner(leagueId: String): ResultState<VirtualAllResultsDto?>

    /**
     * Success yields a bare String rather than a DTO, and failure yields a VolleyError.
     */
    fun requestSocialProvider(
        request: SocialProviderRequestDto,
        onSuccess: (String) -> Unit,
        onError: (VolleyError) -> Unit
    )

    /**
     * The trusted-device check: the headers carry the stored trusted-device key; the answer says
     * whether this device is trusted.
     */
    fun bindCasinoView(
        headers: LinkedHashMap<String, String>,
        onSuccess: (TrustedDeviceResponseDto) -> Unit,
        onError: (String?) -> Unit
    )

    suspend fun getLoginConfiguration(): ResultState<LoginConfigurationDto>

    /**
     * Suspends with only a page number and returns Any?.
     */
    suspend fun loadPage(page: Int): Any?

    suspend fun fetchTeamAssetsV2_2(teamId: String): ResultState<AssetsDtoV2_2>

    /** One slice of the assets (regions, leagues, teams or players) from its path (AssetsRepo). */
    suspend fun resolveUrl(path: String): ResultState<AssetsDto>

    fun loadLazyContent(id: String, dispatcher: Function1<*, *>, list: Function1<*, *>)

    fun submitCasinoParameters(parameters: LinkedHashMap<*, *>, callbacks: Function1<*, *>, handler: RenlaFenHandler)

    /**
     * Suspends with a cache key and returns Any?, whereas clearCacheForKey returns a typed
     * ResultState.
     */
    suspend fun clearTokenCache(cacheKey: String): Any?

    fun getInstantGamesContent(onSuccess: (InstantGamesContentDto) -> Unit, onError: () -> Unit)

    fun loadPagedContent(id: String, page: Int, layout: Function1<*, *>, scope: Function1<*, *>)

    /**
     * Like clearAllSessions, it takes no arguments and its wrapped result type is nullable.
     */
    suspend fun resetSession(): ResultState<VirtualsLobbyMenuDto?>

    suspend fun getLeagueIdForSport(id: String, live: Boolean): ResultState<LeagueIdDto>

    /**
     * The success type is Unit, so no data comes back beyond the ResultState itself.
     */
    suspend fun submitLimitNotification(limits: LimitNotificationDto): ResultState<Unit>

    /**
     * submitLimitsUpdate, updateLimits and confirmLimits share this exact signature: a
     * RequestLimitsContainerDto with Any? success and error lambdas. A call to the wrong one still
     * compiles, and each caller must cast what it receives.
     */
    fun submitLimitsUpdate(limits: RequestLimitsContainerDto, onSuccess: (Any?) -> Unit, onError: (Any?) -> Unit)

    suspend fun getVirtualsLobbyRecentlyPlayed(): ResultState<VirtualsLobbyRecentlyPlayedDto>

    /**
     * Sends the panic-button data and returns a SelfExclusionUpdateDto wrapped in ResultState.
     */
    suspend fun submitPanicButton(panicData: PanicButtonProductRequestDto): ResultState<SelfExclusionUpdateDto>

    /**
     * selections is a star-projected ArrayList, so the type does not check its elements.
     */
    fun updateCollapsedBetslip(selections: ArrayList<*>, callback: Function0<*>)

    suspend fun deactivateActiveSession(): ResultState<DeactivateActiveSessionDto>

    suspend fun refreshData(): Any?

    fun loadListPage(items: List<*>, page: Int, callback: ListResultCallback, scroll: Function0<*>)

    fun submitPushNotificationOptions(
        options: PushNotificationOptionsDto,
        callback: PushOptionsCallback,
        supplier: Function0<*>
    )

    /**
     * The payload is a List, so an empty roster is a possible value; getLeagueActiveTeams likewise
     * returns a list, keyed by leagueId.
     */
    suspend fun getTeamRoster(teamShortCode: String): ResultState<List<TeamRosterPlayerDto>>

    suspend fun getLeagueActiveTeams(leagueId: String): ResultState<List<LeagueActiveTeamDto>>

    /**
     * Returns a Boolean alongside its untyped service and view functions, as
     * togglePushNotificationOptions and logout also return Boolean.
     */
    fun loadConfiguration(
        service: Function1<*, *>,
        view: Function0<*>
    ): Boolean

    suspend fun refreshBalance(): ResultState<Unit>

    fun updateLimits(limits: RequestLimitsContainerDto, onSuccess: (Any?) -> Unit, onError: (Any?) -> Unit)

    fun bindPagerMapper(mapper: Function<*>, action: Function0<*>)

    fun submitLayoutParameters(parameters: LinkedHashMap<*, *>, scope: Function1<*, *>, animation: Function1<*, *>)

    fun detachStadiumView(service: Function1<*, *>)

    /**
     * Returns the same BetsNetworkModel as getMyBetsList; filters is a nullable map of string keys
     * to string values, so null and an empty map are both accepted.
     */
    suspend fun getMyBetsByFilter(filters: Map<String, String>?): ResultState<BetsNetworkModel>

    suspend fun getSocialProviders(): ResultState<SocialProvidersDto>

    /**
     * A player's detailed info (its markets), as its reader, the player markets use case, takes it.
     */
    suspend fun clearCacheForKey(cacheKey: String): ResultState<TeamPlayerDetailedInfoDto>

    suspend fun getSearchResults(query: String): ResultState<SearchResultsDto>

    /**
     * Both callback and mapper are nullable, so a caller may pass neither.
     */
    fun requestEventResponse(
        id: String,
        callback: Function1<*, *>?,
        mapper: Function<*>?
    )

    /**
     * payload is a plain String, so the type does not check its format.
     */
    suspend fun getHomeData(payload: String): ResultState<HomeDto>

    /**
     * page is a required Int, while sportId, regionId and leagueId may be null; results and errors
     * both arrive as Any?, so handlers must cast.
     */
    fun requestEvents(
        sportId: String?,
        page: Int,
        regionId: String?,
        leagueId: String?,
        live: Boolean,
        onSuccess: (Any?) -> Unit,
        onError: (Any?) -> Unit
    )

    fun requestBetSlipRenlaFen(id: String, callback: Function2<*, *, *>, function: Function1<*, *>)

    fun confirmLimits(limits: RequestLimitsContainerDto, onSuccess: (Any?) -> Unit, onError: (Any?) -> Unit)

    suspend fun getEventIdOffers(eventId: String): ResultState<EventIdOffersDto>

    fun syncPushNotificationOptions(
        options: PushNotificationOptionsDto,
        onSuccess: Function1<*, *>,
        onError: Function0<*>
    )

    /**
     * Returns the same SessionTimerDto as getSessionTimer, whereas getSessionTimerInfo and
     * getSessionTimerStatus each return a different type.
     */
    suspend fun reloadSessionTimer(): ResultState<SessionTimerDto>

    fun requestRestoreCredential(
        id: String,
        field: Function1<*, *>,
        callback: Function0<*>
    )

    /**
     * Takes a ReplaysRequestDto, while getReplayLaunchers takes a ReplayUrlRequestDto, so the two
     * request bodies are not interchangeable.
     */
    suspend fun getReplays(request: ReplaysRequestDto): ResultState<ReplaysDto>

    /**
     * id may be null; the RenlaFenAction type is also taken by updateCoordinates.
     */
    fun loadRenlaFenList(id: String?, list: Function1<*, *>, action: RenlaFenAction)

    /**
     * category, page and pageSize are all required, so paging is by page number and page size.
     */
    suspend fun getBlogArticles(category: String, page: Int, pageSize: Int): ResultState<BlogArticlesResponseDto>

    fun storePushNotificationOptions(
        options: PushNotificationOptionsDto,
        onSuccess: Function1<*, *>,
        onError: Function0<*>
    )

    fun bindStadiumServices(service: Function0<*>, listener: Function0<*>)

    /**
     * The third handler is a PushOptionsHandler object rather than a lambda.
     */
    fun sendPushNotificationOptions(options: PushNotificationOptionsDto, scope: Function1<*, *>, handler: PushOptionsHandler)

    /**
     * Same key-and-value, Any?-returning shape as updateValue.
     */
    suspend fun submitEntry(key: String, value: String): Any?

    suspend fun reloadData(): Any?

    fun loadRemoteContent(id: String, contentHandler: RemoteContentHandler, errorHandler: RemoteErrorHandler)

    // The continuation is passed explicitly ahead of the flag.
    fun loadState(id: String, continuation: Continuation<Any?>, force: Boolean): Any?

    fun updateCoordinates(x: Float, y: Float, z: Float, action: RenlaFenAction, listener: Function0<*>)

    /**
     * sportId, leagueId and date are all required strings; the events arrive as a List, which may
     * be empty, and failures as a VolleyError.
     */
    fun getVirtualEvents(
        sportId: String,
        leagueId: String,
        date: String,
        onSuccess: (List<VirtualEventDto>) -> Unit,
        onError: (VolleyError) -> Unit
    )

    suspend fun getPlayerProtectionActivity(): ResultState<PlayerProtectionActivityDto>

    suspend fun getReplayLaunchers(request: ReplayUrlRequestDto): ResultState<ReplayLaunchersDto>

    fun requestText(id: String, text: Function1<*, *>, callback: TextResultCallback)

    suspend fun getResponseLimitsNotifications(): ResultState<ResponseLimitsNotificationsDto>

    /**
     * Takes the same TwoFactorAuthListener and untyped endpoint pair as bindTwoFactorAuth, plus
     * the push options.
     */
    fun applyPushNotificationOptions(
        options: PushNotificationOptionsDto,
        listener: TwoFactorAuthListener,
        endpoint: Function<*>
    )

    /**
     * Returns a TelroTecTokenDto for the given id, wrapped in ResultState.
     */
    suspend fun getTelroTecToken(id: String): ResultState<TelroTecTokenDto>

    /**
     * Takes no arguments, unlike getRiskLevel, and returns an RgpaActionsDto.
     */
    suspend fun getRiskLevelStatus(): ResultState<RgpaActionsDto>

    fun bindStadiumActivity(
        service: Function1<*, *>,
        callback: Function<*>
    )

    fun bindStadiumHelper(callback: Function1<*, *>, service: Function0<*>)

    /**
     * Unlike getUpcomingData, all eight parameters are non-null, so a caller must supply every
     * filter. Five of them are Strings placed around an Int and two Booleans, so named arguments
     * keep them apart.
     */
    suspend fun getLeagueIdsByFilters(
        sportId: String,
        leagueId: String,
        page: Int,
        regionId: String,
        date: String,
        sortBy: String,
        live: Boolean,
        upcoming: Boolean
    ): ResultState<LeagueIdDto>

    /**
     * Takes the token with a Boolean success flag and answers with the same GooglePayDepositDto as
     * requestGooglePayDeposit.
     */
    fun confirmGooglePayDeposit(
        token: String,
        success: Boolean,
        onSuccess: (GooglePayDepositDto) -> Unit,
        onError: (VolleyError) -> Unit
    )

    /**
     * Password or token login (a token login sends empty username and password); the user helper
     * builds the headers and handles the success.
     */
    fun login(
        context: Context,
        username: String,
        password: String,
        token: String?,
        loginType: String,
        methodType: Int?,
        keycloakAction: String?,
        sid: String?,
        isBiometricLogin: Boolean,
        biometricsMethod: Int?,
        rememberMe: Boolean,
        rememberMeDuration: String?,
        headers: Map<String, String>,
        success: ResultCallbackTask<BaseResponse<UserDto>>,
        fail: ResultCallbackTask<String>,
        forgotPasswordCallback: Runnable,
        territoryResponseCallback: ResultCallbackTask<TerritoryDto>?,
        validationError: ResultCallbackTask<ValidationDto>,
        invalidCredentialsCallback: Runnable?,
        czError: ResultCallbackTask<String>,
        biometricEnableCallback: ResultCallbackTask<String>?,
        loginFlowType: ResultCallbackTask<TwoFactorAuthCallbackData>?,
        recoverableError: ResultCallbackTask<TwoFactorAuthErrorType>?,
        phoneInfoVerificationCallback: ResultCallbackTask<String>?,
        confirmTrustedDevicePopUpCallback: Runnable?,
        googleAuthenticatorCode: String?
    )

    /**
     * Login with a social provider's token; the failure callbacks come in login's order (fail,
     * forgot password, territory, validation, invalid credentials, CZ error).
     */
    fun tokenLogin(
        context: Context,
        token: String,
        port: Int,
        headers: Map<String, String>,
        success: (BaseResponse<UserDto>) -> Unit,
        fail: () -> Unit,
        forgotPassword: () -> Unit,
        territoryError: () -> Unit,
        validationError: () -> Unit,
        invalidCredentials: () -> Unit,
        czError: () -> Unit
    )

    /**
     * Returns false when no request was sent; options carry the push token to unregister, or null.
     */
    fun logout(options: PushNotificationOptionsDto?, onSuccess: () -> Unit, onError: () -> Unit): Boolean

    /**
     * onError carries no detail, and success yields a bare UserDto, the type that login delivers
     * inside a BaseResponse.
     */
    fun fetchUserDetails(onSuccess: (UserDto) -> Unit, onError: () -> Unit)

    /**
     * Takes no arguments and its success type is Unit, a result shared with refreshBalance and
     * submitLimitNotification.
     */
    suspend fun acknowledgeNetLossNotification(): ResultState<Unit>

    /**
     * The site footer (links, logos, legal text) of the current territory.
     */
    fun getFooter(onSuccess: (FooterDto) -> Unit, onError: (VolleyError) -> Unit)

    /**
     * The one-click deposit availability of the current session (polled after a deposit).
     */
    suspend fun refreshCurrentSession(): ResultState<OneClickDepositAvailabilityDto?>
}
