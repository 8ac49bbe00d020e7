/*
 * Shows the risk level message as a view added into a container supplied by the caller, instead of
 * a dialog. bind stores the container, wires the buttons, derives the close-button countdown and
 * auto-close durations, and fills texts and background tint; binding must already be set, since
 * every step skips when it is null. onLoadingChanged attaches the view if it is detached, starts
 * the timers and makes it visible. onConfirm hides it instantly, while onDismiss slides it down
 * first. The view stays in its container after hiding, so a later onLoadingChanged reuses it
 * without re-adding.
 */
package common.services.responsible_gaming.risk_level.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import com.betano.sportsbook.R
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeInvisible
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.services.responsible_gaming.risk_level.model.RiskLevelConfiguration
import common.services.responsible_gaming.risk_level.service.SetActionDismiss
import common.services.responsible_gaming.risk_level.service.SetActionNotifyCallback
import gr.valdelor.sportsbook.databinding.DialogSliderRiskLevelBinding

class RiskLevelSliderView @JvmOverloads constructor(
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

    @JvmField var openDurationMillis: Long = 0L
    @JvmField var autoCloseMillis: Long = 0L

    private var openCountdownTimer: SliderCountdownTimer? = null
    private var autoCloseTimer: SliderAutoClickTimer? = null


    /**
     * Kept from bind so that onLoadingChanged can attach this view on first show.
     */
    private var container: ViewGroup? = null
    @JvmField var binding: DialogSliderRiskLevelBinding? = null

    private fun setupAutoCloseRemainingMillis(autoCloseSeconds: Int) {
        autoCloseMillis = (autoCloseSeconds).toLong() * 1000

    }

    private fun setupBackgroundColor(configuration: RiskLevelConfiguration) {
        val backgroundColor = try {
            // A value like "#FF0000" parses directly; any exception from parsing falls back to the
            // white color resource.
            Color.parseColor(configuration.backgroundColor)
        } catch (e: Exception) {
            context.resources.getColor(R.color.kdsGlobalColorWhite)
        }
        // Applied as a tint, so the root layout's background drawable keeps its shape and only
        // changes color.
        binding?.rootLayout?.backgroundTintList = ColorStateList.valueOf(backgroundColor)
    }

    private fun setupContainer(container: ViewGroup?) {
        this.container = container
    }

    private fun setupTitleAndDescription(configuration: RiskLevelConfiguration) {
        binding?.apply {
            footerText.text = configuration.title
            titleText.text = configuration.description

        }
    }

    fun showCloseButton() {
        binding?.apply {
            closeButton.makeVisible()
            // Invisible rather than gone keeps the slot's space, so the layout doesn't shift when
            // the timer and button swap.
            closeTimer.makeInvisible()
        }
    }

    override fun onConfirm() {
        openCountdownTimer?.cancel()
        autoCloseTimer?.cancel()
        // Hides immediately with no animation, unlike onDismiss.
        makeGone()
    }

    override fun onDismiss() {
        openCountdownTimer?.cancel()
        autoCloseTimer?.cancel()
        // Hiding waits for the animation's end, so the slide stays visible while it plays.
        val endAction = Runnable {
            makeGone()
        }
        // Slide the view down out of sight before hiding it
        val animation: Animation = TranslateAnimation(0f, 0f, 0f, height.toFloat()).apply {
            duration = 500
            interpolator = AccelerateInterpolator()
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    endAction.run()
                }
            })
        }
        startAnimation(animation)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // The parent check keeps addView from running twice, which would throw because the view
        // already has a parent.
        if (this.parent == null) {
            container?.addView(this)
            container?.requestLayout()
        }
        if (openDurationMillis > 0) {
            openCountdownTimer?.cancel()
            openCountdownTimer = SliderCountdownTimer(openDurationMillis, this@RiskLevelSliderView).apply {
                start()
            }
        }

        if (autoCloseMillis > 0) {
            autoCloseTimer?.cancel()
            autoCloseTimer = SliderAutoClickTimer(autoCloseMillis, this@RiskLevelSliderView).apply {
                start()
            }
        }

        makeVisible()

        if(isLoading) {
            // Posting defers requestFocus until after the visibility change is processed, and it
            // only happens while isLoading is true.
            post { requestFocus() }
        }
    }

    fun bind(
        group: ViewGroup?,
        configuration: RiskLevelConfiguration,
        onPrimaryOptionClick: SetActionNotifyCallback,
        onCloseClick: SetActionDismiss,
    ) {
        setupContainer(group)

        binding?.closeButton?.setOnSafeClickListener { onCloseClick() }

        val primaryBtnTitle = configuration.primaryOptionTitle
        if (configuration.showsCloseButton) {
            // For example, a delay of 2 shows the timer instead of the button and sets
            // openDurationMillis to 2000; a delay of 0 shows the button at once.
            if (configuration.closeBtnDelaySeconds > DEFAULT_INDEX) {
                binding?.apply {
                    closeButton.makeInvisible()
                    closeTimer.makeVisible()
                }
            } else {
                showCloseButton()
            }
        } else {
            binding?.apply {
                closeButton.makeInvisible()
                closeTimer.makeInvisible()
            }
        }

        // Only set when the close button is shown; otherwise it keeps its earlier value, 0 on a
        // fresh view.
        if (configuration.showsCloseButton) {
            openDurationMillis = (configuration.closeBtnDelaySeconds.toLong() * 1000)
        }
        setupAutoCloseRemainingMillis(configuration.closeDelaySeconds)

        binding?.apply {
            subtitleText.text = primaryBtnTitle
            primaryOptionButton.setOnSafeClickListener { onPrimaryOptionClick() }

            // The primary button is hidden when either its title or its link is empty, though the
            // subtitle still receives the title.
            if (primaryBtnTitle.isEmpty() || configuration.primaryOptionLink.isEmpty()) {
                primaryOptionButton.makeGone()
            }
        }

        setupTitleAndDescription(configuration)
        setupBackgroundColor(configuration)
    }
}
