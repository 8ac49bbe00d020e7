/*
 * Builds the state for sharing a betslip and handles two share actions, a link and a screenshot.
 * setShareBetList parses bet JSON strings, maps them to UI models with any bonus result from saved
 * state, and publishes them with live score counters into uiState. The card configuration in
 * effects is derived from that state. shareUrlClick applies a login rule, then either reuses a
 * cached booking-code URL or parses the saved betslip and asks the API for one. Both share paths
 * emit a one-shot effect through shareState and log an analytics event built from the bets' state
 * texts.
 */
package gr.valdelor.sportsbook.viewModels.sharebet

import androidx.javascriptengine.d
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.BookCodeDto
import com.selrinix.sportsbook.network.model.BookCodeResponseDto
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.analytics.betslip.BetslipEvent
import common.helpers.assets.AssetsRepo
import common.helpers.serializers.GsonSerializer
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.BookCodeFeatures
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult
import gr.valdelor.sportsbook.myBets.mapper.BetsMapper
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.ui.ShareBetCardConfiguration
import gr.valdelor.sportsbook.myBets.usecase.LiveScoresSubscriptionUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BetslipShareBetViewModel(
    val savedState: SavedStateHandle,
    private val serializer: GsonSerializer,
    private val dispatcherProvider: DispatcherProvider,
    private val betsMapper: BetsMapper,
    private val networkServiceController: SportsbookApi,
    private val analyticsEngine: AnalyticsEventListener,
    private val localConfiguration: TerritoryManager,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val betLiveScoresRepository: LiveScoresSubscriptionUseCase,
    private val assetsRepo: AssetsRepo,
    private val appLabelProvider: d,
) : ViewModel(), ShareBetContract {

    private val uiState = MutableStateFlow(ShareBetContract.ShareBetListState())
    /**
     * Holds the last successful booking-code response. Once its url is non-blank, later link
     * shares reuse it without calling the API. A response with a blank url is still stored, but it
     * does not stop the next request.
     */
    private var bookCodeResponse: BookCodeResponseDto? = null
    override val state: StateFlow<ShareBetContract.ShareBetListState> = uiState.asStateFlow()
    /**
     * This flow has no replay or buffer, so an effect emitted while nothing collects shareState is
     * dropped. With a collector attached, emit suspends until the collector receives it.
     */
    private val events: MutableSharedFlow<ShareBetContract.ShareBetEffect> = MutableSharedFlow()
    override val shareState: MutableSharedFlow<ShareBetContract.ShareBetEffect> = events

    /**
     * Recomputed on every state change and started eagerly in viewModelScope. Bonus offers are
     * hidden as soon as any listed bet has mega odds. Until the first mapping runs, the initial
     * value allows them.
     */
    private val shareBetState = state.map { value ->
        ShareBetCardConfiguration.Factory.create(
            localConfiguration = localConfiguration,
            hasTicketbookingCode = false,
            hasOnlyECasinoBets = false,
            cashString = localConfiguration.getCachedConfiguration()?.shareBetConfig?.betslip,
            canShowBonusOffers = !value.list.any { it.hasMegaOdds },
            isBetDetails = false,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ShareBetCardConfiguration.Factory.create(
            localConfiguration = localConfiguration,
            hasTicketbookingCode = false,
            hasOnlyECasinoBets = false,
            cashString = localConfiguration.getCachedConfiguration()?.shareBetConfig?.betslip,
            canShowBonusOffers = true,
            isBetDetails = false,
        ),
    )

    override val effects: StateFlow<ShareBetCardConfiguration> get() = shareBetState

    /**
     * Read lazily from saved state on first access. In setShareBetList an acca bonus result takes
     * precedence over a bet builder booster.
     */
    private val accaBonusResult by lazy {
        savedState.get<AccaBonusResultModel>("accaBonusResult")
    }
    private val betBuilderBoosterResult by lazy {
        savedState.get<BetBuilderBoosterResult>("betBuilderBoosterResult")
    }
    private val betslipJson by lazy {
        savedState.get<String>("BetslipJson")
    }

    override fun shareUrlClick() {
        viewModelScope.launch {
            // A logged-out user is sent to login unless generating links while logged out is
            // enabled. A logged-in user always continues.
            if (localConfiguration.getCachedConfiguration()?.shareBookingCodeConfig?.generateForLoggedOutEnabled != true && !sbCasinoUserHelper.isLoggedIn) {
                events.emit(ShareBetContract.ShareBetEffect.NavigateToLogin)
                return@launch
            }
            val url = bookCodeResponse?.url
            if (!url.isNullOrBlank()) {
                onShareUrlSuccess(url)
                return@launch
            }

            // Parsing runs on the IO dispatcher. A missing BetslipJson entry, or a null parse
            // result, ends in ShowGenericError.
            val betslipDto: BetslipDto? = betslipJson?.let {
                withContext(dispatcherProvider.ioDispatcher) {
                    serializer.fromJson(it, BetslipDto::class.java)
                }
            }
            if (betslipDto != null) {
                fetchShareUrl(betslipDto)
            } else {
                events.emit(ShareBetContract.ShareBetEffect.ShowGenericError)
            }
        }
    }

    private suspend fun fetchShareUrl(betslipDto: BetslipDto) {
        uiState.update { it.copy(isLoading = true) }
        val bookCodeDto = BookCodeDto(betslipDto, BookCodeFeatures.BETSLIP_URL.value)
        // The second argument is true only when the configuration allows generating links for
        // logged-out users.
        val result = networkServiceController.checkBookCode(
        bookCodeDto,
        localConfiguration.getCachedConfiguration()?.shareBookingCodeConfig?.generateForLoggedOutEnabled == true
        )
        when (result) {
            is ResultState.SuccessState<*> -> {
                // The response is cached before the url is checked, so a blank url still replaces
                // any earlier response.
                bookCodeResponse = result.data as BookCodeResponseDto?
                val url = result.data?.url
                if (!url.isNullOrBlank()) {
                    onShareUrlSuccess(url as String)
                } else {
                    events.emit(ShareBetContract.ShareBetEffect.ShowGenericError)
                }
            }
            is ResultState.ErrorState<*> -> {
                events.emit(ShareBetContract.ShareBetEffect.ShowGenericError)
            }
        }
        // Reached after both the success and the error branches, which clears the loading flag set
        // before the request.
        uiState.update { it.copy(isLoading = false) }
    }




    override fun shareScreenshotClick() {
        viewModelScope.launch {
            // Uses whatever setShareBetList last stored, which is an empty list before it
            // completes. For example, an app label App and bet ids 12 and 34 give App_12_34.png.
            val files = betList
            val mFileName = StringBuilder()
            mFileName.append(AppUtils.getApplicationLabel())

            files.forEach {
                mFileName.append("_${it.betId}")
            }
            mFileName.append(".png")
            events.emit(ShareBetContract.ShareBetEffect.SaveToFile(mFileName.toString()))


            // Joins the bets' state texts with commas, for example "Won,Lost". The result falls
            // back to "-" only when the joined text is blank, as with an empty list.
            val betType = betList.joinToString(",") { it.betStateText  }.ifBlank { "-" }

            analyticsEngine.onEvent(
                BetslipEvent.createEvent("Share Betslip", "Share screenshot") {
                    betType(betType = betType)
                }.model,
            )
        }
    }

    /**
     * Written by setShareBetList on the default dispatcher. It is read by both share paths for the
     * file name and the analytics label.
     */
    private var betList: List<BetUiModel> = emptyList()

    private suspend fun onShareUrlSuccess(url: String) {
        events.emit(ShareBetContract.ShareBetEffect.ShareText(url))
        val betType = betList.joinToString(",") { it.betStateText  }.ifBlank { "-" }

        analyticsEngine.onEvent(
            BetslipEvent.createEvent("Share Betslip", "Share link") {
                betType(betType = betType)
            }.model,
        )
    }

    fun setShareBetList(stringBets: Array<String>?) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            // Start time of the work. showAnimation becomes true only if parsing, mapping and
            // waiting for scores took at least 500 ms; for example, 620 ms gives true and 300 ms
            // gives false.
            val shouldAnimate = System.currentTimeMillis()
            try {
                // A null array yields an empty list. A null parsed bet makes the !! throw, which
                // is caught below. Because the assignment happens only after all bets are mapped,
                // any failure leaves the previous betList in place.
                betList = stringBets?.map {
                    serializer.fromJson(it, BetDto::class.java)
                }?.map { bet ->
                    betsMapper.mapToBetUiModel(
                        bet = bet!!,
                        bonusOfferResult = accaBonusResult ?: betBuilderBoosterResult,
                        currentAssets = assetsRepo.getCurrentAssets(),
                        false,
                    )
                }?.toList() ?: emptyList()

                // Suspends until scoresFlow emits once. A null value becomes an empty map.
                val betCounters = betLiveScoresRepository.scoresFlow.first() ?: emptyMap()
                // An empty result leaves the previous uiState unchanged, so the card configuration
                // is not recomputed.
                if (betList.isNotEmpty()) {
                    uiState.value = ShareBetContract.ShareBetListState(
                        showAnimation = (System.currentTimeMillis() - shouldAnimate) >= 500,
                        list = betList,
                        betCounters = betCounters,
                    )
                }
            } catch (e: Exception) {
                // Any failure in parsing, mapping or waiting for scores is logged, and uiState is
                // left untouched.
                Logger.logException(e, LoggerType.CRASHLYTICS)
            }
        }
    }
}
