/*
 * Shows the risk level message inside a non-cancelable AlertDialog and drives it through
 * RiskLevelSheetCallbacks. bind must run first: it wires the close and primary buttons, derives
 * the countdown and auto-close durations, fills the texts and wraps this view in a new dialog. The
 * caller must set binding beforehand, since every setup step is skipped while it is null.
 * onLoadingChanged then starts the timers and shows the dialog, and onConfirm cancels them and
 * only hides it. onDismiss cancels them, dismisses the dialog and drops both dialog and binding,
 * so showing again needs a fresh binding and bind.
 */
package common.services.responsible_gaming.risk_level.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.betano.sportsbook.R
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.services.responsible_gaming.risk_level.model.RiskLevelConfiguration
import common.services.responsible_gaming.risk_level.service.SetActionDismissAlt
import common.services.responsible_gaming.risk_level.service.SetActionNotifyCallbackAlt
import gr.valdelor.sportsbook.databinding.DialogPopupRiskLevelBinding

class RiskLevelPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), RiskLevelSheetCallbacks {

    companion object {
        /**
         * Used as the zero threshold for the close-button delay.
         */
        const val DEFAULT_INDEX = 0
    }

    private var dialog: AlertDialog? = null
    @JvmField var binding: DialogPopupRiskLevelBinding? = null

    /**
     * Close-button delay in milliseconds; when positive, showing the dialog starts a
     * PopupCountdownTimer for this length.
     */
    @JvmField var openDurationMillis: Long = 0L
    /**
     * Auto-close delay in milliseconds; when positive, showing the dialog starts a
     * PopupAutoClickTimer for this length.
     */
    @JvmField var autoCloseMillis: Long = 0L
    private var openCountdownTimer: PopupCountdownTimer? = null
    private var autoCloseTimer: PopupAutoClickTimer? = null


    private fun setupAutoCloseRemainingMillis(autoCloseSeconds: Int) {
        // Converting to Long before multiplying keeps large values from overflowing Int, e.g. 5
        // seconds gives 5000.
        autoCloseMillis = (autoCloseSeconds).toLong() * 1000
    }

    private fun setupTitleAndDescription(configuration: RiskLevelConfiguration) {
        binding?.apply {
            badge.text = configuration.title
            firstAction.text = configuration.description
        }
    }

    fun showCloseButton() {
        binding?.apply {
            closeButton.makeVisible()
            closeTimer.makeGone()
        }
    }

    /**
     * hide keeps dialog and binding, so a later onLoadingChanged can show the same dialog again.
     */
    override fun onConfirm() {
        dialog?.apply {
            openCountdownTimer?.cancel()
            autoCloseTimer?.cancel()
            hide()
        }
    }

    /**
     * Each call cancels any running timers and restarts them from their full durations, so at most
     * one of each runs.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        dialog?.apply {
            if (openDurationMillis > 0) {
                openCountdownTimer?.cancel()
                openCountdownTimer = PopupCountdownTimer(openDurationMillis, this@RiskLevelPopupView).apply {
                    start()
                }
            }

            if (autoCloseMillis > 0) {
                autoCloseTimer?.cancel()
                autoCloseTimer = PopupAutoClickTimer(autoCloseMillis, this@RiskLevelPopupView).apply {
                    start()
                }
            }

            show()
        }
    }

    /**
     * apply only runs while a dialog exists, so a repeated call does nothing.
     */
    override fun onDismiss() {
        dialog?.apply {
            openCountdownTimer?.cancel()
            autoCloseTimer?.cancel()
            dismiss()
            dialog = null
            binding = null
        }
    }

    fun bind(
        configuration: RiskLevelConfiguration,
        onPrimaryOptionClick: SetActionNotifyCallbackAlt,
        onCloseClick: SetActionDismissAlt,
    ) {
        binding?.closeButton?.setOnSafeClickListener { onCloseClick() }

        if (configuration.showsCloseButton) {
            // For example, a delay of 3 shows the timer instead of the button and sets
            // openDurationMillis to 3000; a delay of 0 shows the button at once and starts no
            // countdown.
            if (configuration.closeBtnDelaySeconds > DEFAULT_INDEX) {
                binding?.apply {
                    closeButton.makeGone()
                    closeTimer.makeVisible()
                }
            } else {
                showCloseButton()
            }
        } else {
            binding?.apply {
                closeButton.makeGone()
                closeTimer.makeGone()
            }
        }

        // Only set when the close button is shown; otherwise it keeps its earlier value, 0 on a
        // fresh view.
        if (configuration.showsCloseButton) {
            openDurationMillis = (configuration.closeBtnDelaySeconds.toLong() * 1000)
        }
        setupAutoCloseRemainingMillis(configuration.closeDelaySeconds)

        binding?.apply {
            primaryOptionButton.makeGone()
            secondaryOptionButton.makeGone()
        }

        binding?.apply {
            val primaryBtn = primaryOptionButton
            val primaryBtnText = primaryOptionButtonText
            val primaryBtnTitle = configuration.primaryOptionTitle

            // An empty title leaves only the apply block, so the texts are still filled and the
            // dialog is still created.
            if (primaryBtnTitle.isEmpty()) {
                primaryBtn.visibility = View.GONE
                return@apply
            } else {
                primaryBtn.visibility = View.VISIBLE
            }

            primaryBtnText.text = primaryBtnTitle
            primaryBtn.setOnSafeClickListener { onPrimaryOptionClick() }
        }
        setupTitleAndDescription(configuration)

        // Non-cancelable, so back presses and outside touches don't close it; only the callbacks
        // do.
        dialog = AlertDialog.Builder(context, R.style.MyAlertDialogStyle)
            .create()
            .apply {
                setView(this@RiskLevelPopupView)
                setCancelable(false)
            }
    }
}
