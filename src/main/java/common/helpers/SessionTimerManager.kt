/*
 * Runs a two-phase reality-check reminder on two Concurrency handlers. startRealityCheck polls at
 * checkInterval until the configured interval has passed since the stored REALITY_TIMER_STARTED
 * time. It then records startTimeMillis and emits Idle. updateCountdown ticks until
 * popupInactivityInterval seconds have passed since that moment. It then marks the config timed
 * out, emits TimedOut and clears startTimeMillis. sessionTimerDto must be set first, and both
 * phases act only in foreground with the config enabled. A startTimeMillis of 0 means no reminder
 * is showing.
 */
package common.helpers

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.utils.concurrency.Concurrency
import com.selrinix.utils.concurrency.DispatcherProvider
import common.models.SessionTimerDto
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SessionTimerManager(
    internal val backgroundManager: ForegroundDetector,
    val dataStoreManager: DefaultDataStoreHelper,
    val networkServiceController: SportsbookApi,
    private val timeWrapper: TimeRemaining,
    private val dispatcherProvider: DispatcherProvider,
    private val checkRealityCheckHandler: Concurrency,
    private val countDownToRealityTimeOutHandler: Concurrency,
) {

    sealed class TimerState {
        object Idle : TimerState()
        object Stopped : TimerState()
        object TimedOut : TimerState()
    }

    var sessionTimerDto: SessionTimerDto? = null
    private var startTimeMillis = 0L
    private val calendar = GregorianCalendar()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later ticks can still
     * run. Work starts on the IO dispatcher.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioDispatcher)

    val sessionTimerState: MutableStateFlow<SessionTimerDto?> = MutableStateFlow(null)
    val timerStateFlow = MutableStateFlow<TimerState>(TimerState.Stopped)

    /**
     * These are handed to the handlers' execute calls below. Each relaunches its check on
     * coroutineScope, so a loop continues only by scheduling itself again.
     */
    private val realityCheckRunnable = Runnable {
        coroutineScope.launch {
            startRealityCheck()
        }
    }

    private val countdownRunnable = Runnable {
        coroutineScope.launch {
            updateCountdown()
        }
    }

    // For the main, global interval check of whether the user has utilized the Reality Timer for too long.
    fun startRealityCheck() {
        // Drops the previously scheduled check before this call decides whether to schedule a new
        // one.
        checkRealityCheckHandler.job.cancel()
        // If startTimeMillis (i.e. the last time the RT Reminder was shown) is not 0, then the Reminder popup has already been shown, so we can run it again regardless
        if (startTimeMillis != 0L) {
            updateCountdown()
        }
        else {
            val timerConfig = sessionTimerDto?.sessionTimerConfiguration ?: return
            // In background, or when the config is disabled, nothing is rescheduled. Polling then
            // halts until startRealityCheck is called again.
            if (backgroundManager.isInForeground && timerConfig.isEnabled) {
                // Example: a start stored at 10:00:00 with interval 3600 gives 11:00:00. A check
                // at 11:00:01 shows the reminder, while one at 10:59 reschedules. With no stored
                // start, 0 plus the interval is long past, so the reminder shows at once.
                val lastReset = sessionTimerDto?.run {
                    calendar.timeInMillis = dataStoreManager.getLong("REALITY_TIMER_STARTED", 0L)
                    calendar.add(Calendar.SECOND, timerConfig.interval)
                    calendar
                }

                if (lastReset != null) {
                    if (System.currentTimeMillis() > lastReset.timeInMillis) {
                        startTimeMillis = System.currentTimeMillis()
                        // Emitting the DTO and Idle signals observers to show the reminder. The
                        // poll is not rescheduled after this.
                        sessionTimerState.value = sessionTimerDto
                        timerStateFlow.value = TimerState.Idle
                        checkRealityCheckHandler.job.cancel()
                    } else {
                        checkRealityCheckHandler.execute(
                            timerConfig.checkInterval.toLong(),
                            dispatcherProvider.mainDispatcher,
                            realityCheckRunnable::run
                        )
                    }

                }
            }
        }
    }

    fun updateCountdown() {
        // Does nothing unless a reminder is showing, that is, unless startTimeMillis is set.
        if (startTimeMillis != 0L) {
            countDownToRealityTimeOutHandler.job.cancel()
            sessionTimerDto ?: return
            val timerConfig = sessionTimerDto!!.sessionTimerConfiguration ?: return
            if (backgroundManager.isInForeground && timerConfig.isEnabled) {
                // Reuses the shared calendar to compute the deadline. Example: a reminder at
                // 12:00:00 with popupInactivityInterval 60 gives 12:01:00.
                val timeRemaining = calendar.apply {
                    timeInMillis = startTimeMillis
                    add(Calendar.SECOND, timerConfig.popupInactivityInterval)
                }

                if (timeRemaining.timeInMillis != 0L) {
                    if (System.currentTimeMillis() > timeRemaining.timeInMillis) {
                        // Mutating the shared config lets observers of sessionTimerState see the
                        // timeout. Clearing startTimeMillis stops the countdown and sends the next
                        // startRealityCheck down the polling path again.
                        timerConfig.isTimedOut = true
                        sessionTimerState.value = sessionTimerDto
                        timerStateFlow.value = TimerState.TimedOut
                        countDownToRealityTimeOutHandler.job.cancel()
                        startTimeMillis = 0
                        return
                    }
                }

                // While the deadline has not passed, this checks again after 1000.
                countDownToRealityTimeOutHandler.execute(
                    1000L,
                    dispatcherProvider.mainDispatcher,
                    countdownRunnable::run
                )
            }
        }
    }
}
