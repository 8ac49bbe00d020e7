/*
 * Drives the play page for the one game described by a GenericGameParcel. On creation it picks the
 * casino or virtuals use case, fetches launch data and turns the outcome into exactly one
 * ViewState on pageStateFlow. One-shot screen commands go out as Effect values through a channel.
 * For casino games it also records launches from search, keeps a favourite flag in step with
 * CasinoFavouritesHelper through listener callbacks, and may request a configured launch alert.
 * Active in-game offers load in a separate coroutine and feed the bottom navigation delegate,
 * while onEvent, startGame and resolveGameExit handle later screen input.
 */
package casino.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import casino.enums.GamePageMainAction
import casino.enums.GameType
import casino.models.CasinoInGameOffersDto
import casino.usecase.gameplaypage.GetCasinoGamePlayPageDataUseCase
import casino.usecase.gameplaypage.GetVirtualsGamePlayPageDataUseCase
import casino.viewModels.delegate.gameBottomNavigationBar.GameBottomNavigationBarDelegateImpl
import com.betano.sportsbook.R
import com.selrinix.casino.analytics.bonusabuse.BonusAbuseAnalytics
import com.selrinix.casino.analytics.bonusabuseopenbets.BonusAbuseOpenBetsAnalytics
import com.selrinix.casino.analytics.bonuscancellation.BonusCancellationAnalytics
import com.selrinix.casino.betanojackpots.domain.usecase.BetanoJackpotsOptOutCheckUseCase
import com.selrinix.casino.gamecollections.domain.usecase.RecentlySearchedGamesRepositoryHolder
import com.selrinix.casino.gamecollections.legacy.CasinoFavouritesHelper
import com.selrinix.casino.gameplay.domain.model.GameExitIntent
import com.selrinix.casino.gameplay.domain.usecase.BetanoJackpotsExitIntentUseCase
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.GamePlayResult
import com.selrinix.casino.model.enums.BonusAbuseAnalyticEvent
import com.selrinix.casino.model.enums.CasinoLaunchAlertType
import com.selrinix.casino.model.enums.FirstDepositNotQualifiedAnalyticEvent
import com.selrinix.casino.model.enums.GameLaunchOrigin
import com.selrinix.casino.ui.mapper.CasinoGameUiMapper
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.logging.Logger3
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.states.ResultState
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.primitives.hasText
import common.controllers.bonus.BonusApi
import common.helpers.AnalyticsEventListener
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.TerritoryManager
import common.interfaces.PreferenceStore
import common.models.GenericGameParcel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements both favourites listener interfaces so CasinoFavouritesHelper can call back into this
 * instance when availability or a favourite changes. The instance is added to both listener lists
 * in init and removed from both in onCleared, so those calls must stay paired. gameParcel fixes
 * the game for the whole life of the model.
 */
class GenericGameViewModel internal constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val bonusNetworkServiceController: BonusApi,
    private val addGameToRecentlySearched: RecentlySearchedGamesRepositoryHolder,
    private val localConfiguration: TerritoryManager,
    val analyticsEngine: AnalyticsEventListener,
    val casinoFavouritesHelper: CasinoFavouritesHelper,
    val selfDestructingSharedPrefs: PreferenceStore,
    private val bottomNavigationBarDelegateImplFactory: GameBottomNavigationBarDelegateImpl.Factory,
    private val getCasinoGamePlayPageDataUseCase: GetCasinoGamePlayPageDataUseCase,
    private val getVirtualsGamePlayPageDataUseCase: GetVirtualsGamePlayPageDataUseCase,
    val serviceUrlHelper: ServiceUrlBuilder,
    private val gameUiModelMapper: CasinoGameUiMapper,
    val deepLinkJavascript: DeepLinkBridge,
    val isUserOptedInToBetanoJackpotsUseCase: BetanoJackpotsOptOutCheckUseCase,
    private val decideGameExitUseCase: BetanoJackpotsExitIntentUseCase,
    val gameParcel: GenericGameParcel
) : ViewModel(), CasinoFavouritesHelper.AvailabilityListener, CasinoFavouritesHelper.FavouriteChangeListener {

    /**
     * NOT_APPLICABLE means the favourites feature is disabled or the game is not a casino game;
     * the other two values say whether the repository holds the game as a favourite.
     */
    enum class FavouriteState {
        NOT_APPLICABLE, IS_FAVOURITE, NOT_FAVOURITE
    }

    /**
     * Starts as NOT_APPLICABLE and only changes for casino games, through updateFavouriteState or
     * the two listener callbacks, because both callbacks return early when getCasinoGame gives
     * null.
     */
    private val _favouriteState = MutableStateFlow(FavouriteState.NOT_APPLICABLE)
    
    /**
     * Typed as StateFlow so the screen reads the favourite flag while only this class writes it.
     */
    val favouriteState: StateFlow<FavouriteState>
        get() = _favouriteState
    
    /**
     * Built from the parcel at construction. The second init coroutine later hands it the pending
     * offers check.
     */
    val bottomNavigationBarDelegate =
        bottomNavigationBarDelegateImplFactory.create(gameParcel)

    /**
     * Derived once from the parcel. getActiveOffers and getCasinoGame both gate on it being
     * CASINO.
     */
    val gameType : GameType = GameType.toGameType(gameParcel)

    val gameTitle : String = gameParcel.getGameTitle()

    /**
     * Holds the last loaded offers. updateActiveOffers replaces its contents in place rather than
     * swapping the list.
     */
    val offers = ArrayList<CasinoInGameOffersDto>()

    /**
     * Created with default capacity, which is a rendezvous channel, so each send suspends until
     * the screen receives it. That is why setEffect launches a coroutine per effect. With
     * receiveAsFlow, each effect reaches only one collector and is not replayed to a later one.
     */
    private val effectChannel = Channel<Effect>()
    val effects = effectChannel.receiveAsFlow()

    /**
     * Loading until a fetch finishes. Every branch of both fetch methods ends by writing one state
     * here.
     */
    private val _pageState = MutableStateFlow<ViewState>(ViewState.Loading)
    val pageStateFlow: StateFlow<ViewState> = _pageState.asStateFlow()

    /**
     * The page-data fetch and the offers lookup run in two separate coroutines, so neither waits
     * for the other.
     */
    init {
        viewModelScope.launch {
            // Any parcel that is neither casino nor virtuals gets a generic-error effect followed
            // by a close effect. No page state is written, so the state stays Loading.
            when(gameParcel) {
                is GenericGameParcel.CasinoGameParcel -> {
                    gameParcel.casinoGameModel.let {
                        // A null launch origin counts as UNDEFINED, so only launches explicitly
                        // marked SEARCH are added to the recently searched games.
                        if((it._launchOrigin ?: GameLaunchOrigin.UNDEFINED) == GameLaunchOrigin.SEARCH) {
                            addGameToRecentlySearched.addGameToRepository(it)
                        }
                        // Sets the favourite state from the repository before registering
                        // listeners, so the first value is correct even if no callback ever
                        // arrives.
                        updateFavouriteState(it)
                        CasinoFavouritesHelper.addListener(
                            this@GenericGameViewModel,
                            casinoFavouritesHelper.availabilityListeners
                        )
                        CasinoFavouritesHelper.addListener(
                            this@GenericGameViewModel,
                            casinoFavouritesHelper.favouriteChangeListeners
                        )
                        // An alert is requested only when the configured type maps to a known
                        // CasinoLaunchAlertType other than UNDEFINED. In addition, either showOnce
                        // must be false or the preference key "casino_launch_alert_" plus the
                        // type's value must be absent. For example, showOnce true with that key
                        // already stored skips the alert. showOnce false shows it on every launch.
                        localConfiguration.getCachedConfiguration()!!.casinoConfiguration?.gamePlayConfig?.gameLaunchAlert?.let { gameLaunchAlert ->
                            CasinoLaunchAlertType.map[gameLaunchAlert.type].let { launchAlertType ->
                                if (launchAlertType != null && launchAlertType != CasinoLaunchAlertType.UNDEFINED && (!gameLaunchAlert.showOnce || !selfDestructingSharedPrefs.contains(
                                        "casino_launch_alert_${launchAlertType.value}"
                                    ))
                                ) {
                                    // Runs in its own coroutine so the page-data fetch below is
                                    // not held up by the alert. Both handleLaunchAlert and the
                                    // fetch write _pageState.
                                    viewModelScope.launch {
                                        handleLaunchAlert(launchAlertType)
                                    }
                                }
                            }

                        }

                        // Uses the parcel's launch origin, which startGame later resets before
                        // refetching.
                        fetchGamePageDataForCasinoGame(it)
                    }
                }
                is GenericGameParcel.VirtualsGameParcel -> {
                    // The virtuals path skips recently-searched recording, favourites and launch
                    // alerts, which apply to casino games only.
                    fetchGamePageDataForVirtualsGame(gameParcel)
                }
                else -> {
                    setEffect(Effect.ShowGenericError)
                    setEffect(Effect.Close)
                }
            }
        }

        viewModelScope.launch {
            // The check is started with async and passed as a Deferred, so the delegate decides
            // when to await it instead of this coroutine waiting first.
            val hasActiveOffers = async { getActiveOffers().isNotEmpty() }
            bottomNavigationBarDelegate.instantiateBottomNavigationActions(hasActiveOffers)
        }
    }

    /**
     * Returns an empty list in any of these cases: the game is not a casino game, no cached
     * configuration exists, the widget flag is not exactly true (null counts as off), or the
     * service returns anything other than a success state. A null success payload also yields an
     * empty list. Exceptions from the service are not caught here;
     * updateActiveOffersAndCheckForAny is the caller that logs them.
     */
    suspend fun getActiveOffers() : List<CasinoInGameOffersDto> {
        if(gameType != GameType.CASINO) return emptyList()

        val config = localConfiguration.getCachedConfiguration() ?: return emptyList()
        if(config.casinoInGameWidgetConfig?.isWidgetEnabled != true)
            return emptyList()

        // Widget must be only available to casino games
        val casinoGame = getCasinoGame() ?: return emptyList()

        // Any ResultState other than SuccessState, such as an error or loading state, yields no
        // offers.
        return when(val result = bonusNetworkServiceController.getCasinoInGameOffers(casinoGame)) {
            is ResultState.SuccessState<*> -> {
                (result.data as List<CasinoInGameOffersDto>?) ?: emptyList()
            }
            else -> emptyList()
        }
    }

    /**
     * Clears first, so the list reads empty while the request runs. If getActiveOffers throws, the
     * list stays empty.
     */
    private suspend fun updateActiveOffers() {
        offers.clear()
        offers.addAll(getActiveOffers())
    }

    /**
     * Fire-and-forget: the caller returns at once while the launched coroutine waits on the
     * rendezvous send. An effect sent while nothing collects stays pending until the screen
     * collects or viewModelScope is cancelled.
     */
    fun setEffect(effect: Effect) {
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }

    /**
     * Restart path used after alerts or errors. It puts the page back into Loading so the screen
     * shows progress again. For casino games the launch origin is reset to UNDEFINED first, so a
     * relaunch is no longer reported to the use case as, for example, SEARCH. Any other parcel
     * type does nothing.
     */
    suspend fun startGame() {
        when(gameParcel) {
            is GenericGameParcel.CasinoGameParcel -> {
                gameParcel.casinoGameModel.let {
                    _pageState.value = ViewState.Loading
                    it._launchOrigin = GameLaunchOrigin.UNDEFINED
                    fetchGamePageDataForCasinoGame(it)
                }
            }

            is GenericGameParcel.VirtualsGameParcel -> {
                _pageState.value = ViewState.Loading
                fetchGamePageDataForVirtualsGame(gameParcel)
            }

            else -> {}
        }
    }

    /**
     * Refreshes the shared offers list on the main dispatcher, so this path mutates it only on the
     * main thread, then reports whether any offers exist. Cancellation is rethrown so the calling
     * coroutine still cancels. Any other failure is logged and read as no offers.
     */
    suspend fun updateActiveOffersAndCheckForAny() : Boolean = try {
        withContext(dispatcherProvider.mainDispatcher) {
            updateActiveOffers()
        }
        offers.isNotEmpty()
    } catch (e: CancellationException) {
        throw e // Don't catch cancellation exceptions
    } catch (e: Exception) {
        Logger3.logException<GenericGameViewModel>(e)
        false
    }

    /**
     * Only a launched casino game consults the exit-intent use case, passing its card model id.
     * The use case chooses between showing the jackpots exit-intent effect for the returned game
     * id and closing. Loading, error and virtual-game states always close directly.
     */
    fun resolveGameExit() {
        val state = pageStateFlow.value

        if (state is ViewState.LaunchState.CasinoGame) {
            when (val exitIntent = decideGameExitUseCase(state.game.id)) {
                is GameExitIntent.ShowExitIntent -> setEffect(Effect.DisplayBetanoJackpotsExitIntent(exitIntent.gameId))
                is GameExitIntent.Exit -> setEffect(Effect.Close)
            }
        } else {
            setEffect(Effect.Close)
        }
    }

    /**
     * Maps the casino use-case result to exactly one ViewState. A transport Failure and a plain
     * generic error both become GenericError with no metadata and the default message. Error
     * variants that carry a game build its card model on the default dispatcher before the state
     * is written, and all of them except GameNotFoundError first report a launch error with the
     * result's error code.
     */
    private suspend fun fetchGamePageDataForCasinoGame(casinoGame: CasinoGameViewModel) {
        when (val result = getCasinoGamePlayPageDataUseCase.execute(casinoGame.id, casinoGame._launchOrigin ?: GameLaunchOrigin.UNDEFINED)) {
            is Result2.Failure -> {
                _pageState.value =
                    ViewState.ErrorState.GenericError(gameMetadata = GameMetadata.None)
            }

            is Result2.Success -> {
                when (val data = result.data) {

                    is GamePlayResult.GamePlayPageSuccess -> {
                        _pageState.value =
                            ViewState.LaunchState.CasinoGame(
                                url = data.launchUrl,
                                game = getCasinoGameUiModel(data.game)
                            )
                    }

                    GamePlayResult.GamePlayGenericError -> {
                        _pageState.value =
                            ViewState.ErrorState.GenericError(gameMetadata = GameMetadata.None)
                    }

                    is GamePlayResult.GamePlayGenericErrorWithMessage -> {
                        // When the service message has no text, the generic launch-error resource
                        // is shown instead. The game card still goes into the metadata.
                        trackLaunchError(data.game, data.errorCode)
                        val errorMessage =
                            if (data.errorMessage.hasText()) {
                                UiText.DynamicText(data.errorMessage)
                            } else {
                                UiText.ResourceText(R.string.casino_game_page___game_launch_errors_generic_error)
                            }

                        _pageState.value =
                            ViewState.ErrorState.GenericError(
                                errorMessage = errorMessage,
                                gameMetadata = GameMetadata.CasinoGame(game = getCasinoGameUiModel(data.game)),
                                footer = data.footerText
                            )
                    }

                    is GamePlayResult.GameNotFoundError -> {
                        // Reported with a null game because this result carries no game, which is
                        // also why the metadata is None.
                        trackLaunchError(null, data.errorCode)
                        val errorMessage =
                            if (data.errorMessage.hasText()) {
                                UiText.DynamicText(data.errorMessage)
                            } else {
                                UiText.ResourceText(R.string.casino_game_page___game_launch_errors_generic_error)
                            }
                        _pageState.value =
                            ViewState.ErrorState.GenericError(
                                errorMessage = errorMessage,
                                gameMetadata = GameMetadata.None
                            )
                    }

                    is GamePlayResult.AccountError -> {
                        // Unlike the bonus-abuse branch, the account error uses the server message
                        // and button text exactly as given, with no resource fallback.
                        trackLaunchError(data.game, data.errorCode)

                        val accountErrorMessage =
                            UiText.DynamicText(data.errorMessage)
                        val cancelBonusButtonText =
                            UiText.DynamicText(data.buttonText)
                        _pageState.value =
                            ViewState.ErrorState.AccountError(
                                errorMessage = accountErrorMessage,
                                myAccountSuffix = data.myAccountSuffix,
                                buttonText = cancelBonusButtonText,
                                gameMetadata = GameMetadata.CasinoGame(game = getCasinoGameUiModel(data.game))
                            )
                    }

                    is GamePlayResult.SessionLimitsError -> {
                        trackLaunchError(data.game, data.errorCode)

                        _pageState.value =
                            ViewState.ErrorState.SessionLimitsError(
                                errorMessage = UiText.DynamicText(data.errorMessage),
                                footer = data.footerText,
                                gameMetadata = GameMetadata.CasinoGame(game = getCasinoGameUiModel(data.game))
                            )

                        // The error state is written first, then the screen is asked to open
                        // session limits with the footer text. The screen reports the return
                        // through Event.ReturnedFromSessionLimits.
                        setEffect(Effect.NavigateToSessionLimitsForResult(data.footerText))
                    }

                    is GamePlayResult.GamePlaySingleAccountBonusAbuseError -> {
                        trackLaunchError(data.game, data.errorCode)
                        // Besides the launch-error event, this branch also records a bonus-abuse
                        // pop-up view.
                        sendBonusAbuseAnalytics(BonusAbuseAnalyticEvent.POP_UP_VIEWS)

                        // The message and the button label each fall back to their own bonus-abuse
                        // resource when the service text is empty. For example, an empty button
                        // text shows the cancel-bonus resource.
                        val errorMessage =
                            if (data.errorMessage.hasText()) {
                                UiText.DynamicText(data.errorMessage)
                            } else {
                                UiText.ResourceText(R.string.casino_game_page___game_launch_errors_single_account_bonus_abuse_error)
                            }

                        val cancelBonusButtonText =
                            if (data.buttonText.hasText()) {
                                UiText.DynamicText(data.buttonText)
                            } else {
                                UiText.ResourceText(R.string.casino_game_page___game_launch_errors_cancel_bonus_button_caps)
                            }
                        _pageState.value =
                            ViewState.ErrorState.SingleAccountBonusAbuseError(
                                errorMessage = errorMessage,
                                myAccountSuffix = data.myAccountSuffix,
                                buttonText = cancelBonusButtonText,
                                footer = data.footerText,
                                gameMetadata = GameMetadata.CasinoGame(game = getCasinoGameUiModel(data.game))
                            )
                    }
                }
            }
        }
    }

    /**
     * Same mapping for virtuals, with only two outcomes. A missing game code becomes an empty
     * string, because VirtualGame requires a non-null code.
     */
    private suspend fun fetchGamePageDataForVirtualsGame(virtualsGame: GenericGameParcel.VirtualsGameParcel) {
        when (val result = getVirtualsGamePlayPageDataUseCase.execute(virtualsGame)) {
            is Result2.Failure -> {
                _pageState.value = ViewState.ErrorState.GenericError(
                    gameMetadata = GameMetadata.None
                )
            }

            is Result2.Success -> {
                when (val data = result.data) {

                    is VirtualsGamePlayResult.GamePlayPageSuccess -> {
                        _pageState.value = ViewState.LaunchState.VirtualGame(
                            url = data.launchUrl,
                            title = data.title,
                            gameCode = data.gameCode.orEmpty(),
                            gameImage = data.gameImage,
                            gameId = data.gameId
                        )
                    }

                    VirtualsGamePlayResult.GamePlayGenericError -> {
                        _pageState.value = ViewState.ErrorState.GenericError(
                            gameMetadata = GameMetadata.None
                        )
                    }

                }
            }
        }
    }

    /**
     * Runs the mapper on the default dispatcher and resumes in the caller's context, so the main
     * thread does not do the mapping.
     */
    private suspend fun getCasinoGameUiModel(game: CasinoGameViewModel): GameCardModel {
        return withContext(dispatcherProvider.defaultDispatcher) {
            gameUiModelMapper.toUiModel(game)
        }
    }

    /**
     * The cast relies on a CASINO game type only ever coming from a CasinoGameParcel. Every other
     * type yields null, which the favourites callbacks and the offers lookup treat as "not a
     * casino game".
     */
    fun getCasinoGame() : CasinoGameViewModel? {
        return if (gameType == GameType.CASINO) {
            (gameParcel as GenericGameParcel.CasinoGameParcel).casinoGameModel
        } else {
            null
        }
    }

    /**
     * Holds the page in Loading while the screen shows the alert, then emits the alert effect.
     */
    private suspend fun handleLaunchAlert(type: CasinoLaunchAlertType) {
        _pageState.value = ViewState.Loading
        setEffect(Effect.ShowGameLaunchAlert(type))
    }

    /**
     * Each event is handled in a new coroutine on viewModelScope, so the caller never waits.
     */
    fun onEvent(event: Event) {
        viewModelScope.launch {
            when (event) {
                Event.SystemBackPressed -> {}
                // Back to lobby is recorded as a bonus-abuse analytics action.
                Event.BackToLobbyClicked -> sendBonusAbuseAnalytics(BonusAbuseAnalyticEvent.BACK_TO_LOBBY)
                is Event.CancelBonusClicked -> {}
                is Event.DeepLinkClicked -> {}
                is Event.GameLaunchAlertAcknowledged -> {}
                is Event.HyperLinkClicked -> {}
                is Event.MyAccountButtonClicked -> {}
                // After returning from session limits or My Account, the favourite state is
                // re-read from the repository. The true argument is ignored by onFavouriteChanged.
                Event.ReturnedFromSessionLimits -> onFavouriteChanged(true)
                Event.ReturnedFromMyAccount -> onFavouriteChanged(true)
                is Event.SessionLimitsJSEventReceived -> {}
                is Event.SendBonusAbuseAnalyticsEvent -> {}
                is Event.SendFirstDepositNotQualifiedAnalyticsEvent -> {}
                is Event.NavigationOptionClicked -> {}
            }
        }
    }

    /**
     * Maps each analytics value to an event object with fixed category, label and action strings,
     * all labelled "GamePage". UNDEFINED sends nothing. The cancellation and open-bets values use
     * their own analytics classes and event names, spelled exactly as the receiving side expects.
     */
    fun sendBonusAbuseAnalytics(bonusAbuseAnalyticsEvent: BonusAbuseAnalyticEvent) {
        when (bonusAbuseAnalyticsEvent) {
            BonusAbuseAnalyticEvent.UNDEFINED -> {}
            BonusAbuseAnalyticEvent.POP_UP_VIEWS -> analyticsEngine.onEvent(
                BonusAbuseAnalytics().apply {
                    eventName = "BonusAbuse"
                    properties.putString("event_category", "Bonus Abuse")
                    properties.putString("event_label", "GamePage")
                    properties.putString("event_action", "POP UP VIEWS")
                }
            )

            BonusAbuseAnalyticEvent.BACK_TO_LOBBY -> analyticsEngine.onEvent(
                BonusAbuseAnalytics().apply {
                    eventName = "BonusAbuse"
                    properties.putString("event_category", "Bonus Abuse")
                    properties.putString("event_label", "GamePage")
                    properties.putString("event_action", "BACK TO LOBBY")
                }
            )

            BonusAbuseAnalyticEvent.CANCEL_BONUS -> analyticsEngine.onEvent(
                BonusAbuseAnalytics().apply {
                    eventName = "BonusAbuse"
                    properties.putString("event_category", "Bonus Abuse")
                    properties.putString("event_label", "GamePage")
                    properties.putString("event_action", "CANCEL BONUS")
                }
            )

            BonusAbuseAnalyticEvent.BONUS_CANCELLATION_YES -> analyticsEngine.onEvent(
                BonusCancellationAnalytics().apply {
                    eventName = "BonusCancelation"
                    properties.putString("event_category", "Bonus Cancelation")
                    properties.putString("event_label", "GamePage")
                    properties.putString("event_action", "YES")
                }
            )

            BonusAbuseAnalyticEvent.BONUS_CANCELLATION_NO -> analyticsEngine.onEvent(
                BonusCancellationAnalytics().apply {
                    eventName = "BonusCancelation"
                    properties.putString("event_category", "Bonus Cancelation")
                    properties.putString("event_label", "GamePage")
                    properties.putString("event_action", "NO")
                }
            )

            BonusAbuseAnalyticEvent.BONUS_CANCELLATION_CLOSE -> analyticsEngine.onEvent(
                BonusCancellationAnalytics().apply {
                    eventName = "BonusCancelation"
                    properties.putString("event_category", "Bonus Cancelation")
                    properties.putString("event_label", "GamePage")
                    properties.putString("event_action", "CLOSE")
                }
            )

            BonusAbuseAnalyticEvent.BONUS_OPEN_BETS_MODAL_CLOSED -> analyticsEngine.onEvent(
                BonusAbuseOpenBetsAnalytics().apply {
                    eventName = "OpenBets"
                    properties.putString("event_category", "OpenBets")
                    properties.putString("event_label", "GamePage")
                    properties.putString("event_action", "CLOSE")
                }
            )
        }
    }

    /**
     * Builds a game-launch analytics event from the game, which may be null, and sends it. Every
     * caller passes the result's error code as errorMessage.
     */
    private fun trackLaunchError(game: CasinoGameViewModel?, errorMessage: String) {
        val event = AnalyticsTrackerBuilder.buildAnalyticsTracker {
            game.loadGenerateCasinoGameLaunchEvent(errorMessage)
        }.event
        analyticsEngine.onEvent(event)
    }

    /**
     * User actions and returns from other screens, delivered to onEvent.
     */
    sealed class Event {
        data object BackToLobbyClicked : Event()
        data object SystemBackPressed : Event()
        data class CancelBonusClicked(val myAccountPage: String) : Event()
        data class DeepLinkClicked(val url: String) : Event()
        data class GameLaunchAlertAcknowledged(val alertType: CasinoLaunchAlertType) : Event()
        data class HyperLinkClicked(val hyperLink: String) : Event()
        data class MyAccountButtonClicked(val myAccountPage: String) : Event()
        data class SessionLimitsJSEventReceived(val message: String?) : Event()
        data object ReturnedFromSessionLimits : Event()
        data object ReturnedFromMyAccount : Event()
        data class SendBonusAbuseAnalyticsEvent(val bonusAbuseAnalyticEvent: BonusAbuseAnalyticEvent) : Event()
        data class SendFirstDepositNotQualifiedAnalyticsEvent(val firstDepositNotQualifiedAnalyticEvent: FirstDepositNotQualifiedAnalyticEvent) : Event()
        data class NavigationOptionClicked(val navigationOption: GamePageMainAction) : Event()
    }

    /**
     * The full page state. A LaunchState carries the URL to load, an ErrorState what the error
     * page shows, and Loading covers everything in between.
     */
    sealed class ViewState {

        sealed class LaunchState : ViewState() {
            data class CasinoGame(
                val url: String,
                val game: GameCardModel
            ) : LaunchState()
            data class VirtualGame(
                val url: String,
                val title: String,
                val gameCode: String,
                val gameImage: String,
                val gameId: Int
            ) : LaunchState()
        }

        /**
         * Every error exposes gameMetadata. All variants except GenericError require CasinoGame
         * metadata, so they can only be built on the casino path.
         */
        sealed class ErrorState : ViewState() {
            abstract val gameMetadata: GameMetadata
            /**
             * Generic or Unknown
             */
            data class GenericError(
                val errorMessage: UiText = UiText.ResourceText(R.string.casino_game_page___game_launch_errors_generic_error),
                override val gameMetadata: GameMetadata,
                val footer: String? = null
            ) : ErrorState()

            data class AccountError(
                val errorMessage : UiText,
                val myAccountSuffix: String,
                val buttonText: UiText,
                override val gameMetadata: GameMetadata.CasinoGame,
            ) : ErrorState()

            data class SingleAccountBonusAbuseError(
                val errorMessage : UiText,
                val myAccountSuffix: String,
                val buttonText: UiText,
                val footer: String,
                override val gameMetadata: GameMetadata.CasinoGame,
            ) : ErrorState()

            data class SessionLimitsError(
                val errorMessage : UiText,
                val footer: String,
                override val gameMetadata: GameMetadata.CasinoGame,
            ) : ErrorState()
        }

        /**
         * Initial state, set again by startGame and handleLaunchAlert.
         */
        data object Loading : ViewState()
    }

    /**
     * The game details an error page can show. None is used when no game data is available, as for
     * transport failures or a game that was not found.
     */
    sealed class GameMetadata {
        data object None : GameMetadata()
        data class CasinoGame(
            val game: GameCardModel
        ) : GameMetadata()
        data class VirtualsGame(
            val title: String,
            val gameCode: String,
            val gameImage: String,
            val gameId: Int,
        ) : GameMetadata()
    }

    /**
     * One-shot commands for the screen, sent through setEffect and consumed once from effects.
     */
    sealed class Effect {
        class ShowGame(val game: CasinoGameViewModel) : Effect()
        data object DisplayGamesForYou : Effect()
        data object DisplaySearch : Effect()
        data object DisplayBetanoJackpots : Effect()
        data class DisplayBetanoJackpotsExitIntent(val gameId: String) : Effect()
        data class NavigateToHyperLink(val url: String) : Effect()
        data class NavigateToMyAccountForResult(val myAccountUrl: String) : Effect()
        class ShowGameOverlay(val game: CasinoGameViewModel) : Effect()
        class ShowGameDetails(val game: CasinoGameViewModel) : Effect()
        class ShowGameInfo(val game: CasinoGameViewModel) : Effect()
        data object OpenQuickDeposit : Effect()
        data object Close : Effect()
        data class ShowGameLaunchAlert(val alertType: CasinoLaunchAlertType) : Effect()
        data object ShowGenericError : Effect()
        data class NavigateToSessionLimitsForResult(val footerText: String) : Effect()
        data object NoOp : Effect()
        data object PlaySomething : Effect()
        class ShowActiveOffers(val title : String, val offers : List<CasinoInGameOffersDto>) : Effect()
        class ShowNavigationOptions(val actions: List<GamePageMainAction>) : Effect()
    }

    /**
     * Creates a model bound to a given parcel.
     */
    interface GameViewModelFactory {
        fun create(gameParcel: GenericGameParcel): GenericGameViewModel
    }

    /**
     * Enabling re-checks the repository for this game; disabling forces NOT_APPLICABLE. Non-casino
     * games return early and keep NOT_APPLICABLE.
     */
    override fun onAvailabilityChanged(isEnabled: Boolean) {
        val game = getCasinoGame() ?: return
        if(isEnabled) {
            _favouriteState.value =
                if (casinoFavouritesHelper.casinoFavouritesRepository.isFavourite(game)) {
                    FavouriteState.IS_FAVOURITE
                } else {
                    FavouriteState.NOT_FAVOURITE
                }
        } else {
            _favouriteState.value = FavouriteState.NOT_APPLICABLE
        }
    }

    /**
     * Unlike onAvailabilityChanged, this reads the enabled flag from the repository itself, so it
     * can be called without a callback value.
     */
    private fun updateFavouriteState(game: CasinoGameViewModel) {
        _favouriteState.value = if(casinoFavouritesHelper.casinoFavouritesRepository.isFavouritesEnabled()) {
            if (casinoFavouritesHelper.casinoFavouritesRepository.isFavourite(game)) {
                FavouriteState.IS_FAVOURITE
            } else {
                FavouriteState.NOT_FAVOURITE
            }
        } else {
            FavouriteState.NOT_APPLICABLE
        }
    }

    /**
     * Ignores the passed value and re-reads the repository, so the state always matches what is
     * stored.
     */
    override fun onFavouriteChanged(isNewValueFavourite: Boolean) {
        val game = getCasinoGame() ?: return
        updateFavouriteState(game)
    }

    /**
     * Removes this instance from both helper lists before the ViewModel clears, so the helper
     * stops calling back into a cleared model.
     */
    override fun onCleared() {
        CasinoFavouritesHelper.removeListener(
            casinoFavouritesHelper.favouriteChangeListeners, this
        )
        CasinoFavouritesHelper.removeListener(
            casinoFavouritesHelper.availabilityListeners, this
        )
        super.onCleared()
    }
}
