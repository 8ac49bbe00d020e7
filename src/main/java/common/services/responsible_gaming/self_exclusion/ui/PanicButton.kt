/*
 * Builds a press-and-hold card inside the given SelfExclusionView and shows either a locked or an
 * unlocked layout. In the unlocked layout the card listens to touches. Holding it drives a
 * ValueAnimator that fills the progress bar over durationMillis, and onProgressButtonFinished runs
 * only if the finger is still down when the animation ends. Lifting or cancelling the touch
 * cancels the animator, whose cancel listener resets the bar to zero.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package common.services.responsible_gaming.self_exclusion.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.betano.sportsbook.R
import common.helpers.extensions.makeVisible
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionConfiguration
import com.selrinix.utils.primitives.orIfBlank
import gr.valdelor.sportsbook.databinding.ProgressCardBinding

internal class PanicButton(
    status: SelfExclusionContract.Status?,
    internal val context: Context,
    private val parent: SelfExclusionView,
    private val onProgressButtonFinished: () -> Unit,
    private val configuration: SelfExclusionConfiguration,
    private val durationMillis: Long,
): View.OnTouchListener, Layout {
    /**
     * Cleared before the animator is cancelled. A cancelled ValueAnimator also reports
     * onAnimationEnd, and this flag keeps that end from counting as completion.
     */
    private var pressed = false
    internal var progressAnimator: ValueAnimator? = null
    internal val binding = ProgressCardBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        parent.makeVisible()
        parent.addView(binding.root)
        // Enabled shows the locked layout, which has no touch handling. Any other status,
        // including null, shows the unlocked layout.
        if (status == SelfExclusionContract.Status.Enabled) onSubtitle(context.getString(R.string.law___self_excluded))
        else onTitle(configuration.panicButtonMessage)
    }

    override fun onTitle(title: String?) {
        with(binding) {
            iconView.setImageResource(R.drawable.ic_pb_unlock)
            iconView.setColorFilter(context.getColor(R.color.cloud_burst), PorterDuff.Mode.SRC_IN)
            pbLock.progress = 0
            titleView.text = title.orIfBlank { context.getString(R.string.championship___get_help) }
            root.setOnTouchListener(this@PanicButton)
        }
    }

    override fun onSubtitle(subtitle: String?) {
        with(binding) {
            iconView.setImageResource(R.drawable.ic_pb_lock)
            iconView.setColorFilter(context.getColor(R.color.silver_mist), PorterDuff.Mode.SRC_IN)
            pbLock.progress = pbLock.max
            titleView.text = subtitle.orIfBlank { context.getString(R.string.remote_error___code_message) }
            root.setOnTouchListener(null)
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                pressed = true
                // A new animator is built only when none is running, so repeated MOVE events while
                // holding do not restart the fill.
                if (progressAnimator == null || progressAnimator?.isRunning != true) with(binding) {
                    // The bar is reset to zero first, and the animator counts from 0 up to the
                    // bar's max.
                    progressAnimator = ValueAnimator.ofInt(0, pbLock.apply { progress = 0 }.max)
                    progressAnimator?.duration = durationMillis
                    progressAnimator?.addListener(ProgressEndListener { if (pressed) onProgressButtonFinished() })
                    progressAnimator?.addListener(ProgressCancelListener { pbLock.progress = 0 })
                    progressAnimator?.addUpdateListener { pbLock.progress = it.animatedValue as Int }
                    progressAnimator?.start()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pressed = false
                progressAnimator?.cancel()
            }
            else -> pressed = true
        }
        // True for down and move, and false for up and cancel.
        return pressed
    }
}
