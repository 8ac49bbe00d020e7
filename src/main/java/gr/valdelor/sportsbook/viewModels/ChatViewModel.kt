/*
 * Backs a chat screen for one event. It fetches a per-event token and reports the result through
 * dialogEvents and tokenErrorFlow. It turns the user's placed bets into share models and copies
 * shared bets or flash-bet selections into the betslip. One-shot UI messages go out on
 * messageFlow, which the screen has to collect. Flash bets depend on call order: setObraRiaStates
 * must wire onIncident and set flashBetState, and liveEventFlow must be assigned, before incidents
 * arrive. An available market starts one monitoring job, which feeds mapped market updates into
 * flashBetState until a later incident or a selection click cancels it.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ag.obraria.virtualstadium.datasdk.model.BetType
import ag.obraria.virtualstadium.datasdk.model.Outcome
import ag.obraria.virtualstadium.braleria.model.Market
import ag.obraria.virtualstadium.braleria.model.ReceivedEvent
import arch.states.DataState
import com.selrinix.logging.logError
import com.selrinix.logging.logInfo
import com.selrinix.network.states.ResultState
import com.selrinix.ui.dialog.DialogState
import common.enums.Currency
import common.helpers.ResultCallback
import common.helpers.SingleLiveEvent
import common.helpers.TelroTecInteractor
import common.models.UserDto
import common.models.VirtualStadiumConfigurationDto
import common.views.chat.ChatType
import common.views.scoreboard.ScoreBoardViewModel
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.LiveEventWithStatus
import gr.valdelor.sportsbook.myBets.usecase.BetsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import telroTec.analytics.VirtualStadiumAnalytics
import telroTec.analytics.toVirtualStadiumSettings
import telroTec.mapper.mapToObraRiaMarket
import telroTec.model.common.VirtualStadiumConfig
import telroTec.model.dto.VirtualStadiumTokenDto
import telroTec.model.flashbet.FlashBetMarketAvailability
import telroTec.usecase.flashbet.GetIncidentFlashBetUseCase
import telroTec.usecase.flashbet.MonitorMarketChangesUseCase

class ChatViewModel internal constructor(
    val configuration: VirtualStadiumConfigurationDto,
    val networkServiceController: NetworkServiceController,
    val betsHelper: BetsUseCase,
    val betslip: BetSlip,
    val getIncidentFlashBetUseCase: GetIncidentFlashBetUseCase,
    val monitorMarketChangesUseCase: MonitorMarketChangesUseCase,
    val analytics: VirtualStadiumAnalytics
) : ViewModel() {

    /**
     * Stays empty until initTelroTec receives a non-null user, so analytics calls made before then
     * send an empty id.
     */
    var customerId: String = ""
    var sportId: String = ""
    /**
     * Set by initTelroTec and used as the event id when a flash-bet selection is added to the
     * betslip.
     */
    var eventId: String = ""
    /**
     * Only a ChatType.LiveEvent value makes isLiveEventChat true; null counts as not live.
     */
    var chatView: ChatType? = null
    /**
     * Must be assigned before incidents arrive. While it is null, onIncident returns null and no
     * monitoring starts.
     */
    var liveEventFlow: Flow<DataState<LiveEventWithStatus>>? = null
    /**
     * Holds the single running market-monitoring collection so that it can be cancelled before a
     * new one starts.
     */
    var monitorJob: Job? = null

    val chatStateEvents = SingleLiveEvent<ChatState>()

    val streamingStatusEvents = SingleLiveEvent<StreamingStatus>()

    val dialogEvents = SingleLiveEvent<DialogState>()

    val scoreBoard: MutableLiveData<ScoreBoardViewModel> = MutableLiveData()
    /**
     * Built with default settings, so it has no replay: an error emitted while nothing collects
     * tokenErrorFlow is dropped.
     */
    private val tokenErrors = MutableSharedFlow<String>()
    val tokenErrorFlow = tokenErrors.asSharedFlow()

    /**
     * Also has no replay. Every emit is launched in viewModelScope so that callers never suspend.
     */
    private val messages = MutableSharedFlow<ChatMessage>()
    val messageFlow = messages.asSharedFlow()

    val virtualStadiumSettings = analytics.toVirtualStadiumSettings()

    /**
     * Passed to betslip.copyBet in copyBetToBetslip; when invoked it collapses the chat by
     * emitting MinimizeChat.
     */
    val onBetslipCopyCallback: () -> Unit = {
        viewModelScope.launch { messages.emit(ChatMessage.MinimizeChat) }
    }

    /**
     * Assigned only in setObraRiaStates. A market update that reaches updateMonitoredMarket before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var flashBetState: ag.obraria.virtualstadium.braleria.state.c

    /**
     * Provides the user's bets for sharing in the chat, or null when bet sharing is disabled.
     */
    val betSlipListProvider: (suspend () -> List<ag.obraria.virtualstadium.datasdk.model.e>)?
        get() = if (configuration.isBetShareEnabled) ::getBetsForChatShare else null

    /**
     * Reads the current snapshot of betsHelper.betsFlow once. A missing dto or bets list yields an
     * empty list, not an error.
     */
    private fun getBetsForChatShare(): List<ag.obraria.virtualstadium.datasdk.model.e> {
        val saeBetsDto = betsHelper.betsFlow.value.dto
        val formatters = betsHelper.formatters

        // Bets whose first leg has combo leg type 2 are not shared
        val bets = saeBetsDto?.bets?.filterNot { bet ->
            bet.legs.firstOrNull()?.comboLegType == 2
        } ?: emptyList()

        return bets.map { bet ->
            val amount = bet.totalAmount?.alternativeCurrencyAmount ?: (bet.totalAmount?.amount ?: bet.totalAmountValue ?: 0.0)
            val currencyCode = bet.totalAmount?.alternativeCurrencyCode ?: bet.totalAmount?.currencyCode
            val stake = ag.obraria.virtualstadium.datasdk.model.p0(
                formatters.amountFormatter.formatAmount(
                    amount,
                    currency = Currency.fromCode(formatters.currencyConfig, currencyCode)
                )
            )
            // Uses the same value-then-0.0 fallback, but with no alternative-currency option.
            val potentialReturns = ag.obraria.virtualstadium.datasdk.model.i0(
                formatters.amountFormatter.formatAmount(
                    bet.potentialReturns?.amount ?: bet.potentialReturnsValue ?: 0.0,
                    currency = Currency.fromCode(formatters.currencyConfig, bet.potentialReturns?.currencyCode)
                )
            )
            // Formatted without a currency argument, unlike the stake and potential returns.
            val cashout = ag.obraria.virtualstadium.datasdk.model.g(
                formatters.amountFormatter.formatAmount(bet.cashoutAmount)
            )

            // The bet type is chosen in order. A bet with exactly one leg whose combo leg type is
            // 1 becomes SAME_GAME_MULTI before betType is read. Otherwise "SGL" gives SINGLE, and
            // anything else gives MULTI_BET.
            ag.obraria.virtualstadium.datasdk.model.e(
                bet.betId,
                bet.betslipId ?: "",
                if (bet.legs.size == 1 && bet.legs[0].comboLegType == 1) {
                    BetType.SAME_GAME_MULTI
                } else if (bet.betType == "SGL") {
                    BetType.SINGLE
                } else {
                    BetType.MULTI_BET
                },
                "",
                ag.obraria.virtualstadium.datasdk.model.d0(
                    bet.totalOdds.toFloat(),
                    formatters.oddsFormatter.formatOdds(bet.totalOdds)
                ),
                stake,
                potentialReturns,
                cashout,
                bet.legs.flatMap { legDto ->
                    legDto.legItems.map { legItemDto ->
                        val betType = if (legItemDto.comboLegType == 1) BetType.BET_BUILDER else BetType.NONE
                        // Legs are flattened by item, so a leg with three items yields three
                        // entries that share the leg's id. An item with combo leg type 1 is tagged
                        // BET_BUILDER. Selection odds get no formatted string, while item and bet
                        // odds are formatted.
                        ag.obraria.virtualstadium.datasdk.model.b(
                            legDto.id,
                            betType,
                            ag.obraria.virtualstadium.datasdk.model.c(
                                legItemDto.eventId,
                                legItemDto.sportId,
                                legItemDto.eventName,
                                emptyList()
                            ),
                            legItemDto.selections.map { selectionDto ->
                                ag.obraria.virtualstadium.datasdk.model.d(
                                    selectionDto.marketId,
                                    selectionDto.market,
                                    listOf(
                                        Outcome(
                                            selectionDto.id,
                                            selectionDto.description,
                                            ag.obraria.virtualstadium.datasdk.model.d0(
                                                selectionDto.odds.toFloat(),
                                                null
                                            )
                                        )
                                    )
                                )
                            },
                            ag.obraria.virtualstadium.datasdk.model.d0(
                                legItemDto.odds.toFloat(),
                                formatters.oddsFormatter.formatOdds(legItemDto.odds)
                            )
                        )
                    }
                },
                false
            )
        }
    }

    private fun isLiveEventChat(): Boolean = chatView is ChatType.LiveEvent

    /**
     * The live flag is read at call time, so chatView should be set before this runs.
     */
    fun initChatScoreboard() {
        this.viewModelScope.launch {
            messages.emit(ChatMessage.InitChatScoreboard(isLiveEventChat()))
        }
    }

    fun initTelroTec(
        user: UserDto?, sportId: String, eventName: String, eventId: String
    ) {
        // A loading dialog is raised first, and the token request below settles it.
        dialogEvents.l(DialogState.Loading.INSTANCE)
        // If user is null, customerId keeps whatever value it already had.
        user?.let { customerId = it.customerId.toString() }
        this.sportId = sportId
        this.eventId = eventId
        analytics.trackChatOpened(customerId, eventName, sportId, ::isLiveEventChat)

        // Here we check token availability and notify if we are 'good to go'
        viewModelScope.launch {
            // Success needs a non-null DTO with a non-empty partner token. That token and the open
            // link are stored on the shared interactor config before the success dialog state is
            // sent.
            when (val tokenState = networkServiceController.getVirtualStadiumToken(eventId)) {
                is ResultState.SuccessState -> {
                    // The nullable cast lets a null payload reach the error path rather than
                    // failing here.
                    val data = tokenState.data as VirtualStadiumTokenDto?
                    if (data != null && data.communicationPartnerToken.isNotEmpty()) {
                        TelroTecInteractor.config =
                            VirtualStadiumConfig(data.communicationPartnerToken, data.openLink)
                        dialogEvents.i(DialogState.Success)
                    } else {
                        // A missing or empty token is reported with an empty message.
                        onVirtualStadiumTokenError("")
                    }
                }
                is ResultState.ErrorState -> {
                    // Only a failed request clears the config; the empty-token path above leaves
                    // any earlier config in place.
                    TelroTecInteractor.config = null
                    onVirtualStadiumTokenError(tokenState.error.message ?: "")
                }
            }
        }
    }

    /**
     * Shared by both failure paths: it sets the error dialog state, then emits the message on
     * tokenErrors.
     */
    private fun onVirtualStadiumTokenError(error: String) {
        dialogEvents.l(DialogState.Error)
        viewModelScope.launch {
            tokenErrors.emit(error)
        }
    }

    /**
     * If the betslip already has selections, the user is asked to choose. Merge copies without
     * clearing, and replace copies with clearBetslip true. A null or empty betslip is copied
     * straight away without clearing.
     */
    fun onBetCopyClick(bet: ag.obraria.virtualstadium.datasdk.model.e) {
        val betSlipDto = betslip.currentBetslip
        if (betSlipDto != null && !betSlipDto.selections.isNullOrEmpty()) {
            viewModelScope.launch {
                messages.emit(
                    ChatMessage.ClearBetslipMessage(
                        onMergeClicked = { copyBetToBetslip(bet, false) },
                        onReplaceClicked = { copyBetToBetslip(bet, true) }
                    ))
            }
            return
        }
        copyBetToBetslip(bet, false)
    }

    fun onFlashBetSelectionClicked(srOutcome: Outcome, marketName: String) {
        logInfo("FlashBet", "ObraRia outcome/selection clicked: $srOutcome")
        // Monitoring stops before the duplicate check, so even a click on a selection already in
        // the betslip ends market updates.
        monitorJob?.cancel()

        val outcomeId = srOutcome.a
        val selectionDescription = srOutcome.b

        // Repeated clicks on the same outcome add nothing.
        if (betslip.isSelectionInBetslip(outcomeId)) return

        betslip.addSelections(
            false,
            eventId,
            arrayListOf(outcomeId),
            object : ResultCallback<BetslipState> {
                override fun run(result: BetslipState?) {
                    // A null result adds no message and no tracking.
                    result?.let {
                        viewModelScope.launch { messages.emit(ChatMessage.MinimizeChat) }
                        logInfo("FlashBet", "Selection added to betslip: $selectionDescription, marketId: $marketName")

                        analytics.trackAddToBetslip(
                            "SINGLE",
                            marketName,
                            selectionDescription,
                            "Flash Bet"
                        )
                    }
                }
            })
    }

    /**
     * Invoked by ObraRia SDK when new [incidents][ReceivedEvent] are received from the server.
     */
    suspend fun onIncident(incident: ReceivedEvent): Market? {
        logInfo("FlashBet", "ObraRia incident received: $incident")
        if (this.liveEventFlow == null) {
            logError("FlashBet", "Live event flow is not initialized! setLiveEventFlow() must be called first.")
        }
        val liveEventFlow = this.liveEventFlow ?: return null

        // Whether a flash-bet market is offered is decided by the use case from the incident and
        // the live event flow.
        val availableFlashBetMarketType = getIncidentFlashBetUseCase(incident.a.c.id, incident.b, liveEventFlow)

        if (availableFlashBetMarketType is FlashBetMarketAvailability.Available) {
            logInfo("FlashBet", "Available FlashBet market: $availableFlashBetMarketType")

            // The incident's f value, taken as seconds, is passed on as the monitoring duration.
            startMonitoringForMarketChanges(availableFlashBetMarketType, incident.f.seconds)
        } else {
            logInfo("FlashBet", "N/A FlashBet market!")
        }

        // The market is returned even when availability is not Available. What it maps to in that
        // case is up to mapToObraRiaMarket.
        return mapToObraRiaMarket(::onFlashBetSelectionClicked, availableFlashBetMarketType)
    }

    /**
     * Replaces any previous job. Each availability emitted by the use case is mapped to a market,
     * possibly null, and written into flashBetState. The job runs in viewModelScope, so it ends no
     * later than when the view model is cleared.
     */
    private fun startMonitoringForMarketChanges(
        flashBetMarket: FlashBetMarketAvailability.Available,
        duration: Duration
    ) {
        if (this.liveEventFlow == null) {
            logError("FlashBet", "Live event flow is not initialized! setLiveEventFlow() must be called first.")
        }
        val liveEventFlow = this.liveEventFlow ?: return
        monitorJob?.cancel()
        monitorJob = viewModelScope.launch {
            monitorMarketChangesUseCase(
                liveEventFlow,
                flashBetMarket,
                duration
            ).map { availableMarket ->
                mapToObraRiaMarket(::onFlashBetSelectionClicked, availableMarket)
            }.collect(::updateMonitoredMarket)
        }
    }

    /**
     * Only the b field of the UI state changes. A null candidate clears it, and a non-null
     * candidate is wrapped with the existing b's a value only when b is already set. So an update
     * never fills b from nothing.
     */
    private fun updateMonitoredMarket(obraRiaMarketCandidate: Market?) {
        logInfo("FlashBet", "Updating ObraRia market: $obraRiaMarketCandidate")

        flashBetState.a.update { flashBetUiState ->
            flashBetUiState.copy(
                b = obraRiaMarketCandidate?.let { market ->
                    flashBetUiState.b?.let { ag.obraria.virtualstadium.braleria.model.c(it.a, market) }
                }
            )
        }
    }

    /**
     * Also overwrites sportId with the scoreboard's value, which replaces the one set by
     * initTelroTec.
     */
    fun setScoreBoard(scoreBoardViewModel: ScoreBoardViewModel) {
        this.scoreBoard.value = scoreBoardViewModel
        sportId = scoreBoardViewModel.sportId
        // The chat-opened event is tracked here as well as in initTelroTec, so calling
        // both records it twice. Whether the chat is live is read lazily through the function
        // reference.
        analytics.trackChatOpened(customerId, scoreBoardViewModel.eventName, sportId, ::isLiveEventChat)
    }

    fun setObraRiaStates(
        flashBetState: ag.obraria.virtualstadium.braleria.state.c,
        betInsightsState: ag.obraria.virtualstadium.braleria.state.b
    ) {
        // FlashBet integration
        flashBetState.d = ::onIncident
        // Assigning d routes incoming incidents to onIncident. The state is kept so that monitored
        // market updates can be written into it.
        this.flashBetState = flashBetState
    }

    /**
     * The bet's b and a values are passed to copyBet. An error message from copyBet becomes an
     * EmptyBetslipMessage.
     */
    fun copyBetToBetslip(bet: ag.obraria.virtualstadium.datasdk.model.e, clearBetslip: Boolean) {
        this.betslip.copyBet(
            bet.b, listOf(bet.a), clearBetslip, this.onBetslipCopyCallback
        ) { errorMessage ->
            viewModelScope.launch {
                messages.emit(ChatMessage.EmptyBetslipMessage(errorMessage))
            }
        }
        // Tracking runs as soon as copyBet is called, without waiting for either of its callbacks.
        analytics.trackAddToBetslip(
            bet.c.name,
            "",
            "",
            "Copy Bet"
        )
    }

    sealed class ChatState {
        data class TelroTec(
            val virtualStadiumConfig: VirtualStadiumConfig
        ) : ChatState()
    }

    data class StreamingStatus(val hasOpenStream: Boolean, val hasOpenField: Boolean)
    /**
     * One-shot messages published on messageFlow. ClearBetslipMessage carries the merge and
     * replace choices built in onBetCopyClick.
     */
    sealed class ChatMessage {
        data class EmptyBetslipMessage(val message: String) : ChatMessage()
        data object MinimizeChat : ChatMessage()
        data class InitChatScoreboard(val isLiveEvent: Boolean) : ChatMessage()
        data class ClearBetslipMessage(
            val onMergeClicked: () -> Unit,
            val onReplaceClicked: () -> Unit,
        ) : ChatMessage()
    }
}
