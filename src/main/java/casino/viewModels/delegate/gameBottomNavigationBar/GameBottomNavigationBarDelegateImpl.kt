/*
 * Builds the list of actions for a game page's bottom navigation bar and publishes it through a
 * state flow that starts as Initializing. A caller runs instantiateBottomNavigationActions with a
 * deferred offers flag, and the game type taken from the parcel picks a casino path, a virtuals
 * path, or hides the bar. The casino path runs the quick-deposit eligibility check and the
 * jackpots participation check at the same time on the default dispatcher. It then appends actions
 * in a fixed order and writes the result on the main dispatcher. A separate flow maps the jackpots
 * repository's exit intent to a tab indicator, so the indicator can update after the bar is built.
 */
package casino.viewModels.delegate.gameBottomNavigationBar

import casino.enums.GamePageMainAction
import casino.enums.GameType
import casino.interfaces.CasinoApi
import casino.mappers.JackpotsTabIndicatorMapper
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsState
import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsRepository
import com.selrinix.casino.betanojackpots.domain.usecase.BetanoJackpotsGameStatusUseCase
import com.selrinix.casino.gamecollections.legacy.CasinoFavouritesHelper
import com.selrinix.logging.Logger
import com.selrinix.network.states.ResultState
import com.selrinix.utils.Result
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.LocalConfiguration
import common.models.GenericGameParcel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

class GameBottomNavigationBarDelegateImpl @AssistedInject constructor(
    private val localConfiguration: LocalConfiguration,
    private val dispatcherProvider: DispatcherProvider,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    private val casinoNetworkServiceController: CasinoApi,
    private val betanoJackpotsRepository: BetanoJackpotsRepository,
    private val getBetanoJackpotsGameStatusUseCase: BetanoJackpotsGameStatusUseCase,
    private val betanoJackpotsTabIndicatorMapper: JackpotsTabIndicatorMapper,
    @Assisted private val gameParcel: GenericGameParcel,
) {
    /**
     * Stays Initializing until instantiateBottomNavigationActions completes; Showing states are
     * written from the main dispatcher.
     */
    private val _bottomNavigationState: MutableStateFlow<GameBottomNavigationState> =
        MutableStateFlow(GameBottomNavigationState.Initializing)
    internal val bottomNavigationStateFlow = _bottomNavigationState.asStateFlow()

    /**
     * The mapping runs on the default dispatcher, and an indicator is emitted only when the mapped
     * value differs from the previous one.
     */
    val betanoJackpotsIndicator: Flow<BetanoJackpotsTabIndicator> = betanoJackpotsRepository
        .observeExitIntent()
        .map(betanoJackpotsTabIndicatorMapper::toTabIndicator)
        .distinctUntilChanged()
        .flowOn(dispatcherProvider.defaultDispatcher)

    /**
     * Computed once at construction, so every later branch uses the same type for this parcel.
     */
    private val gameType = GameType.toGameType(gameParcel)

    internal suspend fun instantiateBottomNavigationActions(hasActiveOffersDeferred: Deferred<Boolean>) {
        when (gameType) {
            GameType.CASINO -> instantiateBottomNavigationActionsForCasinoGame(hasActiveOffersDeferred = hasActiveOffersDeferred)
            GameType.VIRTUALS -> instantiateBottomNavigationActionsForVirtualsGame(title = gameParcel.getGameTitle())
            // Hidden is set directly in the caller's context, with no dispatcher switch.
            GameType.OTHER -> _bottomNavigationState.value = GameBottomNavigationState.Hidden
        }
    }

    private suspend fun instantiateBottomNavigationActionsForCasinoGame(hasActiveOffersDeferred: Deferred<Boolean>) {
        coroutineScope {
            withContext(dispatcherProvider.defaultDispatcher) {
                // Both checks start before either is awaited, so they overlap, and the wait lasts
                // as long as the slower check.
                val isQuickDepositDisplayedDeferred =
                    async { checkIfQuickDepositOptionShouldBeDisplayed() }
                val betanoJackpotsDisplayedDeferred = async {
                    checkIfBetanoJackpotsShouldBeDisplayed()
                }
                val isQuickDepositDisplayed = isQuickDepositDisplayedDeferred.await()
                val betanoJackpotsDisplayed = betanoJackpotsDisplayedDeferred.await()
                // Awaited only after both local checks finish, so a slow offers lookup delays
                // publishing the state.
                val shouldShowOffers = hasActiveOffersDeferred.await() && gameType == GameType.CASINO
                // Example: with for-you enabled, deposit eligible, no offers, jackpots not shown,
                // favourites available and shuffle disabled, the list is Back, GamesForYou,
                // Deposit, Search, Favourite. Back and Search are always present.
                val actions = buildList {
                    add(GamePageMainAction.Back())
                    if (gameType == GameType.CASINO && localConfiguration.getCachedConfiguration()
                            ?.casinoConfiguration
                            ?.forYouConfig
                            ?.isEnabled == true
                    ) {
                        add(GamePageMainAction.GamesForYou())
                    }
                    if (isQuickDepositDisplayed) add(GamePageMainAction.Deposit())
                    if (shouldShowOffers) add(GamePageMainAction.Offers())
                    if (betanoJackpotsDisplayed) add(
                        GamePageMainAction.BetanoJackpots(
                            tabIndicatorStatus = betanoJackpotsTabIndicatorMapper.toTabIndicator(betanoJackpotsRepository.observeExitIntent().value)
                        )
                    )
                    add(GamePageMainAction.Search())
                    // Favourite is added only while the favourites repository reports
                    // availability; a parcel without a casino game model gets favourite = false.
                    if (gameType == GameType.CASINO && casinoFavouritesHelper.repository.availability.value) {
                        val isFavourite = (gameParcel as? GenericGameParcel.CasinoGameParcel)
                            ?.casinoGameModel
                            ?.let { casinoGameModel ->
                                casinoFavouritesHelper.repository.availability.value && casinoFavouritesHelper.repository.isFavourite(
                                    casinoGameModel
                                )
                            } ?: false
                        add(GamePageMainAction.Favourite(favourite = isFavourite))
                    }
                    if (gameType == GameType.CASINO && localConfiguration.getCachedConfiguration()
                            ?.casinoConfiguration
                            ?.playSomethingConfig
                            ?.isEnabled == true
                    ) {
                        add(GamePageMainAction.Shuffle())
                    }
                }
                // The state is published on the main dispatcher, after the list is fully built off
                // it.
                withContext(dispatcherProvider.mainDispatcher) {
                    _bottomNavigationState.value = GameBottomNavigationState.Showing(
                        actions = actions,
                        title = null
                    )
                }
            }
        }
    }

    /**
     * Returns false, without any network request, for a non-casino parcel or when the repository
     * status is already Disabled or Unavailable.
     */
    private suspend fun checkIfBetanoJackpotsShouldBeDisplayed(): Boolean = coroutineScope {
        val casinoGameModel =
            (gameParcel as? GenericGameParcel.CasinoGameParcel)?.casinoGameModel ?: return@coroutineScope false

        if (gameType != GameType.CASINO) return@coroutineScope false
        // Skip the game status request when it is already clear that jackpots are not available
        val status = betanoJackpotsRepository.status.value
        if (status is BetanoJackpotsState.Disabled
            || status is BetanoJackpotsState.Unavailable
        ) return@coroutineScope false

        // The per-game status request starts before the wait for repository readiness, so the two
        // overlap.
        val inflightGameCheck = async {
            getBetanoJackpotsGameStatusUseCase.betanoJackpotsRepository.getGameStatus(casinoGameModel.gameId)
        }
        val result =
            withTimeoutOrNull(400.milliseconds) {
                betanoJackpotsRepository.status.first { state ->
                    state != BetanoJackpotsState.Initializing.instance
                }
            }
        if (result != BetanoJackpotsState.Ready.instance) {
            // Cancelled because coroutineScope would otherwise wait for the pending request before
            // returning.
            inflightGameCheck.cancel()
            return@coroutineScope false
        }

        // A failed game status request counts as not participating.
        when (val response = inflightGameCheck.await()) {
            is Result.Failure -> false
            is Result.Success -> {
                val isParticipating = response.value.isParticipating
                isParticipating
            }
        }
    }

    /**
     * Returns false for OTHER games and when the cached configuration or its quick-deposit config
     * is missing. The eligibility request is made only when the feature is enabled.
     */
    private suspend fun checkIfQuickDepositOptionShouldBeDisplayed(): Boolean {
        if (gameType != GameType.CASINO && gameType != GameType.VIRTUALS) return false

        val isQuickDepositFeatureEnabled =
            localConfiguration.getCachedConfiguration()?.casinoConfiguration?.quickDepositConfig?.isEnabled
                ?: false
        val useMyAccountUrl =
            localConfiguration.getCachedConfiguration()?.casinoConfiguration?.quickDepositConfig?.useMyAccountUrl
                ?: false

        return if (isQuickDepositFeatureEnabled) {
            // A success with null data counts as ineligible.
            when (val eligibilityResponse = casinoNetworkServiceController.getEligibility(useMyAccountUrl)) {
                is ResultState.SuccessState -> eligibilityResponse.data?.isEligible ?: false
                is ResultState.ErrorState -> {
                    // An error response is logged and treated as ineligible, so the bar is still
                    // built.
                    Logger.logError("Failed to get response for quick deposit eligibility")
                    false
                }
            }
        } else {
            false
        }
    }

    /**
     * Virtuals games get only Back and an optional Deposit, and the game title is shown with them.
     */
    private suspend fun instantiateBottomNavigationActionsForVirtualsGame(title: String) {
        coroutineScope {
            withContext(dispatcherProvider.defaultDispatcher) {
                // The async result is awaited at once, so the check runs sequentially here.
                val isQuickDepositDisplayed = async { checkIfQuickDepositOptionShouldBeDisplayed() }.await()
                val actions = buildList {
                    add(GamePageMainAction.Back())
                    if (isQuickDepositDisplayed) add(GamePageMainAction.Deposit())
                }
                withContext(dispatcherProvider.mainDispatcher) {
                    _bottomNavigationState.value = GameBottomNavigationState.Showing(
                        actions = actions, title = title
                    )
                }
            }
        }
    }

    /**
     * Dagger supplies the injected dependencies, and the parcel is passed at runtime through
     * create.
     */
    @AssistedFactory
    internal interface Factory {
        fun create(gameParcel: GenericGameParcel): GameBottomNavigationBarDelegateImpl
    }
}
