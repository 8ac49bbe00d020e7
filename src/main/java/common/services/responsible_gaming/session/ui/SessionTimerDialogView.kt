/*
 * Custom LinearLayout for the session timer dialog, inflated at construction and then filled by
 * bindSessionState from the session configuration. Binding sets texts, visibility and click
 * listeners. It can start three clocks: an auto-logout countdown, a chronometer of time since
 * login, and an inactivity timer that keeps the buttons dimmed and disabled. The binding, both
 * timer fields and buttonsInactivityRemainingMillis are state shared with the timer and foreground
 * callbacks. Detaching nulls the binding and cancels both timers, after which every binding?.run
 * block does nothing.
 */
package common.services.responsible_gaming.session.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.betano.sportsbook.R
import com.selrinix.utils.primitives.isBlankOrEmpty

import common.helpers.AppUtils
import common.helpers.CurrencyFormatter
import common.helpers.ForegroundDetector
import common.helpers.extensions.makeVisible
import common.services.responsible_gaming.session.SessionState
import common.services.responsible_gaming.session.model.SessionTimerInfo
import common.widgets.ClickableFrameLayout

import gr.valdelor.sportsbook.databinding.DialogSessionTimerBinding

import java.util.concurrent.TimeUnit

@SuppressLint("ViewConstructor")
internal class SessionTimerDialogView(
    context: Context,
    val backgroundManager: ForegroundDetector
) : LinearLayout(context) {

    /**
     * Auto-logout countdown, assigned only when the configuration enables it; it is kept here so
     * that detaching can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Buttons inactivity timer; it is cancelled before being replaced and again on detach.
     */
    private var buttonsInactivityTimer: SessionCountdownTimer? = null
    /**
     * Remaining button lock time in milliseconds. It starts at 0 and is set from seconds, so 10
     * becomes 10000.
     */
    @JvmField var buttonsInactivityRemainingMillis: Long = DEFAULT_VALUE.toLong()
    @JvmField var binding: DialogSessionTimerBinding? = null

    init {
        initViews()
    }

    private fun initViews() {
        // Inflating with this as parent attaches the layout's children directly to this
        // LinearLayout.
        binding = DialogSessionTimerBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        val padding = resources.getDimensionPixelOffset(R.dimen.generic_padding_xxlarge)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Disables the buttons and runs a timer for the given number of seconds
     */
    private fun setupButtonsInactivity(buttonsInactivityInterval: Int) {
        // A zero or negative interval leaves the buttons as they are and registers no listener or
        // timer.
        if (buttonsInactivityInterval > 0) {
            binding?.run {
                // Disables each button at once and fades it to half opacity over 500 ms.
                logoutButton.animateButtonAlpha(false, 0.5f)
                stayLoggedInButton.animateButtonAlpha(false, 0.5f)
            }
            // register to the ForegroundDetector
            backgroundManager.addListener(SessionTimerCallbacks(this@SessionTimerDialogView))
            binding?.buttonsInactivityTimer?.makeVisible()

            // total inactivity time comes in seconds. Convert it to ms
            setupButtonsInactivityRemainingMillis(buttonsInactivityInterval)
            if (buttonsInactivityRemainingMillis > 0) {
                // make sure there is never an active timer running
                buttonsInactivityTimer?.cancel()
                buttonsInactivityTimer = SessionCountdownTimer(buttonsInactivityRemainingMillis, this)
                buttonsInactivityTimer?.start()
            }
        }
    }

    private fun setupButtonsInactivityRemainingMillis(closeDelaySeconds: Int) {
        buttonsInactivityRemainingMillis = TimeUnit.SECONDS.toMillis(closeDelaySeconds.toLong())
    }

    /**
     * Sets up the Chronometer widget to show time elapsed since login.
     */
    private fun setupLoginTime(sessionStartedMillis: Long) {
        val currentTime = System.currentTimeMillis()
        // Example: a login 90000 ms ago sets base to elapsedRealtime minus 90000, so the
        // chronometer starts at 1:30 on the elapsed-realtime clock.
        val timeElapsedSinceLogin = currentTime - sessionStartedMillis

        // Set the base time of the Chronometer to the time elapsed since login
        binding?.loginClock?.run {
            base = SystemClock.elapsedRealtime() - timeElapsedSinceLogin

            // Start the Chronometer to begin counting
            start()
        }
    }

    fun bindSessionState(
        sessionState: SessionState,
        loginTimestamp: Long,
        sessionDate: String,
        sessionTimerInfo: SessionTimerInfo?,
        onDisplayListener: (SessionState) -> Unit,
        continueListener: () -> Unit,
        logoutListener: () -> Unit,
        onMyAccountLinkClickListener: (String) -> Unit
    ) {
        binding?.run {
            val configuration = sessionState.configuration
            val showActionsLayout = configuration.shouldShowLogoutAction
            val showLoginTime = configuration.shouldShowLoginTimer
            val showAutoLogoutCountdown = configuration.shouldLogoutAfterCountdown
            val playerProtectionUrl = configuration.playerProtectionUrl
            val moreThanXMinutesMessage = configuration.moreThanXMinutesMessage

            // Called before any view is updated.
            onDisplayListener(sessionState)

            // Logout visibility and the stay button label both follow shouldShowLogoutAction.
            logoutButton.isVisible = showActionsLayout

            stayLoggedInButtonText.text = context.getString(
                if (configuration.shouldShowLogoutAction) {
                    R.string.session_timer_pnl___negative_button
                } else {
                    R.string.generic___ok_caps
                }
            )

            loginDate.text = sessionDate

            sessionStartTimeContainer.isVisible = configuration.showSessionStartTime

            moreThanXMinutesMessageView.run {
                text = moreThanXMinutesMessage
                // Hidden when the message is blank or empty.
                isVisible = !moreThanXMinutesMessage.isBlankOrEmpty()
            }

            playerProtectionHint.run {
                // When the hint is disabled the text is cleared, but a non-empty URL still
                // underlines it, recolours it and makes it clickable.
                text = if (configuration.showPlayerProtectionHint) {
                    configuration.playerProtectionHintMessage
                } else {
                    ""
                }
                if (playerProtectionUrl.isNotEmpty()) {
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    setTextColor(AppUtils.getColor(R.color.moon))
                    setOnClickListener { onMyAccountLinkClickListener(playerProtectionUrl) }
                }
            }

            stayLoggedInButton.setOnClickListener { continueListener() }
            logoutButton.setOnClickListener { logoutListener() }

            // Because && binds tighter than ||, the layout shows when profit and loss is enabled,
            // or when both profit and loss are non-null.
            profitAndLossLayout.isVisible =
                configuration.isProfitAndLossEnabled || sessionTimerInfo?.profit != null && sessionTimerInfo.loss != null

            // A null value is shown as the formatted 0.0.
            profitAmount.text =
                CurrencyFormatter.formatNumber(sessionTimerInfo?.profit ?: DEFAULT_VALUE.toDouble())

            lossesAmount.text =
                CurrencyFormatter.formatNumber(sessionTimerInfo?.loss ?: DEFAULT_VALUE.toDouble())

            countdownClockLayout.isVisible = showAutoLogoutCountdown
            if (showAutoLogoutCountdown) {
                // Adds one second to the configured delay, so 30 seconds gives a 31000 ms
                // countdown.
                val countDownInterval = TimeUnit.SECONDS.toMillis(
                    configuration.dialogInactivityLogoutInSeconds.toLong()
                ) + 1000

                // Started immediately; the returned timer is stored so that detaching can cancel
                // it.
                countDownTimer =
                    SessionExpiryTimer(countDownInterval, this@SessionTimerDialogView, logoutListener).start()
            }

            loginTimeLayout.isVisible = showLoginTime
            if (showLoginTime) {
                setupLoginTime(loginTimestamp)
            }

            // Runs last, after the visible state is set, and can lock the buttons that were wired
            // above.
            setupButtonsInactivity(configuration.buttonsInactivityInterval)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clear binding
        binding = null

        countDownTimer?.cancel()
        buttonsInactivityTimer?.cancel()
    }

    companion object {
        /**
         * Zero, used as the initial inactivity time and as the fallback for profit and loss.
         */
        const val DEFAULT_VALUE = 0

        /**
         * A null receiver does nothing. Otherwise enabled state changes at once while alpha
         * animates over 500 ms with a decelerating curve.
         */
        fun ClickableFrameLayout?.animateButtonAlpha(
            setEnabled: Boolean,
            alpha: Float
        ) {
            this?.run {
                isEnabled = setEnabled
                animate()
                    .alpha(alpha)
                    .setDuration(500)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
        }
    }
}
