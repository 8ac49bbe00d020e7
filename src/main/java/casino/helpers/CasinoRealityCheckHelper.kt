/*
 * Runs a casino reality-check session: it loads settings, polls a status endpoint and turns each
 * reply into popup, dismiss or cooldown actions on a RealityCheckView. Each status reply also sets
 * the next poll interval, the lifetime PnL and the elapsed seconds. A presence poller is built
 * with an interval taken from settings and a listener that ignores its results. A main-thread
 * runnable ticks the elapsed time once a second onto a PresenceView. fetchSettings should finish
 * before startPresenceChecks, or the 10 second default interval is used. stopTimers ends the
 * status poller, the cooldown countdown and the tick loop, but leaves the presence poller alone.
 */
package casino.helpers

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import casino.interfaces.CasinoNetworkController
import casino.models.RealityCheckPopupContentDto
import casino.models.RealityCheckSettingsDto
import casino.models.RealityCheckStatusDto
import com.android.volley.VolleyError
import common.helpers.PollingManagerFactory
import common.helpers.Poller
import common.helpers.SessionManager
import common.models.BaseResponse
import java.util.concurrent.TimeUnit

class CasinoRealityCheckHelper(
    private val pollingManagerFactory: PollingManagerFactory,
    private val handler: Handler,
    private val userHelper: SessionManager,
    private val serviceControllerIf: CasinoNetworkController,
) {

    object LogoutCode {
        private const val LOGOUT_CODE = 2
        fun logoutCode(): Int = LOGOUT_CODE
    }

    /**
     * The state codes that handleRCStatus compares against the state field of each status reply.
     */
    object RealityCheckState {
        private const val ACTIVE = 1
        private const val ENDED = 2
        private const val PROMPT = 3
        private const val COOLDOWN = 4

        fun stateActive(): Int = ACTIVE
        fun stateEnded(): Int = ENDED
        fun statePrompt(): Int = PROMPT
        fun stateCooldown(): Int = COOLDOWN
    }

    /**
     * Set only after popup content arrives, and cleared by dismissPopup and handleStatusError;
     * while it is true, prompt replies fetch nothing.
     */
    var popupVisible = false
        private set
    var view: RealityCheckView? = null
    var presenceView: PresenceView? = null
    private var statusPoller: Poller<BaseResponse<RealityCheckStatusDto>>? = null
    private var cooldownTimer: CountDownTimer? = null
    var settings: RealityCheckSettingsDto? = null
        private set
    private var presencePoller: Poller<BaseResponse<Any>>? = null
    var lifetimePnl: Float? = null
        private set
    /**
     * Stays null until the first status reply, and the tick shows 00:00 until then.
     */
    private var elapsedSeconds: Int? = null
    private var tickRunnable: Runnable? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun fetchSettings() {
        serviceControllerIf.fetchRealityCheckSettings { settings ->
            this.settings = settings
            view?.onSettingsLoaded()
        }
    }

    fun startPresenceChecks() {
        // Seconds are turned into milliseconds, so a setting of 30 gives 30000. A missing setting,
        // or settings that are not loaded yet, fall back to 10000.
        val interval = settings?.casinoPresenceIntervalSeconds?.times(1000L) ?: 10_000L
        // The poller is only created here; resumePresencePolling is what starts it.
        presencePoller = pollingManagerFactory.createPresencePoller(
            interval,
            handler,
            EmptyPollingListener()
        )
    }

    fun startStatusPolling() {
        // Long.MAX_VALUE is the starting interval; each successful reply replaces it in
        // updateStatus.
        statusPoller = pollingManagerFactory.createStatusPoller(
            Long.MAX_VALUE,
            handler,
            object : common.helpers.RepeatingFetcher.FetchListener<BaseResponse<RealityCheckStatusDto>> {
                override fun onSuccess(response: BaseResponse<RealityCheckStatusDto>?) {
                    updateStatus(response)
                    // updateStatus runs first, so the interval and counters are refreshed whatever
                    // state the reply carries.
                    handleRCStatus(response)
                }

                override fun onError(e: VolleyError?) {
                    // A failed fetch halts status polling; handleStatusError restarts it unless
                    // the code means logout.
                    statusPoller?.stop()
                }

            }
        )

        statusPoller?.start()
    }

    fun resumePresencePolling() {
        presencePoller?.start()
    }

    fun startElapsedTimer() {
        val h = mainHandler
        // The null check stops a second call from starting a second loop, which would make the
        // time advance twice per second.
        if (tickRunnable == null) {
            tickRunnable = Runnable { tickElapsedTime(h, this) }
            h.post(tickRunnable!!)
        }
    }

    // Reschedules itself every second and shows the elapsed running time as mm:ss.
    private fun tickElapsedTime(h: Handler, helper: CasinoRealityCheckHelper) {
        helper.apply {
            // The next tick is posted before the display update, so the loop keeps going even when
            // presenceView is null; only stopTimers removes the posted runnable.
            h.postDelayed(tickRunnable!!, 1000)
            elapsedSeconds?.let {
                elapsedSeconds = it + 1
                // For example, 125 seconds becomes 2 minutes and 5 seconds and shows as 02:05.
                val elapsedMinutes = (elapsedSeconds!! / 60).toLong()
                val elapsedSecondsComputed = elapsedSeconds!! % 60
                presenceView?.showElapsedTime(
                    String.format(
                        "%02d:%02d",
                        elapsedMinutes,
                        elapsedSecondsComputed
                    )
                )
            }
                ?: presenceView?.showElapsedTime(String.format("%02d:%02d", 0, 0))
        }
    }

    fun resumeStatusPolling() {
        statusPoller?.start()
    }

    fun stopPresencePolling() {
        presencePoller?.stop()
    }

    fun stopTimers() {
        statusPoller?.stop()
        cooldownTimer?.cancel()
        cooldownTimer = null
        tickRunnable?.let { mainHandler.removeCallbacks(it) }
        tickRunnable = null
    }

    private fun updateStatus(response: BaseResponse<RealityCheckStatusDto>?) {
        response?.data?.let {
            // For example, a nextStatusCheckSeconds of 15 sets the status poll to 15000 ms.
            statusPoller?.setIntervalMillis(response.data!!.nextStatusCheckSeconds * 1000L)
            lifetimePnl = it.lifetimePnl
            lifetimePnl?.let { netWin -> presenceView?.showLifetimePnl(netWin) }
            // The server value overwrites the local count, so the one-second tick loop resyncs on
            // every poll.
            elapsedSeconds = it.elapsedRunningSeconds
        }
    }

    private fun handleRCStatus(response: BaseResponse<RealityCheckStatusDto>?) {
        // Every reply first tells the view that cooldown is over; the cooldown branch then starts
        // a new countdown when needed.
        view?.onCooldownFinished()
        when (response?.data?.state) {
            RealityCheckState.stateActive(), RealityCheckState.stateEnded() -> {
                dismissPopup()
            }

            RealityCheckState.statePrompt() -> {
                if (popupVisible) return
                serviceControllerIf.fetchPopupContent {
                    popupVisible = true
                    view?.showPopup(it)
                }
            }

            RealityCheckState.stateCooldown() -> {
                dismissPopup()
                startCooldown(response!!)
            }
        }
    }

    private fun startCooldown(response: BaseResponse<RealityCheckStatusDto>) {
        // Cancelling first means a later cooldown reply restarts the countdown from the newest
        // remaining time instead of running two timers.
        cooldownTimer?.cancel()
        cooldownTimer = null
        view?.setCooldownText(settings?.translations?.cooldownText)
        cooldownTimer =
            object : CountDownTimer(response.data!!.cooldownRemainingSeconds.times(1000L), 1000) {
                override fun onFinish() {
                    view?.onCooldownFinished()
                }

                override fun onTick(p0: Long) {
                    // For example, p0 = 90500 ms gives 90 whole seconds, which shows as -01:30.
                    val minutes = (TimeUnit.MILLISECONDS.toSeconds(p0) / 60)
                    val seconds = (TimeUnit.MILLISECONDS.toSeconds(p0) % 60).toInt()
                    view?.showCountdown(
                        String.format(
                            "-%s:%s",
                            String.format("%02d", minutes),
                            String.format("%02d", seconds)
                        )
                    )
                }
            }
                .start()
    }

    fun handleStatusError(code: Int) {
        popupVisible = false
        // Code 2 logs the user out; any other code resumes status polling.
        if (code == LogoutCode.logoutCode()) userHelper.logout()
        else statusPoller?.start()
    }

     fun dismissPopup() {
        if (popupVisible) {
            view?.hidePopup()
            popupVisible = false
        }
    }

    interface PresenceView {
        fun showLifetimePnl(pnl: Float)
        fun showElapsedTime(string: String)
    }
    interface RealityCheckView {

        fun setCooldownText(text: String?)
        fun showCountdown(text: String)
        fun onCooldownFinished()
        fun onSettingsLoaded()
        fun showPopup(content: RealityCheckPopupContentDto)
        fun hidePopup()
    }

    /**
     * Passed to the presence poller, whose replies need no handling.
     */
    class EmptyPollingListener : common.helpers.RepeatingFetcher.FetchListener<BaseResponse<Any>> {
        override fun onSuccess(response: BaseResponse<Any>?) {}
        override fun onError(e: VolleyError?) {}
    }
}
