/*
 * Shows the header variant of the panic button, using the same hold-to-fill mechanism as the
 * footer but without tracking completion. The constructor makes the parent visible, appends the
 * row and calls onTitle, which shows the title with the open-lock icon, caches the clip layer and
 * attaches the touch listener. onTouch sets pressed and starts the TimeAnimator, and onTimeUpdate
 * adds progressPerFrame until the level reaches 10000. It then calls onProgressButtonFinished and
 * detaches the listener. onSubtitle switches at once to the excluded text and closed lock and also
 * removes touch.
 */
package common.services.responsible_gaming.self_exclusion.ui

import android.animation.TimeAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import com.betano.sportsbook.R

import com.selrinix.utils.primitives.orIfBlank

import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible

import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionConfiguration

import gr.valdelor.sportsbook.databinding.RowPanicButtonHeaderBinding

@SuppressLint("SetTextI18n")
internal class PanicHeaderLayout(
    private val context: Context,
    internal val parent: SelfExclusionView,
    internal val configuration: SelfExclusionConfiguration,
    private val onProgressButtonFinished: () -> Unit,
    private val progressPerFrame: Long
) : Layout, View.OnTouchListener, TimeAnimator.TimeListener {

    private val animator = TimeAnimator().apply {
        setTimeListener(this@PanicHeaderLayout)
    }

    /**
     * This is taken from the background that panicButtonLayout already has, rather than a newly
     * loaded drawable.
     */
    private var clipDrawable: Drawable? = null

    private val binding: RowPanicButtonHeaderBinding?

    private var progress = 0
    private var pressed = false

    init {
        // Inflation uses the constructor's context, not parent.context.
        binding = RowPanicButtonHeaderBinding.inflate(LayoutInflater.from(context), null, false).also {
            parent.makeVisible()
            parent.addView(it.root)
        }
        onTitle(configuration.panicButtonMessage)
    }

    override fun onTitle(title: String?) {
        binding?.apply {
            val secondText = exclusion
            val secondIcon = openLockImg
            val firstIcon = lockImg
            val firstText = excluded
            val inner = panicButtonLayout
            // The cast assumes that the layout's background is a layer list containing the clip
            // layer.
            clipDrawable = (inner.background as LayerDrawable).findDrawableByLayerId(
                R.id.panic_button_clip_drawable
            )
            // A null or blank title falls back to a fixed placeholder.
            secondText.text = title.orIfBlank { "MESSAGE MISSING" }
            secondIcon.makeVisible()
            secondText.makeVisible()
            firstIcon.makeGone()
            firstText.makeGone()
            // Touch is enabled only while the title state is shown.
            inner.setOnTouchListener(this@PanicHeaderLayout)
        }
    }

    override fun onSubtitle(subtitle: String?) {
        binding?.apply {
            val firstText = excluded
            // A null or blank subtitle falls back to a fixed text.
            firstText.text = subtitle.orIfBlank { "EXCLUSION UNTIL 18/12/2023" }
            firstText.makeVisible()

            val secondText = exclusion
            secondText.makeGone()

            val secondIcon = openLockImg
            secondIcon.makeGone()

            val firstIcon = lockImg
            firstIcon.makeVisible()

            val innerLayout = panicButtonLayout
            // Detaching the listener here makes the excluded state ignore presses, even if no fill
            // completed.
            innerLayout.setOnTouchListener(null)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                pressed = true
                // Progress resets only when the animator is stopped, so one continuous hold keeps
                // adding to it.
                if (!animator.isRunning) {
                    progress = 0
                    animator.start()
                }
            }

            MotionEvent.ACTION_UP -> {
                pressed = false
            }

            MotionEvent.ACTION_CANCEL -> {
                pressed = false
            }

            else -> {
                pressed = true
            }
        }

        // Returning false on UP or CANCEL; the animator stops on its next tick once pressed is
        // false.
        return pressed
    }

    /**
     * Each frame adds progressPerFrame to the level, so completion takes 10000 / progressPerFrame
     * frames; progressPerFrame of 500 gives 20 ticks, and a larger progressPerFrame finishes sooner.
     */
    override fun onTimeUpdate(animation: TimeAnimator?, totalTime: Long, deltaTime: Long) {
        // The level is applied before progress advances, so the screen trails progress by one
        // tick.
        clipDrawable?.level = progress
        if (pressed) {
            // A clip drawable is fully revealed at level 10000
            if (progress >= 10000) {
                onProgressButtonFinished()
                // Resetting progress and the level together leaves the button drawn empty once the
                // callback has run.
                progress = 0
                clipDrawable?.level = 0
                animator.cancel()

                // Remove the OnTouchListener
                binding?.let {
                    it.panicButtonLayout?.setOnTouchListener(null)
                }
            } else {
                // The sum is capped at 10000, so the last step never overshoots the full level.
                val increment = progress + progressPerFrame.toInt()
                progress = if (10000 > increment) increment else 10000
            }
        } else {
            // A release before the fill is full empties the button and stops the ticks.
            clipDrawable?.level = 0
            animator.cancel()
        }
    }
}
