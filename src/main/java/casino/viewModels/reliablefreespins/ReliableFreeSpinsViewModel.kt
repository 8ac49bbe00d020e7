/*
 * Turns events from the free-spins game-selection screens into state updates, one-shot effects
 * such as navigation, game launch and closing, and analytics. handleEvent is the single entry
 * point, and it updates two private fields that later back, exit and close events read: the
 * analytics step and the last reported game. The assignment status is kept in screen state so that
 * closing or exiting can post a matching in-game notification. The push cache is cleared whenever
 * the user launches a game or leaves the feature. A nested factory builds the view model with its
 * per-entry info through assisted injection.
 */
package casino.viewModels.reliablefreespins

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import casino.usecase.reliablefreespins.ReliableFreeSpinsPushCache
import casino.viewModels.reliablefreespins.GameSelectionEvent.CloseFeatureEvent
import casino.viewModels.reliablefreespins.GameSelectionEvent.LoadEvent.LoadErrorEvent
import casino.viewModels.reliablefreespins.GameSelectionEvent.LoadEvent.OnVisibleEvent
import casino.viewModels.reliablefreespins.GameSelectionEvent.GoBackEvent
import casino.viewModels.reliablefreespins.GameSelectionEvent.GoToGameEvent
import casino.viewModels.reliablefreespins.GameSelectionEvent.GoToGameSelectionEvent
import casino.viewModels.reliablefreespins.GameSelectionEvent.OnContentScrolledEvent
import casino.viewModels.reliablefreespins.GameSelectionEvent.OnExitFeatureEvent
import casino.viewModels.reliablefreespins.GameSelectionEvent.OnNestedBackNavigationEvent
import casino.viewModels.reliablefreespins.GameSelectionEvent.SelectionEvent.OnSelectionStatusChangeEvent
import casino.viewModels.reliablefreespins.GameSelectionEvent.SelectionEvent.SelectionErrorEvent
import casino.viewModels.reliablefreespins.GameSelectionEvent.SelectionEvent.EligibilityUnavailableEvent
import casino.viewModels.reliablefreespins.GameSelectionEvent.SelectionEvent.SelectionOnVisibleEvent
import casino.viewModels.reliablefreespins.GameSelectionEvent.SetHeaderTitleEvent
import casino.viewModels.reliablefreespins.RfsAssignStatus.ASSIGNED
import casino.viewModels.reliablefreespins.RfsAssignStatus.NOT_SELECTED
import casino.viewModels.reliablefreespins.RfsAssignStatus.PENDING_ASSIGNMENT
import com.betano.sportsbook.R
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.mvi.CoreViewModel
import com.selrinix.ui.header.CommonHeaderAction
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.casinoSlots.CasinoGameSelectEvent
import common.helpers.analytics.reliableFreeSpins.ReliableFreeSpinsAnalytics
import common.helpers.analytics.reliableFreeSpins.ReliableFreeSpinsAnalytics.Companion.Action
import common.helpers.analytics.reliableFreeSpins.ReliableFreeSpinsAnalytics.ReliableFreeSpinsStep
import common.helpers.analytics.reliableFreeSpins.ReliableFreeSpinsAnalytics.ReliableFreeSpinsStep.ELIGIBILITIES
import common.helpers.analytics.reliableFreeSpins.ReliableFreeSpinsAnalytics.ReliableFreeSpinsStep.ERROR
import common.helpers.analytics.reliableFreeSpins.ReliableFreeSpinsAnalytics.ReliableFreeSpinsStep.FROZEN
import common.helpers.analytics.reliableFreeSpins.ReliableFreeSpinsAnalytics.ReliableFreeSpinsStep.GAME_SELECTION
import common.helpers.analytics.reliableFreeSpins.ReliableFreeSpinsAnalytics.ReliableFreeSpinsStep.PLAY_GAME
import common.helpers.notifications.NotificationsManager
import common.models.bonus.model.InGameNotification
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Starts from a default ScreenState; entryInfo is given per screen through the assisted factory,
 * while the other three dependencies are injected.
 */
class ReliableFreeSpinsViewModel @AssistedInject constructor(
    private val rfsPushCache: ReliableFreeSpinsPushCache,
    private val notificationsManager: NotificationsManager,
    private val analyticsEngine: AnalyticsEventListener,
    @Assisted private val entryInfo: ReliableFreeSpinsEntryInfo
) : CoreViewModel<GameSelectionEvent, ScreenState, GameSelectionEffect>(ScreenState()) {

    /**
     * Set on every status change and read only to build the assigned-game nudge; stays null until
     * a status change arrives.
     */
    private var currentCasinoGame: CasinoGameViewModel? = null
    /**
     * Funnel step sent as event_label by the back and exit analytics; load, error and status
     * events overwrite it.
     */
    private var step: ReliableFreeSpinsStep = ELIGIBILITIES

    override suspend fun handleEvent(event: GameSelectionEvent) {
        when (event) {
            is GoBackEvent -> {
                setEffect { NavigateUp }
            }

            is GoToGameEvent -> {
                // The cache is cleared before the hydration effect is emitted, and the analytics
                // event is sent last, with RDFS passed as both category arguments.
                rfsPushCache.clear()
                setEffect { HydrateRfsGame(game = event.game) }
                trackGameSelectionEvent(
                    casinoGame = event.game.game,
                    category = "RDFS"
                )
            }

            is SelectionOnVisibleEvent -> {
                // Without a deep link to details, this sets a hidden back action; with one,
                // backIcon becomes null.
                updateState {
                    copy(
                        backIcon = if (!entryInfo.deepLinkToDetails) CommonHeaderAction(
                            iconResourceId = R.drawable.ic_back_new,
                            isVisible = false
                        ) else null
                    )
                }
            }

            is LoadErrorEvent -> {
                // Only the analytics step changes; screen state is left as it is.
                step = ERROR
            }

            is OnVisibleEvent -> {
                // Clears both click markers and restarts the analytics step at ELIGIBILITIES.
                updateState {
                    copy(moreInfoClicked = null, retryGameSelectionClicked = null)
                }
                step = ELIGIBILITIES
            }

            is SelectionErrorEvent -> {
                step = ERROR
            }

            is OnSelectionStatusChangeEvent -> {
                val assignmentStatus = event.assignStatus
                // Stored for every status, so a later close or exit under ASSIGNED uses the latest
                // game reported here.
                currentCasinoGame = event.game

                // Each status maps to a step (ASSIGNED to PLAY_GAME, PENDING_ASSIGNMENT to FROZEN,
                // NOT_SELECTED to GAME_SELECTION) and is also saved in state for
                // notifyAssignmentStatus.
                when (assignmentStatus) {
                    ASSIGNED -> {
                        step = PLAY_GAME
                        updateState {
                            copy(assignStatus = assignmentStatus)
                        }
                    }

                    PENDING_ASSIGNMENT -> {
                        step = FROZEN
                        updateState {
                            copy(assignStatus = assignmentStatus)
                        }
                    }

                    NOT_SELECTED -> {
                        //Update header back icon
                        step = GAME_SELECTION
                        // Uses the same back-icon rule as SelectionOnVisibleEvent; the other two
                        // statuses leave backIcon unchanged.
                        updateState {
                            copy(
                                assignStatus = assignmentStatus,
                                backIcon = if (!entryInfo.deepLinkToDetails) CommonHeaderAction(
                                    iconResourceId = R.drawable.ic_back_new,
                                    isVisible = false
                                ) else null
                            )
                        }
                    }
                }
            }

            is EligibilityUnavailableEvent -> {
                // Marks the eligibility error in state; the analytics step is not changed.
                updateState {
                    copy(eligibilityUnavailableError = ErrorState)
                }
            }

            is GoToGameSelectionEvent -> {
                // Forwards the event's eligibility and animation flag to the loader effect.
                setEffect {
                    OpenGamesLoader(
                        event.eligibility,
                        this,
                        event.animateTransition
                    )
                }
            }

            is SetHeaderTitleEvent -> {
                updateState {
                    copy(headerTitle = event.title)
                }
            }

            is OnContentScrolledEvent -> {
                updateState {
                    copy(scrollOffset = event.offset)
                }
            }

            is CloseFeatureEvent -> {
                rfsPushCache.clear()
                // This reads assignStatus from current state, so it reflects the last
                // OnSelectionStatusChangeEvent that set it.
                notifyAssignmentStatus()

                // The close effect follows the cache clear and the notification, so both are done
                // before the feature is told to close.
                setEffect { CloseFeature }
                // Exit analytics are optional here and report whatever step the last event set.
                if (event.sendExitAnalyticsEvent) {
                    trackExitEvent()
                }
            }

            is OnExitFeatureEvent -> {
                // Unlike CloseFeatureEvent, no close effect is emitted and exit analytics are
                // always sent, before the notification is posted.
                rfsPushCache.clear()
                trackExitEvent()

                notifyAssignmentStatus()
            }

            is OnNestedBackNavigationEvent -> {
                // Logs the back press against the current step; no navigation happens here.
                trackNestedBackNavigationEvent()
            }
        }
    }

    private fun trackGameSelectionEvent(casinoGame: CasinoGameViewModel, category: String) {
        val model = casinoGame.copyWith()
        // The third argument is fixed at 1, and the same category string fills both category
        // slots.
        analyticsEngine.onEvent(CasinoGameSelectEvent.create(model, category, 1, category))
    }

    private fun trackNestedBackNavigationEvent() {
        // Builds a new event each call; it differs from trackExitEvent only in the action value.
        val event: AnalyticsEvent = ReliableFreeSpinsAnalytics()
        event.properties.putString("event_action", Action.BACK_BUTTON.value)
        event.properties.putString("event_label", step.value)
        analyticsEngine.onEvent(event)
    }

    private fun trackExitEvent() {
        // event_label carries the current step, for example FROZEN after a PENDING_ASSIGNMENT
        // status change.
        val event: AnalyticsEvent = ReliableFreeSpinsAnalytics()
        event.properties.putString("event_action", Action.EXIT.value)
        event.properties.putString("event_label", step.value)
        analyticsEngine.onEvent(event)
    }

    private fun notifyAssignmentStatus() {
        // The status comes from current state: PENDING_ASSIGNMENT posts nothing, NOT_SELECTED
        // posts the selection-pending notice, and ASSIGNED posts the completion nudge only if a
        // game was recorded, so ASSIGNED with a null currentCasinoGame sends nothing.
        val notification: InGameNotification? = when (getState().assignStatus) {
            PENDING_ASSIGNMENT -> null
            NOT_SELECTED -> InGameNotification.ReliableFreeSpinsGameSelectionPending
            ASSIGNED -> {
                currentCasinoGame?.let {
                    InGameNotification.ReliableFreeSpinsAssignmentCompletedNudge(it)
                }
            }
        }

        // A null result skips the notifications manager entirely.
        notification?.let { notificationsManager.consumeNotification(it) }
    }

    /*
    ===============================================================
                    ViewModel Factory Boilerplate
    ===============================================================
     */

    @AssistedFactory
    interface ReliableFreeSpinsViewModelAssistedFactory {
        /**
         * Dagger generates the implementation; entryInfo is the only argument supplied at runtime.
         */
        fun createViewModel(entryInfo: ReliableFreeSpinsEntryInfo): ReliableFreeSpinsViewModel
    }

    /**
     * Adapts the assisted factory to ViewModelProvider by keeping the entry info until the
     * provider asks for an instance.
     */
    class ReliableFreeSpinsViewModelFactory(
        private val viewModelFactory: ReliableFreeSpinsViewModelAssistedFactory,
        private val entryInfo: ReliableFreeSpinsEntryInfo
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts any requested class this view model is assignable to, including ViewModel
            // itself; the unchecked cast depends on this check.
            if (modelClass.isAssignableFrom(ReliableFreeSpinsViewModel::class.java)) {
                return viewModelFactory.createViewModel(entryInfo) as T
            }
            // Any other requested class fails immediately.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
