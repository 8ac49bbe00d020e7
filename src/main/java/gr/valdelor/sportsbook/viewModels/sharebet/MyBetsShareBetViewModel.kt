/*
 * Holds the state behind the bet-sharing screen: it turns serialized bets, or bet IDs looked up in
 * the bets stream, into UI models and exposes them as state, together with a card configuration
 * flow and one-shot effects. setShareBetList fills betList and shareBetList, and the share actions
 * depend on both. The share URL, screenshot and social-hub actions emit effects for the UI to act
 * on, and most of them also log analytics. The first successful book-code validation is cached, so
 * later URL shares reuse its URL.
 */
package gr.valdelor.sportsbook.viewModels.sharebet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.logging.logException
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.states.ResultState
import com.selrinix.remoteconfig.helper.BetTypeEventParams
import com.selrinix.sportsbook.network.model.BookCodeDto
import com.selrinix.sportsbook.network.model.BookCodeResponseDto
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.analytics.betslip.BetslipEvent
import common.helpers.analytics.myBets.MyBetsAnalytics
import common.helpers.assets.AssetsRepo
import common.helpers.serializers.GsonSerializer
import eventbuilders.EventBuilderFactory
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.BookCodeBetDto
import gr.valdelor.sportsbook.models.BookCodeFeatures
import gr.valdelor.sportsbook.models.betslipBonus.BetBonusOffer
import gr.valdelor.sportsbook.myBets.actions.StateUpdateMapper
import gr.valdelor.sportsbook.myBets.mapper.BetsMapper
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.BetCounters
import gr.valdelor.sportsbook.myBets.repository.BetCountersRepository
import gr.valdelor.sportsbook.myBets.ui.ShareBetCardConfiguration
import gr.valdelor.sportsbook.myBets.usecase.BetsUseCase
import gr.valdelor.sportsbook.myBets.usecase.LiveScoresSubscriptionUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventFactory

/**
 * Keeps two parallel lists: betList holds the UI models used for analytics, filenames and
 * social-hub targets, while shareBetList holds the raw DTOs sent when a share URL is requested.
 */
class MyBetsShareBetViewModel(
    savedStateHandle: SavedStateHandle,
    private val betsHelper: BetsUseCase,
    private val serializerHelper: GsonSerializer,
    private val analyticsEngine: AnalyticsEventListener,
    private val dispatcherProvider: DispatcherProvider,
    private val betsMapper: BetsMapper,
    private val networkServiceController: SportsbookApi,
    localConfiguration: TerritoryManager,
    private val betLiveScoresRepository: LiveScoresSubscriptionUseCase,
    private val betCountersRepository: BetCountersRepository,
    private val assetsRepo: AssetsRepo,
    private val appLabelProvider: androidx.javascriptengine.d,
    sbCasinoUserHelper: SbCasinoUserHelper,
) : ViewModel(), ShareBetContract {

    /**
     * Once set, shareUrlClick reuses its URL instead of calling validateBookCode again; a response
     * with a blank URL is stored too, so the next click validates again.
     */
    var bookCodeResponse: BookCodeResponseDto? = null

    private val uiState = MutableStateFlow(ShareBetContract.ShareBetListState())
    override val state = uiState.asStateFlow()

    private val eventFlow = MutableSharedFlow<ShareBetContract.ShareBetEffect>()
    override val effects = eventFlow

    /**
     * Amounts start hidden only when the saved-state flag "bet_fully_settled" is true; a missing
     * or false flag leaves them shown, and onStart flips the value afterwards.
     */
    private val cardConfigurationState = MutableStateFlow(
        ShareBetCardConfiguration.create(
            localConfigurationManager = localConfiguration,
            canPlaceMultiples = true,
            showMultiplierControls = true,
            myBetsConfig = localConfiguration.getCachedConfiguration()?.shareBetConfig?.myBets,
            showAmounts = savedStateHandle.get<Boolean>("bet_fully_settled") != true,
            isSocialHubAvailable = sbCasinoUserHelper.getBetslipSettings().isSocialHubEnabled
        )
    )
    /**
     * The combine also re-emits on every uiState change, but the emitted value is always the
     * configuration; Eagerly starts collecting at once, with the current configuration as the
     * initial value.
     */
    override val shareBetCardConfigurationFlow = combine(
        cardConfigurationState, uiState
    ) { configuration, _ -> configuration }
        .stateIn(viewModelScope, SharingStarted.Eagerly, cardConfigurationState.value)


    private var betList: List<BetUiModel> = listOf()
    private val shareBetList = arrayListOf<BetDto>()
    /**
     * With -1, every share handler builds betslip-style events; any other value selects My Bets
     * events built from this index and the first bet's type.
     */
    var selectedBetIndex = -1

    override fun shareUrlClick() {
        viewModelScope.launch {
            // The event is built before the URL is known, so the cached path and the network path
            // log the same event.
            val analyticsEvent = if (selectedBetIndex != -1) {
                val betType = betList.getBetType()
                val eventBuilder = AnalyticsEventFactory.createBuilder(
                    "Share your bet",
                    "Share link",
                    MyBetsAnalytics()
                )
                androidx.compose.material3.internal.b_2(selectedBetIndex, betType).invoke(eventBuilder)
                eventBuilder.event
            } else {
                // The bets are joined with commas through StateUpdateMapper, and "-" replaces an
                // empty or blank result, for example when betList is empty.
                val betslip = betList.joinToString(",", transform = StateUpdateMapper(2)).ifBlank { "-" }
                val eventBuilder = BetslipEvent.createBuilder("Share Betslip", "Share link")
                BetTypeEventParams(betslip, 1).invoke(eventBuilder)
                eventBuilder.event
            }

            // A non-blank cached URL returns early, before isLoading is set, so the loading flag
            // never changes on this path.
            val cachedUrl = bookCodeResponse?.url
            if (!cachedUrl.isNullOrBlank()) {
                onShareUrlSuccess(cachedUrl, analyticsEvent)
                return@launch
            }

            // isLoading stays true until the request returns; it is cleared again after both the
            // success and the error branch.
            uiState.update { it.copy(isLoading = true) }
            val response = networkServiceController.validateBookCode(
                BookCodeDto(BookCodeBetDto(shareBetList), BookCodeFeatures.MY_BETS_URL.value)
            )
            when (response) {
                is ResultState.SuccessState<*> -> {
                    // The stored response lets the next click skip the network when it carries a
                    // URL.
                    this@MyBetsShareBetViewModel.bookCodeResponse = response.data as BookCodeResponseDto?
                    val url = bookCodeResponse?.url
                    if (!url.isNullOrBlank()) {
                        onShareUrlSuccess(url, analyticsEvent)
                    } else {
                        eventFlow.emit(ShareBetContract.ShareBetEffect.ShowGenericError)
                    }
                }
                is ResultState.ErrorState<*> -> {
                    eventFlow.emit(ShareBetContract.ShareBetEffect.ShowGenericError)
                }
            }
            uiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Analytics are logged only for URLs that were actually obtained, and only after the share
     * effect has been emitted.
     */
    private suspend fun onShareUrlSuccess(url: String, analyticsEvent: AnalyticsEvent) {
        eventFlow.emit(ShareBetContract.ShareBetEffect.ShareText(url))
        analyticsEngine.onEvent(analyticsEvent)
    }

    /**
     * Each call flips showAmounts and logs the new state: if amounts were shown, newShowAmounts is
     * false and the event name is "Hide Amounts - ON".
     */
    override fun onStart() {
        val newShowAmounts = !cardConfigurationState.value.showAmounts
        cardConfigurationState.update { it.copy(showAmounts = newShowAmounts) }

        // The event reports the state from before the toggle
        val eventName = if (newShowAmounts) "Hide Amounts - OFF" else "Hide Amounts - ON"
        val analyticsEvent = if (selectedBetIndex != -1) {
            val betType = betList.getBetType()
            val eventBuilder = AnalyticsEventFactory.createBuilder(
                "Share your bet",
                eventName,
                MyBetsAnalytics()
            )
            androidx.compose.material3.internal.b_2(selectedBetIndex, betType).invoke(eventBuilder)
            eventBuilder.event
        } else {
            val betslip = betList.joinToString(",", transform = StateUpdateMapper(2)).ifBlank { "-" }
            val eventBuilder = EventBuilderFactory.createBuilder("Share Betslip", eventName, BetslipEvent())
            BetTypeEventParams(betslip, 1).invoke(eventBuilder)
            eventBuilder.event
        }

        analyticsEngine.onEvent(analyticsEvent)
    }

    /**
     * The filename is the app label, then "_" plus each bet ID in list order, then ".png"; with
     * label L and bets 7 and 9 it is "L_7_9.png". The SaveToFile effect is emitted before
     * analytics are logged.
     */
    override fun shareScreenshotClick() {
        viewModelScope.launch {
            val appLabel = AppUtils.getApplicationLabel()
            val filename = buildString {
                append(appLabel)
                betList.forEach { append("_" + it.betId) }
                append(".png")
            }
            eventFlow.emit(ShareBetContract.ShareBetEffect.SaveToFile(filename))

            val analyticsEvent = if (selectedBetIndex != -1) {
                val betType = betList.getBetType()
                val eventBuilder = AnalyticsEventFactory.createBuilder(
                    "Share your bet",
                    "Share screenshot",
                    MyBetsAnalytics()
                )
                androidx.compose.material3.internal.b_2(selectedBetIndex, betType).invoke(eventBuilder)
                eventBuilder.event
            } else {
                val betslip = betList.joinToString(",", transform = StateUpdateMapper(2)).ifBlank { "-" }
                val eventBuilder = BetslipEvent.createBuilder("Share Betslip", "Share screenshot")
                BetTypeEventParams(betslip, 1).invoke(eventBuilder)
                eventBuilder.event
            }

            analyticsEngine.onEvent(analyticsEvent)
        }
    }

    /**
     * Rebuilds both bet lists from the JSON strings, attaching a bonus offer only when
     * hasBonusAmount is true. If no bets result and betIds is given, it falls back to looking the
     * IDs up in the bets stream. Any exception is sent to Crashlytics and the previous state stays
     * in place.
     */
    fun setShareBetList(stringBets: Array<String>?, betIds: Array<String>?) {
        viewModelScope.launch {
            val tmStart = System.currentTimeMillis()
            shareBetList.clear()
            // firstOrNull takes a single snapshot, so later offer, score or counter updates do not
            // reach this state; missing scores and counters become empty maps, while offers may
            // stay null.
            val bonusOffers = betsHelper.bonusOffersFlow.firstOrNull()
            val liveScores = betLiveScoresRepository.scoresFlow.firstOrNull() ?: emptyMap()
            val betCounters = betCountersRepository.counters.firstOrNull() ?: emptyMap()
            try {
                betList = stringBets?.map {
                    serializerHelper.fromJson(it, BetDto::class.java)
                }?.also { bets ->
                    bets.forEach { (shareBetList as MutableList<BetDto?>).add(it) }
                }?.map { bet ->
                    val offer = bonusOffers?.get(bet!!.betId)?.takeIf { it.hasBonusAmount() }
                    betsMapper.mapToBetUiModel(bet, offer, assetsRepo.getCurrentAssets(), true)
                }?.toList() ?: emptyList()

                if (betList.isNotEmpty()) {
                    // Set when preparing the list took 500 ms or more: started at 1000 and
                    // finished at 1600 gives 600, so it is true.
                    val showAnimation = System.currentTimeMillis() - tmStart >= 500
                    // Replaces the whole state object instead of copying the current one.
                    uiState.value = ShareBetContract.ShareBetListState(
                        showAnimation,
                        betList = betList,
                        liveScores = liveScores,
                        betCounters = betCounters
                    )
                } else if (betIds != null) {
                    // Reached only when no bets were decoded; if stringBets and betIds are both
                    // null, nothing is updated.
                    getBetListFromBetIds(betIds.toList(), bonusOffers, liveScores, tmStart, betCounters)
                }
            } catch (e: Exception) {
                e.logException(LoggerType.CRASHLYTICS)
            }
        }
    }

    /**
     * Suspends until betsFlow emits a non-null dto that contains at least one requested ID, then
     * keeps only the matching bets, so IDs absent from that dto are left out. shareBetList is not
     * filled on this path.
     */
    private suspend fun getBetListFromBetIds(
        betIds: List<String>,
        bonusOffers: Map<String, BetBonusOffer>?,
        liveScores: Map<String, BetLiveScore>,
        tmStart: Long,
        betCounters: Map<String, BetCounters>
    ) {
        // first waits within viewModelScope, so the coroutine lives until a matching dto arrives
        // or the ViewModel is cleared.
        val betsDto = betsHelper.betsFlow.mapNotNull { it.dto }.first { dto ->
            dto.bets.any { it.betId in betIds }
        }
        val bets = betsDto.bets.filter { it.betId in betIds }
        betList = bets.map { bet ->
            val offer = bonusOffers?.get(bet.betId)?.takeIf { it.hasBonusAmount() }
            betsMapper.mapToBetUiModel(bet, offer, assetsRepo.getCurrentAssets(), true)
        }.toList()
        val showAnimation = System.currentTimeMillis() - tmStart >= 500
        uiState.value = ShareBetContract.ShareBetListState(
            showAnimation,
            betList = betList,
            liveScores = liveScores,
            betCounters = betCounters
        )
    }

    /**
     * With no bets, nothing is emitted. One bet becomes a SingleBet with its betslip ID, bet ID
     * and hasFinalWinnings. Several bets become MultipleBets keyed by the first bet's betslipId,
     * or nothing if that ID is null.
     */
    override fun shareToSocialHub() {
        viewModelScope.launch {
            val target = when (betList.size) {
                0 -> null
                1 -> betList.firstOrNull()?.let {
                    ShareBetContract.ShareBetTarget.SingleBet(
                        it.betslipId,
                        it.betId,
                        it.hasFinalWinnings
                    )
                }
                else -> betList.firstOrNull()?.betslipId?.let {
                    ShareBetContract.ShareBetTarget.MultipleBets(it)
                }
            }

            target ?: return@launch

            eventFlow.emit(ShareBetContract.ShareBetEffect.ShareToSocialHub(target))
        }
    }


    /**
     * getBetType returns the first bet's type, or an empty string when the list is empty or the
     * type is null, so My Bets events report only the first bet's type.
     */
    companion object BetTypeHelper {
        fun List<BetUiModel>.getBetType() = firstOrNull()?.betType ?: ""
    }
}
