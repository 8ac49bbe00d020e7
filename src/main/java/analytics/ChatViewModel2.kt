/*
 * Keeps the chat and betting state for a screen and feeds incoming message events into a
 * FlashBetState. Account streams are taken from an AccountController looked up in Koin when the
 * view model is built. processEvents runs one batch at a time under a mutex. It gives each event
 * up to one minute to resolve a Market2 through ProcessMarketLambda, and passes only non-null
 * markets to handleEvent. clearStates cancels pending work and destroys the session. It also
 * resets the message timestamp and cached messages, so later batches start over.
 */
package analytics

import ag.obraria.virtualstadium.datasdk.model.ChatEntry
import ag.obraria.virtualstadium.datasdk.model.EventList
import ag.obraria.virtualstadium.datasdk.model.MessageEvent
import ag.obraria.virtualstadium.datasdk.services.AccountController
import ag.obraria.virtualstadium.datasdk.services.ScreenController
import ag.obraria.virtualstadium.datasdk.utils.CoroutineDispatchers
import ag.obraria.virtualstadium.braleria.model.BetsState
import ag.obraria.virtualstadium.braleria.model.EventMarket
import ag.obraria.virtualstadium.braleria.model.Market2
import ag.obraria.virtualstadium.braleria.state.FlashBetState
import androidx.lifecycle.ViewModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeout
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import timber.log.Timber

class ChatViewModel2 : ViewModel(), KoinComponent {

    /**
     * Only clearStates cancels and clears this job; nothing in this class assigns it.
     */
    var pendingJob: Job? = null
    /**
     * Both streams are resolved while the view model is being constructed, so AccountController
     * must already be registered in Koin at that point.
     */
    val eventsResult = resolveChatService().getAccountState()
    val countResult: CoroutineDispatchers<Int> =
        resolveChatService().getAccountErrors()
    val _state: MutableStateFlow<BetsState> = MutableStateFlow(BetsState.EMPTY)

    val appManager = lazy(KnockoutLambda(this, 10))
    var messages: List<ChatEntry> = emptyList()

    val _sessionState: MutableStateFlow<ScreenController?> = MutableStateFlow(null)
    /**
     * session and uiState are the same MutableStateFlow instances as their backing fields, so
     * callers holding them can also write to them.
     */
    val session: MutableStateFlow<ScreenController?> = _sessionState
    val mutex = Mutex()
    var lastMessageTime: String? = null
    val uiState: MutableStateFlow<BetsState> = _state

    fun clearStates() {
        Timber.d("ChatViewModel: clear states!")
        pendingJob?.cancel(null)
        pendingJob = null
        _state.update { BetsState.EMPTY }
        // destroy runs before the flow is nulled; reversing the order would drop the controller
        // without destroying it.
        _sessionState.value?.destroy()
        _sessionState.update { null }
        // Clearing the timestamp makes the next HandleMessageEventsContinuation batch only seed it
        // again and process nothing.
        lastMessageTime = null
        messages = emptyList()
    }

    fun getEvents(): CoroutineDispatchers<EventList> = eventsResult

    /**
     * Looks in the component's own scope when it has one, otherwise in the container reached
     * through KoinComponent.a_3.
     */
    fun resolveChatService(): AccountController {
        return if (this is KoinScopeComponent) {
            scope.a(null, AccountController::class, null)
        } else {
            KoinComponent.a_3.a().a.b.a(null, AccountController::class, null)
        }
    }

    suspend fun processEvents(
        channelId: String?,
        events: List<MessageEvent>,
        state: FlashBetState
    ) {
        // A second caller suspends here until the running batch finishes, so events from two
        // batches never interleave.
        mutex.lock()
        try {
            for (event in events) {
                try {
                    // Each event gets at most one minute to resolve its market
                    val market: Market2? = withTimeout(60_000L) {
                        ProcessMarketLambda(state, event, channelId).invoke()
                    }
                    // A null market is skipped without calling handleEvent, which happens for
                    // example when the state has no update function.
                    market?.let { marketResponse ->
                        state.handleEvent(EventMarket(event, marketResponse))
                    }
                } catch (e: TimeoutCancellationException) {
                    // A timeout drops only this event and the loop continues; any other exception
                    // ends the batch, and the finally block still releases the mutex.
                    Timber.d(e, "Timeout occurred while processing ${event.type}")
                }
            }
        } finally {
            mutex.unlock()
        }
    }

    override fun getKoin(): Koin = KoinComponent.a_3.a()
}
