/*
 * Backs the in-game offers entry point for one casino game: it loads the offers for the game's
 * active offer list into uiState, runs opt-in requests for missions, loyalty, stake offers and
 * tournaments, and keeps displayed offers current through periodic polling. uiState holds the list
 * the widget renders. The outcome of the latest opt-in goes out through optInEvents, and
 * user-facing error texts go through messages. startPolling reads the current Success list, so it
 * polls only offers already on screen; getAvailableOffers must have produced a Success first. All
 * four polling jobs write uiState under pollingMutex, and stopPolling cancels every job.
 */
package casino.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import casino.models.CasinoInGameOffersDto
import casino.composables.common.evdeNex.uiModel.EvdeNexCard
import casino.mappers.toProgress
import casino.viewModels.missions.details.CasinoMissionWidgetUiModel
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointCasinoMissionItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointHeaderItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointItemCategoryType
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointLoyaltyItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointStakeOfferItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem
import casino.widgets.game_offers_entry_point.list_items.CasinoOfferListItem
import casino.widgets.game_offers_entry_point.use_case.FetchCasinoOffersUseCase
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.casino.lobby.uct.domain.usecase.InvalidateCasinoLobbyUctEventsUseCase
import com.selrinix.logging.Logger
import com.selrinix.network.states.ResultState
import com.selrinix.utils.Outcome
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.Timer
import com.selrinix.utils.primitives.orIfBlank
import common.controllers.bonus.BonusServiceController
import common.helpers.LocalConfiguration
import common.helpers.AnalyticsEngine
import common.helpers.analytics.missions.CasinoMissionsAnalytics
import common.helpers.analytics.screenview.ScreenPage
import common.helpers.inGameWidget.GameEntryPointOfferTypes
import common.models.GenericGameParcel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import loyalty.analytics.LoyaltyWidgetAnalytics
import loyalty.data.response.LoyaltyOptInDto
import loyalty.domain.model.LoyaltyOptInStatus
import telnoFen.casino.domain.useCase.GetCasinoStakeOfferProgressUseCase
import telnoFen.casino.domain.useCase.OptInCasinoStakeOfferUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Suppress("TooManyFunctions")
class GameEntryPointViewModel
    @AssistedInject
    constructor(
        val dispatcherProvider: DispatcherProvider,
        private val bonusServiceController: BonusServiceController,
        private val invalidateCasinoLobbyUctEventsUseCase: InvalidateCasinoLobbyUctEventsUseCase,
        val analyticsEngine: AnalyticsEngine,
        val casinoOffersUseCase: FetchCasinoOffersUseCase,
        val timer: Timer,
        val localConfiguration: LocalConfiguration,
        val optInCasinoStakeOfferUseCase: OptInCasinoStakeOfferUseCase,
        internal val getCasinoStakeOfferProgressUseCase: GetCasinoStakeOfferProgressUseCase,
        val resourceProvider: StringResources,
        @Assisted internal val casinoGameParcel: GenericGameParcel.CasinoGameParcel,
        @Assisted internal val gameActiveOffersList: List<CasinoInGameOffersDto>,
    ) : ViewModel() {
        private var selectedTournament: GameEntryPointTournamentItem? = null
        var selectedMission: GameEntryPointCasinoMissionItem? = null
        // Written only by the loyalty polling job after a successful fetch. It stays null until
        // that job has fetched once, and refreshLoyaltyOfferAfterOptInNestedPage does nothing
        // while it is null.
        private var loyaltyOffer: GameEntryPointLoyaltyItem? = null
        // Last stake item built by the stake polling job. Its position is reused on the next tick,
        // and Int.MAX_VALUE is used when no item has been built yet.
        internal var stakeOffer: GameEntryPointStakeOfferItem? = null

        // Handles kept so that stopPolling can cancel each job. A handle is replaced, never
        // cleared, when startPolling launches a new job.
        private var tournamentPollingJob: Job? = null
        private var missionPollingJob: Job? = null
        private var loyaltyPollingJob: Job? = null
        private var stakeOfferPollingJob: Job? = null

        // Serialises the read-modify-write of uiState done by the polling jobs.
        private val pollingMutex = Mutex()

        // Starts as Loading and returns to Loading on every getAvailableOffers call. Success
        // carries the rendered list, and Empty is used when a fetch or a removal leaves nothing to
        // show.
        val uiState = MutableStateFlow<UiState>(UiState.Loading)
        val uiStateFlow = uiState.asStateFlow()

        // Because this is a StateFlow, collectors see only the latest opt-in event, and an event
        // equal to the current one is not delivered again.
        val optInEvents = MutableStateFlow<OptInEvent>(OptInEvent.Idle())
        val optInEventsFlow = optInEvents.asStateFlow()

        // This is a MutableSharedFlow with no replay or buffer, so emit returns at once and the
        // text is lost when nothing is collecting at that moment.
        val messages = MutableSharedFlow<String>()
        val messagesFlow = messages.asSharedFlow()

        // Built once from the parcel's game model. Its pageType is attached to the loyalty
        // participation analytics event.
        val screenViewPage = ScreenPage.CasinoGamePage(casinoGameParcel.casinoGameModel)

        // Claims the mission through bonusServiceController. On success it maps the returned
        // progress with toProgress into a new mission item placed at visibleIndex, and publishes
        // that item as a CasinoMissionOptIn event.
        private suspend fun optInCasinoMission(
            missionId: String,
            visibleIndex: Int,
        ) {
            when (val optInResult = bonusServiceController.claimMission(missionId)) {
                is ResultState.SuccessState -> {
                    val progress = optInResult.data
                    // A success without data is treated as a failure: the user gets the generic
                    // error text, but nothing is logged and no opt-in event is sent.
                    if (progress == null) {
                        messages.emit(resourceProvider.getString(R.string.generic___error))
                        return
                    }

                    val updatedMissionItem =
                        GameEntryPointCasinoMissionItem(
                            id = missionId,
                            position = visibleIndex,
                            casinoMissionUiModel = CasinoMissionWidgetUiModel(progress = toProgress(progress)),
                        )
                    // The new item carries the position the user tapped, so the UI can replace the
                    // matching row.
                    optInEvents.value = OptInEvent.CasinoMissionOptIn(updatedMissionItem)
                }
                is ResultState.ErrorState -> {
                    Logger.log(4, "Error", "Failed to optin casino mission: ${optInResult.exception}")
                    messages.emit(resourceProvider.getString(R.string.generic___error))
                }
            }
        }

        // Shows Loading and then fetches with forceRefresh set, so cached offers are not reused.
        // The result replaces uiState completely, dropping any changes that polling made in the
        // meantime.
        fun getAvailableOffers() {
            uiState.update { UiState.Loading }
            viewModelScope.launch {
                val offers =
                    casinoOffersUseCase.fetchOffers(
                        offerList = gameActiveOffersList,
                        locale = casinoGameParcel.casinoGameModel.locale,
                        forceRefresh = true,
                    )
                // An empty result becomes Empty rather than Success(emptyList()). startPolling
                // therefore finds no offers to poll after it.
                uiState.value = if (offers.isEmpty()) UiState.Empty else UiState.Success(offers)
            }
        }

        // Turns the form submission result into a LoyaltyOptIn event. Success with a confirmed
        // payload gives an opted-in item; every other case goes through emitLoyaltyOptInFailure.
        private suspend fun handleOptInLoyaltyResult(
            optInResult: ResultState<LoyaltyOptInDto>,
            offerId: String,
            visibleIndex: Int,
        ) {
            when (optInResult) {
                is ResultState.SuccessState -> {
                    val payload = optInResult.data
                    // A null payload and a payload whose success is false or null all count as
                    // failure. The server's errorText, if any, is passed on for the message.
                    if (payload?.success != true) {
                        Logger.log(4, "Error", "Failed to opt in loyalty widget")
                        emitLoyaltyOptInFailure(offerId, visibleIndex, payload?.errorText)
                        return
                    }
                    // The offer is fetched again so that the opted-in item shows fresh loyalty
                    // data. If that fetch returns null, a LoyaltyWidgetModel(0) is used instead,
                    // and animateOptInChanges lets the UI animate the switch.
                    val updatedLoyaltyItem =
                        GameEntryPointLoyaltyItem(
                            id = offerId,
                            position = visibleIndex,
                            animateOptInChanges = true,
                            optInStatus = LoyaltyOptInStatus.OPTED_IN,
                            loyaltyModel = loadOfferById(offerId)?.loyaltyModel ?: LoyaltyWidgetModel(0),
                        )
                    optInEvents.value = OptInEvent.LoyaltyOptIn(updatedLoyaltyItem)
                }
                is ResultState.ErrorState -> {
                    Logger.log(4, "Error", "Failed to opt in loyalty widget: ${optInResult.exception}")
                    emitLoyaltyOptInFailure(offerId, visibleIndex, null)
                }
            }
        }

        // Looks up the first active DTO with the given id. When no DTO matches, widgetOffer is
        // null and is passed to fetchLoyaltyOffer as is.
        private suspend fun loadOfferById(id: String): GameEntryPointLoyaltyItem? {
            val widgetOffer = gameActiveOffersList.firstOrNull { it.id == id }
            val locale = casinoGameParcel.casinoGameModel.locale
            return casinoOffersUseCase.fetchLoyaltyOffer(widgetOffer, locale)
        }

        // Publishes the offer as NOT_OPTED_IN without animation, so the UI reverts the row at
        // visibleIndex, then emits a message. The message is errorText passed through orIfBlank,
        // with the generic error string as the alternative.
        private suspend fun emitLoyaltyOptInFailure(
            offerId: String,
            visibleIndex: Int,
            errorText: String?,
        ) {
            val failureLoyaltyItem =
                GameEntryPointLoyaltyItem(
                    id = offerId,
                    position = visibleIndex,
                    animateOptInChanges = false,
                    optInStatus = LoyaltyOptInStatus.NOT_OPTED_IN,
                )
            optInEvents.value = OptInEvent.LoyaltyOptIn(failureLoyaltyItem)
            messages.emit(
                errorText.orIfBlank { resourceProvider.getString(R.string.generic___error) },
            )
        }

        // Logs the failure with the tournament id, using an empty string when error is null, and
        // then emits errorMessage. The emit runs in a launched coroutine because this function is
        // not suspending.
        fun onOptInError(
            tournamentId: String,
            error: VolleyError?,
            errorMessage: String,
        ) {
            Logger.log(
                4,
                "Error",
                "User could not join tournament (id = $tournamentId): ${error?.toString().orEmpty()}",
            )
            viewModelScope.launch { messages.emit(errorMessage) }
        }

        // Sends the participation analytics event before submitting the form, so the event is
        // recorded whatever the outcome. position is passed on as the visible index of the loyalty
        // row.
        fun optInLoyalty(
            position: Int,
            campaignId: String,
        ) {
            viewModelScope.launch {
                // The game title becomes the event label, and the screen's pageType is added
                // alongside it.
                val gameLabelForAnalytics = casinoGameParcel.getGameTitle()

                val event =
                    LoyaltyWidgetAnalytics().apply {
                        properties.putString(
                            "event_action",
                            LoyaltyWidgetAnalytics.WidgetAction.PARTICIPATE.value,
                        )
                        properties.putString("event_label", gameLabelForAnalytics)
                        properties.putString("pageType", screenViewPage.pageType)
                    }
                analyticsEngine.sendEvent(event)
                val optInResult = bonusServiceController.submitForm(campaignId)
                handleOptInLoyaltyResult(optInResult, campaignId, position)
            }
        }

        // Records the OPT_IN analytics event with the mission's title and id, then claims the
        // mission. The claim result arrives later through optInEvents or messages.
        fun optInMission(
            position: Int,
            missionId: String,
            missionTitle: String,
        ) {
            viewModelScope.launch {
                CasinoMissionsAnalytics
                    .WidgetAnalytics(missionTitle, missionId)
                    .apply {
                        properties.putString(
                            key = "event_action",
                            value = CasinoMissionsAnalytics.WidgetAnalytics.AnalyticsAction.OPT_IN.value,
                        )
                    }.also { analyticsEngine.sendEvent(it) }

                optInCasinoMission(missionId, position)
            }
        }

        // On success it republishes the same item as a StakeOfferOptin event. On error it reports
        // through onOptInError with the generic error text, but only when an error object is
        // present; a null error produces no log and no message.
        fun optInStakeOffer(item: GameEntryPointStakeOfferItem) {
            viewModelScope.launch {
                optInCasinoStakeOfferUseCase.fetch(
                    offerId = item.id,
                    onSuccess = {
                        optInEvents.value = OptInEvent.StakeOfferOptin(item)
                    },
                    onError = { error ->
                        error?.let { onOptInError(item.id, it, resourceProvider.getString(R.string.generic___error)) }
                    },
                )
            }
        }

        // The tournament id comes from the model inside the item. On success the item is published
        // unchanged, and on error onOptInError emits an empty message.
        fun optInTournament(
            tournament: GameEntryPointTournamentItem,
            position: Int,
        ) {
            viewModelScope.launch {
                val tournamentId = tournament.tournamentModel.id
                bonusServiceController.fetchTournamentOptIn(
                    tournamentId = tournamentId,
                    onSuccess = {
                        optInEvents.value =
                            OptInEvent.TournamentOptIn(tournament)
                    },
                    onError = { error ->
                        onOptInError(tournamentId, error, "")
                    },
                )
            }
        }

        // Re-fetches the polled loyalty offer and publishes it as OPTED_IN, without animation, at
        // the position it already had. This happens only when an offer has been polled and it is
        // not already marked opted in.
        fun refreshLoyaltyOfferAfterOptInNestedPage() {
            val currentLoyaltyOffer = loyaltyOffer ?: return
            if (currentLoyaltyOffer.optInStatus.isOptedIn()) return

            viewModelScope.launch {
                val offerId = currentLoyaltyOffer.id
                val refreshedLoyaltyModel = loadOfferById(offerId)?.loyaltyModel ?: LoyaltyWidgetModel(0)
                val refreshedLoyaltyItem =
                    GameEntryPointLoyaltyItem(
                        id = offerId,
                        position = currentLoyaltyOffer.position,
                        animateOptInChanges = false,
                        optInStatus = LoyaltyOptInStatus.OPTED_IN,
                        loyaltyModel = refreshedLoyaltyModel,
                    )
                optInEvents.value = OptInEvent.LoyaltyOptIn(refreshedLoyaltyItem)
            }
        }

        @Suppress("LongMethod")
        fun startPolling() {
            // Only a Success state yields offers. Otherwise the list is empty: the loyalty and
            // stake jobs find nothing to poll, and the mission and tournament jobs start with
            // empty lists.
            val currentlyDisplayedOffers =
                when (val currentState = uiStateFlow.value) {
                    is UiState.Success -> currentState.offers
                    else -> emptyList()
                }

            // Builds the id each displayed item shares with its DTO. For loyalty this is the
            // model's numeric id turned into a string, and items of any other kind map to null.
            // For example, a mission "m1" and a header give ["m1", null].
            val displayedIds =
                currentlyDisplayedOffers.map { offer ->
                    when (offer) {
                        is GameEntryPointCasinoMissionItem -> offer.id
                        is GameEntryPointTournamentItem -> offer.tournamentModel.id
                        is GameEntryPointLoyaltyItem -> offer.loyaltyModel.id.toString()
                        is GameEntryPointStakeOfferItem -> offer.id
                        else -> null
                    }
                }

            // Keeps only the DTOs whose offers are on screen, so offers that were filtered out
            // when fetched are never polled.
            val relevantActiveOffers =
                gameActiveOffersList.filter { it.id in displayedIds }

            // Missions and tournaments poll every matching DTO, while loyalty and stake offers
            // take only the first match of their type.
            val tournamentsToPoll = relevantActiveOffers.filter { it.type == GameEntryPointOfferTypes.CASINO_TOURNAMENTS.value }
            val missionsToPoll = relevantActiveOffers.filter { it.type == GameEntryPointOfferTypes.CASINO_MISSIONS.value }
            val loyaltyOfferToPoll = relevantActiveOffers.firstOrNull { it.type == GameEntryPointOfferTypes.LOYALTY.value }
            val stakeOfferToPoll = relevantActiveOffers.firstOrNull { it.type == GameEntryPointOfferTypes.STAKE_OFFER.value }

            // Cancels any running jobs before new ones are assigned. Calling startPolling twice
            // therefore never leaves two jobs polling the same kind of offer.
            stopPolling()

            // Runs on the IO dispatcher. The interval comes from the in-game widget config, with
            // 0L when any part of that config is missing, and it serves as both the period and the
            // initial delay. Each value the timer emits is passed on as remainingTimeMillis, and
            // the interval is passed as elapsedTimeMillis.
            missionPollingJob =
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    val missionsPollingInterval =
                        localConfiguration.commonSbCasinoConfiguration?.casinoInGameWidgetConfig?.missionsRefreshInterval ?: 0L
                    timer
                        .schedule(
                            period = missionsPollingInterval,
                            initialDelay = missionsPollingInterval,
                        ).collect(
                            FlowCollector { missionsPollingTime ->
                                pollingMutex.withLock {
                                    // A tick does nothing unless the state is Success. Reading the
                                    // list and writing it back happen under the same lock as the
                                    // other polling jobs, so one job's update is never overwritten
                                    // by another job working from a stale list. A Failure leaves
                                    // the list as it was.
                                    val currentState = uiState.value as? UiState.Success ?: return@FlowCollector
                                    when (
                                        val progress =
                                            casinoOffersUseCase.refreshOffers(
                                                currentOffers = currentState.offers,
                                                offerList = missionsToPoll,
                                                locale = casinoGameParcel.casinoGameModel.locale,
                                                remainingTimeMillis = missionsPollingTime,
                                                elapsedTimeMillis = missionsPollingInterval,
                                            )
                                    ) {
                                        is Outcome.Success -> uiState.value = UiState.Success(progress.value)
                                        is Outcome.Failure -> Unit
                                    }
                                }
                            },
                        )
                }

            // Same flow as the mission job, but the interval comes from the use case and the tick
            // refreshes the tournament DTOs.
            tournamentPollingJob =
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    val tournamentsPollingInterval = casinoOffersUseCase.tournamentsRefreshInterval
                    timer
                        .schedule(
                            period = tournamentsPollingInterval,
                            initialDelay = tournamentsPollingInterval,
                        ).collect(
                            FlowCollector { tournamentsPollingTime ->
                                pollingMutex.withLock {
                                    val currentState = uiState.value as? UiState.Success ?: return@FlowCollector
                                    when (
                                        val progress =
                                            casinoOffersUseCase.refreshOffers(
                                                currentOffers = currentState.offers,
                                                offerList = tournamentsToPoll,
                                                locale = casinoGameParcel.casinoGameModel.locale,
                                                remainingTimeMillis = tournamentsPollingTime,
                                                elapsedTimeMillis = tournamentsPollingInterval,
                                            )
                                    ) {
                                        is Outcome.Success -> uiState.value = UiState.Success(progress.value)
                                        is Outcome.Failure -> Unit
                                    }
                                }
                            },
                        )
                }

            // Runs only when a loyalty offer is displayed. It uses a plain delay loop rather than
            // the timer, so it waits one interval before its first fetch. delay also makes the
            // loop end when the job is cancelled.
            loyaltyPollingJob =
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    loyaltyOfferToPoll?.let { offer ->
                        while (true) {
                            // A fetch that returns null skips this round without touching state,
                            // and the loop waits for the next interval.
                            delay(casinoOffersUseCase.loyaltyRefreshInterval)
                            val refreshedLoyaltyItem =
                                casinoOffersUseCase.fetchLoyaltyOffer(
                                    offer,
                                    casinoGameParcel.casinoGameModel.locale,
                                ) ?: continue
                            pollingMutex.withLock {
                                val currentState = uiState.value
                                if (currentState is UiState.Success) {
                                    // loyaltyOffer is updated only while the state is Success, so
                                    // refreshLoyaltyOfferAfterOptInNestedPage sees the same item
                                    // the list shows.
                                    loyaltyOffer = refreshedLoyaltyItem
                                    // Replaces each loyalty row whose id matches the refreshed
                                    // one. If none matches, an equal list is set, and StateFlow
                                    // does not re-emit it.
                                    val updatedOffers =
                                        currentState.offers.map { item ->
                                            if (item is GameEntryPointLoyaltyItem && item.id == refreshedLoyaltyItem.id) {
                                                refreshedLoyaltyItem
                                            } else {
                                                item
                                            }
                                        }
                                    uiState.value = UiState.Success(updatedOffers)
                                }
                            }
                        }
                    }
                }

            // Runs only when a stake offer is displayed. Each tick fetches progress outside the
            // lock and takes the lock only to write the result. A null progress calls stopPolling,
            // which cancels all four jobs, this one included.
            stakeOfferPollingJob =
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    stakeOfferToPoll?.let { offer ->
                        val stakeOfferPollingInterval = casinoOffersUseCase.stakeOfferRefreshInterval
                        timer
                            .schedule(
                                period = stakeOfferPollingInterval,
                                initialDelay = stakeOfferPollingInterval,
                            ).collect(
                                FlowCollector { stakePollingTime ->
                                    val stakeValue =
                                        getCasinoStakeOfferProgressUseCase.fetch(
                                            offer,
                                            stakePollingTime,
                                            stakeOfferPollingInterval,
                                        )
                                    if (stakeValue != null) {
                                        pollingMutex.withLock {
                                            val currentState = uiState.value
                                            if (currentState is UiState.Success) {
                                                // The item is rebuilt around the polled DTO and the
                                                // new progress, and it keeps the position of the
                                                // previous item when there was one.
                                                stakeOffer =
                                                    GameEntryPointStakeOfferItem(
                                                        id = offer.id,
                                                        position = stakeOffer?.position ?: Int.MAX_VALUE,
                                                        casinoOffersListItem = offer,
                                                        progressEntryPointItem = stakeValue,
                                                    )
                                                // Swaps in the rebuilt item for each stake row with
                                                // the same id and leaves every other row untouched.
                                                val updatedOffers =
                                                    currentState.offers.map { gameEntryPointItem ->
                                                        if (gameEntryPointItem is GameEntryPointStakeOfferItem &&
                                                            gameEntryPointItem.id == offer.id
                                                        ) {
                                                            stakeOffer!!
                                                        } else {
                                                            gameEntryPointItem
                                                        }
                                                    }
                                                uiState.value = UiState.Success(updatedOffers)
                                            }
                                        }
                                    } else {
                                        stopPolling()
                                    }
                                },
                            )
                    }
                }
        }

        // Cancels whatever jobs exist. A job that was never started is null and is skipped, and
        // cancelling a job that has already finished has no effect.
        fun stopPolling() {
            missionPollingJob?.cancel()
            tournamentPollingJob?.cancel()
            loyaltyPollingJob?.cancel()
            stakeOfferPollingJob?.cancel()
        }

        // Refreshes the card behind the first BONUS_STACKING offer, and does nothing when the game
        // has no such offer. A non-null result replaces every EvdeNexCard in the list; a null
        // result removes them.
        fun updateEvdeNexCard() {
            viewModelScope.launch {
                val evdeNexOffer =
                    gameActiveOffersList.firstOrNull {
                        it.type == GameEntryPointOfferTypes.BONUS_STACKING.value
                    } ?: return@launch

                val locale = casinoGameParcel.casinoGameModel.locale
                val userBonusesRefreshedResult =
                    casinoOffersUseCase.refreshEvdeNexCard(
                        evdeNexOffer,
                        locale,
                    )
                when (userBonusesRefreshedResult) {
                    is Outcome.Success -> {
                        // The refreshed value is cast to a nullable EvdeNexCard, so null is the
                        // signal that the card should disappear.
                        val updatedEvdeNexCard = userBonusesRefreshedResult.value as EvdeNexCard?

                        if (updatedEvdeNexCard != null) {
                            // update recomputes from the latest state value. A state that is not
                            // Success is returned as it is, so the card is never inserted into a
                            // Loading or Empty screen.
                            uiState.update { current ->
                            (current as? UiState.Success)?.let { currentState ->
                                val updatedOffers =
                                    currentState.offers.map {
                                        if (it is EvdeNexCard) {
                                            updatedEvdeNexCard
                                        } else {
                                            it
                                        }
                                    }
                                UiState.Success(updatedOffers)
                            } ?: current
                            }
                        } else {
                            uiState.update { current ->
                            (current as? UiState.Success)?.let { currentState ->
                                val updatedOffers =
                                    currentState.offers.filterNot {
                                        it is EvdeNexCard
                                    }
                                // Headers are excluded from this check, so a lone MY_REWARDS
                                // header does not count as content. For example, [MY_REWARDS
                                // header, EvdeNexCard] becomes [header], the header is dropped,
                                // and the empty list turns the state into Empty.
                                val hasMyRewardsOffers =
                                    updatedOffers.any {
                                        it !is GameEntryPointHeaderItem &&
                                            it.getCategoryType() == GameEntryPointItemCategoryType.MY_REWARDS
                                    }
                                // The "my rewards" header is dropped once no offer of that category is left
                                val remainingOffers =
                                    if (hasMyRewardsOffers) {
                                        updatedOffers
                                    } else {
                                        updatedOffers.filterNot {
                                            it is GameEntryPointHeaderItem && it.categoryType == GameEntryPointItemCategoryType.MY_REWARDS
                                        }
                                    }
                                if (remainingOffers.isEmpty()) UiState.Empty else UiState.Success(remainingOffers)
                            } ?: current
                            }
                        }
                    }
                    is Outcome.Failure -> {
                        // do nothing
                    }
                }
            }
        }

        // Sealed so that a when over the state can cover every case. Only Success carries data,
        // namely the ordered rows the widget renders.
        sealed class UiState {
            data class Success(
                val offers: List<CasinoOfferListItem>,
            ) : UiState()

            data object Empty : UiState()

            data object Loading : UiState()

            data object Error : UiState()
        }

        // Equality decides whether optInEvents delivers an event. The plain classes compare by
        // identity, so each new instance is delivered even when it carries the same item.
        sealed class OptInEvent {
            /**
             * A regular class rather than an object, so each Idle() is a distinct value and can
             * replace a previous Idle in optInEvents.
             */
            class Idle : OptInEvent()

            class TournamentOptIn(
                val tournamentItem: GameEntryPointTournamentItem,
            ) : OptInEvent()

            class CasinoMissionOptIn(
                val casinoMissionItem: GameEntryPointCasinoMissionItem,
            ) : OptInEvent()

            class LoyaltyOptIn(
                val loyaltyItem: GameEntryPointLoyaltyItem,
            ) : OptInEvent()

            /**
             * Being a data class, a StakeOfferOptin equal to the current event is conflated by
             * optInEvents and is not delivered a second time.
             */
            data class StakeOfferOptin(
                val item: GameEntryPointStakeOfferItem,
            ) : OptInEvent()
        }

        // Lets a ViewModelProvider create the view model with per-screen arguments. It forwards
        // both values to the assisted factory and throws IllegalArgumentException for any other
        // requested class.
        class ViewModelFactory(
            private val viewModelFactory: AssistedViewModelFactory,
            private val casinoGameParcel: GenericGameParcel.CasinoGameParcel?,
            private val gameActiveOffersList: List<CasinoInGameOffersDto>,
        ) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The unchecked cast is reached only after isAssignableFrom has confirmed that the
                // requested class accepts a GameEntryPointViewModel.
                if (modelClass.isAssignableFrom(GameEntryPointViewModel::class.java)) {
                    return viewModelFactory.create(casinoGameParcel, gameActiveOffersList) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }

        // Dagger generates the implementation. The arguments of create fill the @Assisted
        // constructor parameters, and the rest come from the graph.
        @AssistedFactory
        interface AssistedViewModelFactory {
            fun create(
                casinoGameParcel: GenericGameParcel.CasinoGameParcel?,
                gameActiveOffersList: List<CasinoInGameOffersDto>,
            ): GameEntryPointViewModel
        }
    }
