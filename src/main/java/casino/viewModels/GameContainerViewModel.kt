package casino.viewModels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import casino.interfaces.CasinoApi
import casino.models.GameSession
import com.jaltalin.navigation.arch.VisibilityEvent
import com.jaltalin.navigation.arch.VisibilityObserver
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.android_utils.storage.availabilityFlow
import com.selrinix.casino.betanojackpots.domain.usecase.ObserveBetanoJackpotWinsUseCase
import com.selrinix.casino.model.GameSessionSummary
import com.selrinix.logging.Logger3
import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.ActivityHolder
import common.helpers.RealityCheckManager
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.notifications.NotificationFilter
import common.helpers.notifications.NotificationsManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class GameContainerViewModel @AssistedInject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val casinoNetworkServiceController: CasinoApi,
    localConfiguration: TerritoryManager,
    private val timeWrapper: TimeRemaining,
    private val notificationsManager: NotificationsManager,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val realityCheckHelper: RealityCheckManager,
    private val appProperties: ActivityHolder,
    observeBetanoJackpotWinsUseCase: ObserveBetanoJackpotWinsUseCase,
    @Assisted
    private var portugalCheckEnabled: Boolean,
): ViewModel(), VisibilityObserver {

    /** Time since boot, in milliseconds, at which this view model was created **/
    private var sessionStartTime = timeWrapper.elapsedRealtime()

    private var visible = true

    /**
     * Session tracking needs both the assisted flag and a Portugal configuration; it is fixed at
     * construction.
     */
    private val trackSessions = portugalCheckEnabled && localConfiguration.cachedConfiguration.isPortugal

    private var sessionEnded = false

    /**** This has all the sessions that are closed ****/
    private val closedSessions = ArrayList<GameSession>()

    /** This has the summaries received for the closed sessions **/
    private val sessionSummaries = ArrayList<GameSessionSummary>()

    private val eventFlow = MutableSharedFlow<SessionUpdate>()
    val publicEvents = eventFlow.asSharedFlow()

    val notificationFlow = notificationsManager.notificationsRepository.notificationEventsFlow.filteringFlow(
        NotificationFilter.CasinoGame
    )

    /** Contains jackpot win events that can currently be displayed to the user */
     val betanoJackpotWins = observeBetanoJackpotWinsUseCase.execute()
        .availabilityFlow {
            Logger3.logError("GameContainerViewModel", "Betano Jackpots win for pool ${it.poolId}")
        }
         .filter {
             // A win is shown only while the game is visible, no reality check popup is open and
             // appProperties.blocked is false; anything else is dropped, not queued.
             val isDisplayable = visible && !realityCheckHelper.popupShown && !appProperties.blocked
             if (!isDisplayable) {
                 Logger3.logDebug("GameContainerViewModel", "Dropped Betano Jackpots win as it cannot be displayed now")
             }
             isDisplayable
         }

    @AssistedFactory
    interface GameContainerFactory{
        fun create(
            portugalEnabled:Boolean
        ): GameContainerViewModel
    }

    class ViewModelFactoryProvider(
        private val viewModelFactory: GameContainerFactory,
        private val portugalEnabled:Boolean
    ): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(GameContainerViewModel::class.java)) {
                return viewModelFactory.create(portugalEnabled) as T
            }
            // Only GameContainerViewModel can be built by this factory.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    fun buildSessionData():GameSessionData{
        // Both readings come from the same boot clock, so the difference is the elapsed time, e.g.
        // 125000 - 5000 = 120000 ms for a two minute session.
        val timeElapsed = timeWrapper.elapsedRealtime() - sessionStartTime // milli seconds
        // we create copies here because the sessions are cleared after the session data is sent
        return GameSessionData(timeElapsed,closedSessions.toList(),sessionSummaries.toList(),sessionEnded)
    }

    fun onGameClosed(gameSession: GameSession) {
        // Set before the tracking check so the minimized snapshot reports the end of the game even
        // when sessions are not tracked.
        sessionEnded = true

        if(!trackSessions){
            return
        }
        // The session is held as pending until its summary arrives or the data is cleared.
        closedSessions.add(gameSession)
        // Runs on the main dispatcher, so the lists are touched on the same thread as
        // onGameSessionMinimized.
        viewModelScope.launch(dispatcherProvider.mainDispatcher){
            when (val summary = casinoNetworkServiceController.getGameSummary(gameSession)){
                is ResultState.ErrorState -> Logger3.logInfo("Error", "Failed to get session summary")
                is ResultState.SuccessState -> {
                    //only add the summary if the session was still pending
                    val permissionState = closedSessions.remove(gameSession)
                    // A summary is kept only when the session was still in closedSessions; if
                    // onGameSessionMinimized already cleared the list, remove returns false and
                    // the late summary is dropped.
                    summary.data?.let {
                        if(permissionState) {
                            val summaryData = GameSessionSummary(duration = it.sessionDuration.toLong(), winnings = it.winnings, bets = it.bets, totalAmount = it.total)
                            sessionSummaries.add(summaryData)
                        }
                    }
                }
            }
        }
    }

    /** Emits a snapshot of the session data, after a delay of 200ms when sessions are tracked
     * or the game has not been closed yet.
     * **/
    fun onGameSessionMinimized(){
        // Once minimized, visible stays false until the next VISIBLE event, so jackpot wins are
        // filtered out meanwhile.
        visible = false
        sbCasinoUserHelper.refreshUserSession(null,null)
        viewModelScope.launch {
            // The delay gives a pending getGameSummary call time to land before the snapshot is
            // built; when sessions are not tracked and the game has already closed, no summary can
            // arrive, so the snapshot is sent at once.
            if(trackSessions || !sessionEnded) {
                // there is a known race condition here getting summary and this snapshot
                // updating the ui, so introducing delay here
                delay(200)
            }
            eventFlow.emit(
                SessionUpdate.Snapshot(buildSessionData())
            )
            //clear the data once sent
            closedSessions.clear()
            // Clearing after the emit means closed sessions and summaries are reported in one
            // snapshot only; a summary that returns after this point is discarded.
            sessionSummaries.clear()
        }
        notificationsManager.removeConsumer(NotificationFilter.CasinoGame)
    }

    override fun onVisibilityChanged(source: LifecycleOwner,event: VisibilityEvent) {
        when (event) {
            VisibilityEvent.VISIBLE ->{
                // Returning to the game makes it visible again, so the consumer is re-added.
                visible = true
                if(visible) {
                    notificationsManager.addConsumer(NotificationFilter.CasinoGame)
                }
            }
            VisibilityEvent.HIDDEN -> {
                notificationsManager.removeConsumer(NotificationFilter.CasinoGame)
            }
        }
    }


    sealed class SessionUpdate{
        class Snapshot(val gameSessionData:GameSessionData):SessionUpdate()
    }
}
