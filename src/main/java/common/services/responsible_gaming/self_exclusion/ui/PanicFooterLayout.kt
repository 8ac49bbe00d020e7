/*
 * Shows the panic button footer and turns a held press into completion by filling a clip drawable
 * frame by frame. The constructor makes the parent visible, appends the row and calls onTitle,
 * which installs the button background, caches its clip layer and attaches this class as the touch
 * listener. onTouch only sets pressed and starts the TimeAnimator. onTimeUpdate reads pressed on
 * each frame, advancing progress while it holds and cancelling when it drops. On reaching 10000 it
 * sets completed, which onSubtitle then uses to fade the excluded state in instead of showing it
 * at once.
 */
package common.services.responsible_gaming.self_exclusion.ui

import android.animation.TimeAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.core.view.isVisible

import com.betano.sportsbook.R

import com.selrinix.utils.primitives.orIfBlank

import common.helpers.AppUtils
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible

import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionConfiguration

import gr.valdelor.sportsbook.databinding.RowPanicButtonFooterBinding

@SuppressLint("SetTextI18n")
class PanicFooterLayout(
    private val parent: SelfExclusionView,
    private val onProgressButtonFinished: () -> Unit,
    private val onSupportButtonClicked: () -> Unit,
    private val configuration: SelfExclusionConfiguration,
    private val progressPerFrame: Long
) : Layout, View.OnTouchListener, TimeAnimator.TimeListener {
    private val binding: RowPanicButtonFooterBinding?

    private val animator = TimeAnimator().apply { setTimeListener(this@PanicFooterLayout) }
    /**
     * This is cached by onTitle from the background's panic_button_clip_drawable layer, and its
     * level, from 0 to 10000, is the visible fill.
     */
    private var clipDrawable: Drawable? = null
    private var progress = 0
    /**
     * onTouch writes this field and onTimeUpdate reads it; the animator stops itself once it sees
     * false.
     */
    private var pressed = false
    /**
     * This is set only when the fill completes, and it is consumed and cleared by the next
     * onSubtitle.
     */
    private var completed = false

    init {
        binding = RowPanicButtonFooterBinding.inflate(LayoutInflater.from(parent.context), null, false).also {
            // Unlike the enhanced header, this keeps the parent's existing children and appends
            // the row.
            parent.makeVisible()
            parent.addView(it.root)
        }
        onTitle(configuration.panicButtonMessage)
    }

    override fun onTitle(title: String?) {
        binding?.apply {
            exclusionTxt.text = title.orIfBlank { "PANIC BUTTON" }
            // A fresh background is loaded on each call, so clipDrawable always points into the
            // background that is currently shown; the cast requires a layer list.
            panicButtonLayout.background = AppUtils.getDrawable(R.drawable.panic_button_bg)
            panicButtonLayout.setOnTouchListener(this@PanicFooterLayout)
            clipDrawable = (panicButtonLayout.background as LayerDrawable).findDrawableByLayerId(R.id.panic_button_clip_drawable)
            lockImg.makeGone()
            excludedTxt.makeGone()
            exclusionTxt.makeVisible()
            supportBtn.makeGone()
        }
    }

    override fun onSubtitle(subtitle: String?) {
        // After a completed press, the support button, lock and text fade in from alpha 0 over
        // 1000 ms; otherwise they appear at once.
        if (completed) {
            binding?.apply {
                supportBtn.apply {
                    alpha = 0f
                    isVisible = true
                    animate().setDuration(1000).alpha(1f).setListener(null)
                }

                lockImg.apply {
                    alpha = 0f
                    isVisible = true
                    animate().setDuration(1000).alpha(1f).setListener(null)
                }

                excludedTxt.apply {
                    alpha = 0f
                    isVisible = true
                    text = subtitle.orIfBlank { "MESSAGE MISSING" }
                    animate().setDuration(1000).alpha(1f).setListener(null)
                }

                supportBtn.setOnClickListener {
                    onSupportButtonClicked()
                }


                exclusionTxt.isVisible = false
            }

            // This reset makes only the first onSubtitle after a completion animate.
            completed = false
        } else {
            binding?.apply {
                exclusionTxt.makeGone()

                lockImg.makeVisible()
                excludedTxt.apply {
                    text = subtitle.orIfBlank { "MESSAGE MISSING" }
                    makeVisible()
                }

                supportBtn.apply {
                    makeVisible()
                    setOnClickListener { onSupportButtonClicked() }
                }

            }
        }
        // Both branches end with touch removed, so the excluded state cannot start a new fill.
        binding?.panicButtonLayout?.setOnTouchListener(null)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                pressed = true
                // Because of the isRunning check, DOWN and the MOVE events of one hold keep adding
                // to the same progress instead of restarting it.
                if (!animator.isRunning) {
                    progress = 0
                    animator.start()
                }
            }
            MotionEvent.ACTION_UP -> pressed = false
            MotionEvent.ACTION_CANCEL -> pressed = false
            else -> pressed = true
        }
        // Returning false on UP or CANCEL; onTimeUpdate notices the cleared flag on its next tick.
        return pressed
    }

    override fun onTimeUpdate(animation: TimeAnimator?, totalTime: Long, deltaTime: Long) {
        // The level shown is the value from the previous tick, so the drawn fill trails progress
        // by one frame.
        clipDrawable?.level = progress
        if (pressed) {
            // A clip drawable is fully revealed at level 10000
            if (progress >= 10000) {
                completed = true
                onProgressButtonFinished()
                progress = 0
                clipDrawable?.level = 0
                // Removing the listener after cancelling stops a new touch from starting another
                // fill once the button has completed.
                animator.cancel()
                binding?.panicButtonLayout?.setOnTouchListener(null)
            } else {
                // Progress grows by progressPerFrame each tick and is capped at 10000; a
                // progressPerFrame of 1000 completes after 10 ticks.
                val increment = progress + progressPerFrame.toInt()
                progress = if (10000 > increment) increment else 10000
            }
        } else {
            // Releasing before 10000 empties the fill and stops the ticks; the next press starts
            // again from 0.
            clipDrawable?.level = 0
            animator.cancel()
        }
    }
}
