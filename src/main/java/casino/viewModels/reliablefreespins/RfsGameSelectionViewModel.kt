/*
 * Drives a screen where the user picks one game from a free-spins eligibility, moving between
 * Loading, PendingSelection, FetchDetailsError and EligibilityNotAvailableError states and sending
 * effects for navigation, messages and the interim screen. On creation it starts two collectors in
 * viewModelScope. The first turns push notifications into an assignment result. The second
 * combines that result with the select-call result and a timeout flag to decide whether to show
 * the assigned game, the pending screen or an error. Details load straight from the entry info, or
 * once the push cache supplies an eligibility. Before each select attempt, resetSelectState must
 * clear the three combined flows, so that earlier results cannot mix with the new attempt.
 */
package casino.viewModels.reliablefreespins

import androidx.lifecycle.viewModelScope
import casino.enums.RfsSelectGameError
import casino.usecase.reliablefreespins.GetEligibilityDetailsUseCase
import casino.usecase.reliablefreespins.SelectEligibleGameUseCase
import casino.usecase.reliablefreespins.ReliableFreeSpinsPushCache
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.mvi.CoreViewModel
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.ui.utils.UiText
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.reliableFreeSpins.ReliableFreeSpinsAnalytics
import common.helpers.analytics.reliableFreeSpins.ReliableFreeSpinsAnalytics.Companion.Action
import common.helpers.analytics.reliableFreeSpins.ReliableFreeSpinsAnalytics.Companion.Label
import common.helpers.notifications.NotificationFilter
import common.helpers.notifications.NotificationsManager
import common.models.bonus.model.InGameNotification
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RfsGameSelectionViewModel(
    val entryInfo: RfsGameSelectionEntryInfo,
    private val getEligibilityDetails: GetEligibilityDetailsUseCase,
    private val selectEligibleGame: SelectEligibleGameUseCase,
    notificationsManager: NotificationsManager,
    private val rfsPushCache: ReliableFreeSpinsPushCache,
    private val analyticsEngine: AnalyticsEventListener,
) : CoreViewModel<RfsIntent, GameSelectionUiState, RfsEffect>(
    initialState = GameSelectionUiState.Loading,
) {

    /**
     * Seeded from the entry info with no eligible games and winningsType NONE. The whole value is
     * later replaced by a successful details response or by the first cached push eligibility.
     * interimScreenDelay is passed to delay, so it is read as milliseconds.
     */
    internal val eligibilityState = MutableStateFlow(
        RfsEligibility(
            eligibilityId = entryInfo.eligibilityId,
            status = entryInfo.status,
            campaignId = entryInfo.campaignId,
            rewardId = entryInfo.rewardId,
            interimScreenDelay = entryInfo.interimScreenDelay.toLong(),
            gameId = entryInfo.selectedGameId,
            expirationDate = entryInfo.expirationDate,
            rewardDetails = Reward(
                rewardSpins = entryInfo.valuePerSpin,
                rewardCount = entryInfo.rewardCount,
                rewardType = RewardType.findByIdOrDefault(entryInfo.rewardTypeCode),
                rewardClassification = RewardClassification.NONE,
            ),
            eligibleGames = emptyList(),
            winningsType = RfsWinningsType.NONE,
        ),
    )
    /**
     * Read-only view used to read the current eligibility id, reward id and interim delay at the
     * moment each call needs them.
     */
    private val eligibilityFlow: StateFlow<RfsEligibility> = eligibilityState.asStateFlow()
    /**
     * Raw eligible games from the last successful fetch, kept in server order and not
     * deduplicated; findGameByOption and getGameViewModel look games up here by id.
     */
    private val games = mutableListOf<RfsEligibleGame>()
    /**
     * Written by the notification collector. ASSIGNED only when the pushed game matches the
     * currently selected game, REJECTED only when the pushed eligibility id matches.
     */
    private val assignmentResult = MutableStateFlow(RfsAssignmentResult.UNDEFINED)
    /**
     * Outcome of the last select call; Undefined means no result is pending. A FREEZE fetch also
     * sets it to Success.
     */
    private val selectGameState =
        MutableStateFlow<ReliableFreeSpinsSelectGameResult>(ReliableFreeSpinsSelectGameResult.Undefined)
    /**
     * Turns true once interimScreenDelay milliseconds have passed since the last select click
     * without a reset.
     */
    private val selectTimedOut = MutableStateFlow(false)
    /**
     * Held so that a new select click can cancel the previous countdown.
     */
    private var selectTimeoutJob: Job? = null

    init {
        // Every ReliableFreeSpins notification overwrites assignmentResult. An unrelated
        // notification therefore sets it back to UNDEFINED, even if it was ASSIGNED or REJECTED
        // before.
        notificationsManager.notificationsRepository.notificationEvents
            .filteredBy(NotificationFilter.ReliableFreeSpins)
            .onEach { notification ->

                val state = getState()

                assignmentResult.value = when (notification) {
                    is InGameNotification.ReliableFreeSpinsAssignmentCompleted -> {
                        // A completion only counts while the screen shows PendingSelection with a
                        // chosen game. Example: selected "g1" and a completion for "g2" gives
                        // UNDEFINED.
                        val pendingSelection = (state as? GameSelectionUiState.PendingSelection)
                        if (pendingSelection?.currentlySelectedGame != null) {
                            val notificationGameId = notification.game?.gameId
                            if (notificationGameId == pendingSelection.currentlySelectedGame.id) {
                                RfsAssignmentResult.ASSIGNED
                            } else {
                                RfsAssignmentResult.UNDEFINED
                            }
                        } else {
                            RfsAssignmentResult.UNDEFINED
                        }
                    }

                    is InGameNotification.ReliableFreeSpinsAssignmentRejected -> {
                        // Rejections are matched by eligibility id, not by game id, so a rejection
                        // applies whichever game was picked.
                        if (notification.eligibility.eligibilityId == eligibilityFlow.value.eligibilityId) {
                            RfsAssignmentResult.REJECTED
                        } else {
                            RfsAssignmentResult.UNDEFINED
                        }
                    }

                    else -> RfsAssignmentResult.UNDEFINED
                }
            }
            .launchIn(viewModelScope)

        // Re-runs whenever any of the three flows changes and does nothing unless the state is
        // PendingSelection. A Success result alone decides nothing; it waits for a push result or
        // the timeout.
        combine(selectGameState, assignmentResult, selectTimedOut) { result, assignResult, timedOut ->

            val pendingSelection = (getState() as? GameSelectionUiState.PendingSelection) ?: return@combine

            when (result) {
                is ReliableFreeSpinsSelectGameResult.Success -> {
                    when (assignResult) {
                        RfsAssignmentResult.REJECTED -> {
                            // A rejection that follows a successful select call is shown as a
                            // generic error.
                            handleSelectFailure(
                                ReliableFreeSpinsSelectGameResult.Error(
                                    error = RfsSelectGameError.GENERIC_ERROR,
                                ),
                            )
                        }

                        RfsAssignmentResult.ASSIGNED -> {

                            // assignStatus tells what the user has seen so far. NOT_SELECTED means
                            // they are still on the list, so the button delay runs first.
                            // PENDING_ASSIGNMENT means the interim screen is already up, for
                            // example after a timeout or a FREEZE fetch, so GameAssigned is sent
                            // at once.
                            when (pendingSelection.assignStatus) {
                                RfsAssignStatus.ASSIGNED -> {
                                    // no op
                                }

                                RfsAssignStatus.PENDING_ASSIGNMENT -> {
                                    onSelectAnimationEnd()
                                }

                                RfsAssignStatus.NOT_SELECTED -> {
                                    runSelectGameButtonAnimation(pendingSelection)
                                }
                            }
                        }

                        RfsAssignmentResult.UNDEFINED -> {
                            // With no push yet, nothing happens until the timeout fires. The
                            // effect carries the snapshot from before the copy, so its
                            // assignStatus still holds the earlier value.
                            if (timedOut) {
                                updateState {
                                    pendingSelection
                                        .copy(assignStatus = RfsAssignStatus.PENDING_ASSIGNMENT)
                                }
                                setEffect { RfsEffect.InterimScreen(pendingSelection) }
                                val event = ReliableFreeSpinsAnalytics()
                                event.properties.putString(
                                    "event_action",
                                    Action.PENDING_ASSIGNMENT.value,
                                )
                                event.properties.putString(
                                    "event_label",
                                    Label.SCREEN_APPEARED.value,
                                )
                                analyticsEngine.onEvent(event)
                            }
                        }
                    }
                }

                is ReliableFreeSpinsSelectGameResult.Error -> {
                    // A failed select call is handled the same way as a rejection, but keeps its
                    // own error.
                    handleSelectFailure(result)
                }

                ReliableFreeSpinsSelectGameResult.Undefined -> {
                    //no-op
                }
            }
        }.launchIn(viewModelScope)

        // In lazy mode the screen waits for the push cache. null means not yet known and is
        // skipped, and an empty list means no eligibility exists. Otherwise the first entry
        // replaces the seeded eligibility, and each such emission triggers a new fetch with the
        // loader.
        if (entryInfo.lazyEligibility) {
            viewModelScope.launch {
                rfsPushCache.eligibilities
                    .onEach {
                        if (it != null) {
                            if (it.isEmpty()) {
                                updateState { _ ->
                                    GameSelectionUiState.EligibilityNotAvailableError
                                }
                            } else {
                                it.firstOrNull()?.let { eligibility ->
                                    eligibilityState.value = eligibility
                                    fetchEligibilityDetails(true)
                                }
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }
        } else {
            // Otherwise fetch at once, using the ids copied from the entry info.
            fetchEligibilityDetails(true)
        }
    }

    /**
     * Builds a view model for a given entry info.
     */
    fun interface Factory {
        fun create(entryInfo: RfsGameSelectionEntryInfo): RfsGameSelectionViewModel
    }

    /**
     * Maps each intent to state updates, effects and analytics events; the intents are not queued
     * or debounced here.
     */
    override suspend fun handleEvent(
        event: RfsIntent,
    ) {
        when (event) {
            is RfsIntent.OnCloseClick -> {
                // Closing shows a toast; the notify-me path closes without one.
                setEffect { RfsEffect.CloseFeature(showToastMessage = true) }
            }

            is RfsIntent.OnTryFetchAgainClick -> {
                // Retrying shows the loader again and re-requests details for the current ids.
                fetchEligibilityDetails(true)
                val event = ReliableFreeSpinsAnalytics()
                event.properties.putString(
                    "event_action",
                    Action.ERROR_TRY_AGAIN.value,
                )
                analyticsEngine.onEvent(event)
            }

            is RfsIntent.OnNotifyClick -> {
                setEffect { RfsEffect.CloseFeature(showToastMessage = false) }

                val event = ReliableFreeSpinsAnalytics()
                event.properties.putString(
                    "event_action",
                    Action.PENDING_ASSIGNMENT.value,
                )
                event.properties.putString("event_label", Label.NOTIFY_ME_CLICKED.value)
                analyticsEngine.onEvent(event)
            }

            is RfsIntent.OnGameClick -> {
                // Game taps are ignored outside PendingSelection and while the select button
                // reports loading or success.
                val pendingSelection = getState() as? GameSelectionUiState.PendingSelection

                if (pendingSelection == null ||
                    pendingSelection.selectButtonUiModel.isLoading ||
                    pendingSelection.selectButtonUiModel.isSuccess
                ) {
                    return
                }

                // Analytics fire only when the selection changes. The label is the 1-based
                // position, so the third game gives "3". A game not found by indexOf (-1) sends no
                // event.
                val shouldSendAnalytics = pendingSelection.currentlySelectedGame == null ||
                    pendingSelection.currentlySelectedGame.id != event.game.id

                updateState { pendingSelection.copy(currentlySelectedGame = event.game) }

                if (shouldSendAnalytics) {
                    val index = pendingSelection.games.indexOf(event.game)
                    if (index > -1) {
                        val analytics = ReliableFreeSpinsAnalytics()
                        analytics.properties.putString(
                            "event_action",
                            Action.RADIO_BUTTON.value,
                        )
                        analytics.properties.putString(
                            "event_label",
                            (index + 1).toString(),
                        )
                        analytics.properties.putString(
                            "selectionName",
                            event.game.id,
                        )
                        analyticsEngine.onEvent(analytics)
                    }
                }
            }

            is RfsIntent.OnSelectGameClick -> {
                // Selecting needs PendingSelection, an idle button and a chosen game; otherwise
                // the click is dropped.
                val pendingSelection = getState() as? GameSelectionUiState.PendingSelection ?: return

                val selectedGame = pendingSelection.currentlySelectedGame

                if (!pendingSelection.selectButtonUiModel.isLoading &&
                    !pendingSelection.selectButtonUiModel.isSuccess &&
                    selectedGame != null
                ) {
                    // Maps the UI model back to the raw game by id; a game missing from the last
                    // fetch stops the attempt.
                    val eligibleGame = findGameByOption(selectedGame) ?: return
                    // The analytics label is 1-based, like the radio-button event.
                    if (pendingSelection.selectedIndex >= 0) {
                        val analytics = ReliableFreeSpinsAnalytics()
                        analytics.properties.putString(
                            "event_action",
                            Action.GAME_SELECTION.value,
                        )
                        analytics.properties.putString(
                            "event_label",
                            (pendingSelection.selectedIndex + 1).toString(),
                        )
                        analytics.properties.putString(
                            "selectionName",
                            eligibleGame.gameId,
                        )
                        analyticsEngine.onEvent(analytics)
                    }

                    // Clears old Success, ASSIGNED or timeout values before the new call, so
                    // combine cannot act on the previous attempt.
                    resetSelectState()

                    updateState { pendingSelection }
                    // The select call and the countdown run at the same time. Example: delay 3000,
                    // call succeeds at 500 ms with no push; at 3000 ms timedOut turns true and the
                    // interim screen appears.
                    viewModelScope.launch {
                        selectGameState.value = selectEligibleGame.selectEligibleGame(
                            eligibilityFlow.value.eligibilityId,
                            eligibleGame,
                        )
                    }
                    val timeout = eligibilityFlow.value.interimScreenDelay
                    // Cancelling first stops an older countdown from marking this attempt as timed
                    // out.
                    selectTimeoutJob?.cancel()
                    selectTimedOut.value = false
                    selectTimeoutJob = viewModelScope.launch {
                        delay(timeout.toLong())
                        selectTimedOut.value = true
                    }
                }
            }

            is RfsIntent.OnContentScrolled -> {
                // Forwards the scroll offset unchanged as an effect.
                setEffect { RfsEffect.ContentScrolled(offset = event.offset) }
            }

            is RfsIntent.OnPlayNowClick -> {
                // Only games known from the last successful fetch can be opened.
                val eligibleGame = findGameByOption(event.game)
                if (eligibleGame != null) {
                    setEffect { RfsEffect.OpenGame(eligibleGame) }
                }
            }
        }
    }

    /**
     * Requests details for the current reward and eligibility ids. Callers pass false after a
     * failure to refresh without blanking the screen. A null response gives FetchDetailsError
     * built from the last known eligibility; before any success, that eligibility has an empty
     * game list.
     */
    fun fetchEligibilityDetails(shouldShowLoader: Boolean) {
        if (shouldShowLoader) {
            updateState { GameSelectionUiState.Loading }
        }

        viewModelScope.launch {
            val response = getEligibilityDetails.getEligibilityDetails(
                eligibilityFlow.value.rewardId,
                eligibilityFlow.value.eligibilityId,
            )
            val newState = if (response != null) {
                // A successful response replaces both the eligibility and the games cache as a
                // whole.
                eligibilityState.value = response
                games.clear()
                games.addAll(response.eligibleGames)

                // Duplicates by id are removed, keeping the first one; the list inside the
                // eligibility UI model below is not deduplicated.
                val uiModels = response.eligibleGames.map {
                    RfsEligibleGameUiModel(
                        id = it.gameId,
                        title = it.game.title,
                        imageUrl = it.game.getImageUrl(),
                        providerName = it.game.gameProvider.name,
                        available = it.available,
                    )
                }.distinctBy { it.id }

                // For FREEZE or ASSIGNED the server's game is preselected. Otherwise the user's
                // current choice survives the refetch, which is null when coming from Loading.
                val selectedGame = if (response.status == RfsEligibilityStatus.FREEZE ||
                    response.status == RfsEligibilityStatus.ASSIGNED
                ) {
                    uiModels.firstOrNull { it.id == response.gameId }
                } else {
                    (getState() as? GameSelectionUiState.PendingSelection)?.currentlySelectedGame
                }

                // Raw game matching the server's game id, or null if none of the eligible games
                // has that id.
                val selectedEligibleGame = response.eligibleGames.firstOrNull { it.gameId == response.gameId }

                val assignmentStatus = when (response.status) {
                    // Setting a Success result makes combine treat the frozen eligibility as an
                    // attempt already made. A later ASSIGNED push then leads straight to
                    // GameAssigned. If the game is not in the list, a minimal game model holding
                    // only the id is used.
                    RfsEligibilityStatus.FREEZE -> {
                        // A frozen eligibility already has a selected game waiting for assignment
                        selectGameState.value = ReliableFreeSpinsSelectGameResult.Success(
                            RfsEligibleGame(
                                response.gameId,
                                true,
                                selectedEligibleGame?.game ?: CasinoGameViewModel(gameId = response.gameId),
                            ),
                        )
                        RfsAssignStatus.PENDING_ASSIGNMENT
                    }

                    RfsEligibilityStatus.ACTIVE -> RfsAssignStatus.NOT_SELECTED
                    RfsEligibilityStatus.ASSIGNED -> RfsAssignStatus.ASSIGNED
                }

                // Sent on every successful fetch, retries and post-failure refreshes included.
                setEffect { RfsEffect.AssignStatusChanged(assignmentStatus, selectedEligibleGame) }

                // Read after the assignment above, so this is the response just received.
                val eligibility = eligibilityFlow.value
                GameSelectionUiState.PendingSelection(
                    RfsEligibilityUiModel(
                        eligibility.eligibilityId,
                        eligibility.campaignId,
                        eligibility.expirationDate,
                        eligibility.rewardDetails,
                        eligibility.eligibleGames.map {
                            RfsEligibleGameUiModel(
                                id = it.gameId,
                                title = it.game.title,
                                imageUrl = it.game.getImageUrl(),
                                providerName = it.game.gameProvider.name,
                                available = it.available,
                            )
                        },
                    ),
                    uiModels,
                    selectedGame,
                    RfsSelectGameButtonUiModel.DISABLED,
                    entryInfo.currentlyOpenGameIds,
                    assignmentStatus,
                )
            } else {
                // On failure the previous eligibility data is kept, and the screen can retry from
                // it.
                val eligibility = eligibilityFlow.value
                GameSelectionUiState.FetchDetailsError(
                    RfsEligibilityUiModel(
                        eligibility.eligibilityId,
                        eligibility.campaignId,
                        eligibility.expirationDate,
                        eligibility.rewardDetails,
                        eligibility.eligibleGames.map {
                            RfsEligibleGameUiModel(
                                id = it.gameId,
                                title = it.game.title,
                                imageUrl = it.game.getImageUrl(),
                                providerName = it.game.gameProvider.name,
                                available = it.available,
                            )
                        },
                    ),
                )
            }

            // The state is updated once, after all effects for this fetch have been sent.
            updateState { newState }
        }
    }

    /**
     * Returns null before the first successful fetch or for an unknown id.
     */
    fun getGameViewModel(gameId: String): CasinoGameViewModel? {
        return games.firstOrNull { it.gameId == gameId }?.game
    }

    companion object {
        /**
         * Only PROVIDER_UNAVAILABLE uses the game title as a format argument; other errors ignore
         * it, which is why the generic case passes "".
         */
        fun buildErrorMessage(
            error: RfsSelectGameError,
            gameTitle: String,
        ): UiText.ResourceText {
            return when (error) {
                RfsSelectGameError.PROVIDER_UNAVAILABLE -> UiText.ResourceText(
                    error.text,
                    gameTitle,
                )

                else -> UiText.ResourceText(error.text)
            }
        }
    }
    /**
     * Returns null for a null option or for an id not in the games cache.
     */
    fun findGameByOption(option: RfsEligibleGameUiModel?): RfsEligibleGame? {
        option ?: return null

        return games.firstOrNull { it.gameId == option.id }
    }

    /**
     * The reaction depends on how far the selection had got. It always ends with resetSelectState,
     * even outside PendingSelection, so the next attempt starts from neutral inputs.
     */
    fun handleSelectFailure(result: ReliableFreeSpinsSelectGameResult.Error) {
        when (val currentState = getState()) {
            is GameSelectionUiState.PendingSelection -> {
                when (currentState.assignStatus) {
                    RfsAssignStatus.ASSIGNED -> {
                        // no op
                    }

                    RfsAssignStatus.PENDING_ASSIGNMENT -> {
                        // After the interim screen, the real status is unknown, so details are
                        // refetched quietly to learn it.
                        updateState { currentState }

                        fetchEligibilityDetails(false)

                        val message = buildErrorMessage(RfsSelectGameError.GENERIC_ERROR, "")
                        setEffect { RfsEffect.ShowErrorMessage(message) }
                        // Error analytics are sent only when the error carries a code.
                        result.error.code?.let {
                            trackErrorMessageDisplayed(it)
                        }
                    }

                    // The user was still on the list. For a retryable error, games named in
                    // unavailableGameIds become unavailable and all others become available.
                    // Example: a, b, c with [b] gives a and c available, b not. Non-retryable
                    // errors leave availability untouched.
                    RfsAssignStatus.NOT_SELECTED -> {
                        var gameTitle = ""
                        currentState.currentlySelectedGame?.title?.let {
                            gameTitle = it
                        }
                        val eligibleGames = if (result.isRetryable) {
                            currentState.games.map {
                                it.copy(isAvailable = it.id !in result.unavailableGameIds)
                            }
                        } else {
                            currentState.games
                        }

                        updateState {
                            currentState.copy(games = eligibleGames)
                        }

                        val message = buildErrorMessage(result.error, gameTitle)
                        setEffect { RfsEffect.ShowErrorMessage(message) }
                        result.error.code?.let {
                            trackErrorMessageDisplayed(it)
                        }
                    }
                }
            }

            else -> {
                // no op
            }
        }

        resetSelectState()
    }

    /**
     * Re-sets the given snapshot, then waits one second before sending GameAssigned.
     */
    private fun runSelectGameButtonAnimation(state: GameSelectionUiState.PendingSelection) {
        viewModelScope.launch {
            updateState { state }
            delay(1000)
            onSelectAnimationEnd()
        }
    }

    /**
     * Does nothing outside PendingSelection; otherwise sends GameAssigned carrying the current
     * state.
     */
    fun onSelectAnimationEnd() {
        val pendingSelection = getState() as? GameSelectionUiState.PendingSelection ?: return
        updateState { pendingSelection }
        setEffect { RfsEffect.GameAssigned(pendingSelection) }
    }

    /**
     * Returns the three combined inputs to neutral values; called before each select attempt and
     * after each failure.
     */
    fun resetSelectState() {
        selectGameState.value = ReliableFreeSpinsSelectGameResult.Undefined
        assignmentResult.value = RfsAssignmentResult.UNDEFINED
        selectTimedOut.value = false
    }

    /**
     * Logs the error code under the "errorMessage" key.
     */
    fun trackErrorMessageDisplayed(errorType: String) {
        val event = ReliableFreeSpinsAnalytics()
        event.properties.putString(
            "event_action",
            Action.ERROR_MESSAGE_DISPLAYED.value,
        )
        event.properties.putString(
            "errorMessage",
            errorType,
        )
        analyticsEngine.onEvent(event)
    }
}
