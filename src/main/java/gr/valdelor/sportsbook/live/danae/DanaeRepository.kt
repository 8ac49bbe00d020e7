/*
 * Buffers incoming live-update messages in a thread-safe deque and drains them on a single-thread
 * dispatcher. For each message it decides whether to apply it, reset its event or redraw,
 * comparing it with the latest version a subclass reports for the current state. A batch starts a
 * repeating timer; each tick that finds queued messages pushes a limit-redraw message to the front
 * and drains again, and a full drain cancels that timer. Redraws are throttled by a grace period
 * measured from lastRedrawTime, with a delayed retry. Nothing is drained while state is null, and
 * polling runs separately on its own interval.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.Timer
import common.helpers.coroutines.RealTimeConfigurationHelper
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.DanaeMessageHandlingTypeEnum
import gr.valdelor.sportsbook.models.danae.payloads.RedrawAfterBatch
import gr.valdelor.sportsbook.models.danae.payloads.RedrawAfterLimit
import java.util.concurrent.LinkedBlockingDeque
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
abstract class DanaeRepository<T>(
    dispatcherProvider: DispatcherProvider,
    val timeWrapper: TimeRemaining,
    protected val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    private val timer: Timer
) {

    abstract fun getLatestVersion(message: DanaeMessage, state: T): Long

    abstract fun resetEvent(message: DanaeMessage)

    abstract fun emitRedraw(withNetworkCall: Boolean)

    abstract fun applyMessage(message: DanaeMessage, state: T)

    abstract fun fetchLatestData(vararg eventId: String)

    /**
     * SupervisorJob keeps one failing child from cancelling the scope or its siblings; the main
     * dispatcher is only the default, since every launch here passes the single-thread dispatcher,
     * which serializes the draining coroutines.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)
    protected val dispatcher: CoroutineDispatcher = dispatcherProvider.singleThreadDispatcher()

    /**
     * A blocking deque lets callers on other threads add messages while the dispatcher coroutine
     * polls them.
     */
    protected val messageQueue: LinkedBlockingDeque<DanaeMessage> = LinkedBlockingDeque()
    protected val versionsByEvent = mutableMapOf<Any, Any>()

    protected var state: T? = null

    var lastRedrawTime: Long = 0L
    protected var gracePeriodMillis: Long = 0L

    var pollingJob: Job? = null
    private var timerJob: Job? = null
    private var redrawJob: Job? = null

    /**
     * The message becomes the next one polled, ahead of queued batch messages, but no drain is
     * started here.
     */
    fun addMessageToFront(messageDto: DanaeMessage) {
        messageQueue.addFirst(messageDto)
    }

    fun addMessageBatchToQueue(messageDto: List<DanaeMessage>, shouldEmitAfterBatch: Boolean) {
        Logger3.logError(TAG, "Repository: On MessageBatch: Size: ${messageDto.size}", LoggerType.CONSOLE)
        // A timer is started only when none is running; a completed or cancelled job, such as one
        // cancelled by a finished drain, is replaced.
        if (timerJob == null || timerJob?.isActive == false) {
            Logger3.logError(TAG, " Count Start timer job", LoggerType.CONSOLE)
            timerJob = coroutineScope.launch(dispatcher) {
                timer.getTimerFlow(INITIAL_DELAY_TIME, INTERVAL_TIME).collect(TimerTickCollector(this@DanaeRepository))
            }
        }

        messageQueue.addAll(messageDto)
        // The batch redraw marker is appended after the batch only when state exists, so it is
        // reached once the batch's own messages are handled; emitRedraw(true) still runs when
        // state is null, although processQueue then returns at once.
        coroutineScope.launch(dispatcher) {
            if (state != null) {
                addRedrawMessage(false)
            }
            Logger3.logError(TAG, "Repository: On Start Handling Messages : ${messageDto.size}", LoggerType.CONSOLE)
            processQueue()
            if (shouldEmitAfterBatch) {
                emitRedraw(true)
            }
        }
    }

    open fun resolveHandlingType(
        message: DanaeMessage,
        latestVersion: Long
    ): DanaeMessageHandlingTypeEnum = DanaeMessageHandlingTypeEnum.valueOf(message, latestVersion)

    /**
     * pollingJob and any pending redrawJob are not cancelled here.
     */
    open fun reset() {
        messageQueue.clear()
        versionsByEvent.clear()
        timerJob?.cancel()
        state = null
        lastRedrawTime = 0L
    }

    /**
     * A second call while polling is active is ignored, even with different event ids. State is
     * cleared, so draining stays idle until state is set again; the interval falls back to 6000 ms
     * when the configured value is null.
     */
    fun startPollingLatestData(vararg eventId: String) {
        if (pollingJob?.isActive == true) return
        state = null
        pollingJob = coroutineScope.launch(dispatcher) {
            while (true) {
                fetchLatestData(*eventId)
                delay(realTimeConfigurationHelper.liveEventConfig._fallbackPollIntervalMillis ?: DEFAULT_POLLING_TIME)
            }
        }
    }

//-----------------------------------------------------------------------------------------------------------------

    private fun processQueue() {
        while (true) {
            // Stop without cancelling the timer when the state has been cleared
            val latestState = state ?: return
            // Only an empty queue breaks out to the timer cancel below; a null state returns early
            // and leaves the timer running.
            val message = messageQueue.poll() ?: break
            // The handling type comes from the message and the version getLatestVersion reports
            // for its event; versions at or behind the message, and reset markers, reset the event
            // instead of applying it.
            when (resolveHandlingType(message, getLatestVersion(message, latestState))) {
                DanaeMessageHandlingTypeEnum.EVENT_IS_NEW,
                DanaeMessageHandlingTypeEnum.NO_EVENT_VERSION_CHECK_NEEDED,
                DanaeMessageHandlingTypeEnum.EVENT_HAS_CORRECT_VERSION -> applyMessage(message, latestState)
                DanaeMessageHandlingTypeEnum.EVENT_HAS_SMALLER_VERSION_THAN_MESSAGE,
                DanaeMessageHandlingTypeEnum.EVENT_RESET -> {
                    Logger3.logError(TAG, "Message: Version: ${message.version} Event: ${message.eventId} ", LoggerType.CONSOLE)
                    resetEvent(message)
                }
                DanaeMessageHandlingTypeEnum.REDRAW_AFTER_LIMIT -> {
                    Logger3.logError(TAG, "Message: Handle Redraw After LIMIT ", LoggerType.CONSOLE)
                    triggerEmitionAfterChecks(message, latestState, true)
                }
                DanaeMessageHandlingTypeEnum.REDRAW_AFTER_BATCH -> {
                    Logger3.logError(TAG, "Message: Handle Redraw After BATCH", LoggerType.CONSOLE)
                    triggerEmitionAfterChecks(message, latestState, false)
                }
                else -> {        }
            }
        }
        // Cancelling here means the next batch starts a fresh timer.
        timerJob?.cancel()
    }

    private fun triggerEmitionAfterChecks(
        message: DanaeMessage,
        state: T,
        shouldSkipQueueSizeCheck: Boolean
    ) {
        Logger3.logError(TAG, "Message: Queue Size before redraw: ${messageQueue.size}", LoggerType.CONSOLE)
        val timeNow = System.currentTimeMillis()
        // With gracePeriodMillis 500, lastRedrawTime 10000 and now 10300, the gap of 300 is within
        // the grace period, so any pending retry is cancelled and, if the queue is empty, one is
        // scheduled 500 ms later. A non-empty queue schedules nothing and leaves later redraw
        // markers to redraw.
        if (abs(lastRedrawTime - timeNow) <= gracePeriodMillis) {
            Logger3.logError(TAG, "Draw requested Within Grace Period", LoggerType.CONSOLE)
            redrawJob?.cancel()
            if (messageQueue.isEmpty()) {
                redrawJob = coroutineScope.launch(dispatcher) {
                    delay(gracePeriodMillis)
                    triggerEmitionAfterChecks(message, state, shouldSkipQueueSizeCheck)
                }
            }
        } else if (shouldSkipQueueSizeCheck || messageQueue.isEmpty()) {
            emitRedraw(false)
        }
    }

    /**
     * A limit marker goes to the front so the next drain handles it first; a batch marker goes to
     * the back, behind pending messages.
     */
    private fun addRedrawMessage(isAddedAfterLimit: Boolean) {
        if (isAddedAfterLimit) {
            DanaeMessage(payload = RedrawAfterLimit).apply {
                messageQueue.addFirst(this)
                Logger3.logError(TAG, "Message: Add Redraw Message After LIMIT Version: $version Event: $eventId ", LoggerType.CONSOLE)
            }
        } else {
            DanaeMessage(payload = RedrawAfterBatch).apply {
                messageQueue.add(this)
                Logger3.logError(TAG, "Message: Add Redraw Message After BATCH Version: $version Event: $eventId ", LoggerType.CONSOLE)
            }
        }
    }

//-----------------------------------------------------------------------------------------------------------------
    companion object {
        private const val TAG = "Danae"
        /**
         * Both values go to getTimerFlow as the delay before the first tick and the interval
         * between ticks.
         */
        private const val INITIAL_DELAY_TIME: Long = 2000L
        private const val INTERVAL_TIME: Long = 2000L
        private const val DEFAULT_POLLING_TIME: Long = 6000L
    }

    internal class TimerTickCollector<T>(
        private val repository: DanaeRepository<T>
    ) : FlowCollector<Unit> {
        /**
         * Empty ticks do nothing. Otherwise the limit marker put at the front makes the drain
         * redraw first, skipping the queue-size check.
         */
        override suspend fun emit(value: Unit) {
            Logger3.logError(TAG, "Tick", LoggerType.CONSOLE)
            if (!repository.messageQueue.isEmpty()) {
                repository.addRedrawMessage(true)
                repository.processQueue()
            }
        }
    }
}
