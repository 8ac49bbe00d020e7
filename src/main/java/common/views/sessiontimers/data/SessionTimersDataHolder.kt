/*
 * Keeps two session timers as LiveData: a session duration that counts up by one second on the
 * main looper, and a remaining time that counts down until logout. updateSession works out the
 * remaining time, sets duration to zero, fills the labels and starts the ticker, and starts the
 * countdown only when a logout DTO is given. Each start returns early if its timer already exists,
 * so repeated updates never create a second timer or restart the countdown with new values. reset
 * stops both timers and clears the state, and isWarning reads the current remaining value.
 */
package common.views.sessiontimers.data

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import common.models.SessionLimitDto

internal class SessionTimersDataHolder {

    private val _remainingTime by lazy {
        MutableLiveData<Long>()
    }

    private val _sessionDuration by lazy {
        MutableLiveData<Long>()
    }

    private var loginText: String = ""
    private var logoutLabel: String = ""
    private var enabled = false

    private val tickRunnable = object : Runnable {
        override fun run() {
            // If the duration was never set, the value stays null rather than starting from zero.
            _sessionDuration.value = (_sessionDuration.value?.plus(DateUtils.SECOND_IN_MILLIS))
            handler?.postDelayed(this, DateUtils.SECOND_IN_MILLIS)
        }
    }
    private var handler: Handler? = null
    private var countDownTimer: CountDownTimer? = null

    private fun startCountdown() {
        if (countDownTimer != null) {
            return
        }
        // Example: logoutAt 3,600,000 and login timestamp 600,000 give 3,000,000 ms, so the
        // countdown runs for 50 minutes and ticks every second.
        countDownTimer = RemainingCountdown(_remainingTime.value ?: 0).apply {
            start()
        }
    }

    private fun startTicking() {
        if (handler != null) {
            return
        }
        handler = Handler(Looper.getMainLooper()).apply {
            post(tickRunnable)
        }
    }

    fun reset() {
        _sessionDuration.value = 0
        _remainingTime.value = -1
        // The callbacks are removed before the handler is dropped; otherwise the runnable would
        // keep posting itself.
        handler?.removeCallbacks(tickRunnable)
        handler = null
        countDownTimer?.cancel()
        countDownTimer = null
        loginText = ""
        logoutLabel = ""
    }

    fun getLoginText() = loginText

    fun getLogoutText() = logoutLabel

    fun getRemainingTime(): LiveData<Long> = _remainingTime

    fun getSessionDuration(): LiveData<Long> = _sessionDuration

    fun isEnabled() = enabled

    fun isWarning(): Boolean {
        // A missing value counts as no warning, but the marker values -1 and -2 are below ten
        // minutes, so they count as warning.
        return (getRemainingTime().value ?: Long.MAX_VALUE) < 10 * DateUtils.MINUTE_IN_MILLIS
    }

    fun updateSession(
        logoutDto: SessionLimitDto?,
        sessionLimitDto: SessionLimitDto?
    ) {
        // -2 marks that no logout timer is set
        val remainingTime = logoutDto?.getLogoutAt()?.minus(sessionLimitDto?.getLoginTimestamp() ?: 0)
                            ?: -2
        _remainingTime.value = remainingTime

        _sessionDuration.value = 0
        loginText = sessionLimitDto?.getLoginText() ?: ""
        // A null logout text still produces a lone colon.
        logoutLabel = String.format("%s:", logoutDto?.getLogoutText() ?: "")

        startTicking()
        if(logoutDto != null) {
            startCountdown()
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    private inner class RemainingCountdown(remainingTimeValue: Long) : CountDownTimer(remainingTimeValue, DateUtils.SECOND_IN_MILLIS) {
        override fun onTick(millisUntilFinished: Long) {
            _remainingTime.value = millisUntilFinished
        }

        override fun onFinish() {
            // -1 marks that the timer has finished
            _remainingTime.value = -1
        }
    }
}
