/*
 * Shows the enhanced panic header inside a SelfExclusionView and reports a finished panic gesture
 * through onProgressButtonFinished. The constructor inflates the row, makes it the parent's only
 * child, can clear the container background, and then calls bindTexts. bindTexts resets the
 * overlay and texts and picks the input mode from configuration.isLongTouchEnabled. In long-touch
 * mode, onTouch runs the fill animation and schedules longPressRunnable for durationMs, and a
 * release cancels both; otherwise a click plays the ripple, and AnimationEndCallback fires the
 * callback when the ripple ends.
 */
package common.services.responsible_gaming.self_exclusion.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import com.betano.sportsbook.R

import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener

import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionConfiguration

import gr.valdelor.sportsbook.databinding.RowPanicButtonHeaderEnhancedBinding

internal class PanicEnhancedHeaderLayout(
    private val parent: SelfExclusionView,
    private val configuration: SelfExclusionConfiguration,
    private val onProgressButtonFinished: () -> Unit,
    transparent: Boolean,
    private val durationMs: Long
) : Layout, View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val bnd = binding
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                bnd?.overlay?.makeVisible()
                val animation = fillAnimation
                // The resource duration is replaced with durationMs, so the fill ends just as
                // longPressRunnable is due; for example, 3000 makes both take three seconds.
                animation.duration = durationMs
                bnd?.overlay?.startAnimation(animation)
                // The runnable fires only if the finger stays down for durationMs; removing this
                // same instance on release is what cancels it.
                v.postDelayed(longPressRunnable,durationMs)
            }
            // A release or cancel before durationMs hides the overlay, stops the fill and drops
            // the pending runnable, so a short press reports nothing.
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL-> {
                bnd?.overlay?.makeGone()
                bnd?.overlay?.clearAnimation()
                v.removeCallbacks(longPressRunnable)
            }
        }
        // Returning true for every event keeps the following UP or CANCEL coming to this listener.
        return true
    }

    private val rippleAnimation: Animation = AnimationUtils.loadAnimation(parent.context, R.anim.self_exclusion_ripple_animation)
    private val fillAnimation: Animation = AnimationUtils.loadAnimation(parent.context, R.anim.self_exclusion_fill_animation)

    // Fires once the button has been held for the whole fill duration
    private val longPressRunnable = Runnable {
        onProgressButtonFinished()
    }

    val binding: RowPanicButtonHeaderEnhancedBinding?

    init {
        // The row is inflated without a parent and then added after removeAllViews, so it replaces
        // whatever the parent held.
        binding = RowPanicButtonHeaderEnhancedBinding.inflate(LayoutInflater.from(parent.context),null,false).also {
            parent.removeAllViews()
            parent.addView(it.root)
        }
        // The transparent flag is applied only here; bindTexts never changes the background.
        if(transparent) {
            binding?.container?.setBackgroundColor(parent.context.getColor(R.color.transparent))
        }
        bindTexts(configuration.title, configuration.subtitle)
    }

    fun bindTexts(title: String, subtitle: String) {
        binding?.apply {
            container.apply  {
                // Clearing the overlay first drops any fill or ripple that is still running when
                // texts are bound again.
                binding?.overlay?.makeGone()
                binding?.overlay?.clearAnimation()
                binding?.title?.apply {
                    text = title
                    this.alpha = 1f
                }
                binding?.subtitle?.apply {
                    text = subtitle
                    alpha = 1f
                }
                // The excluded texts stay laid out at alpha 0, so crossfadeViews can reveal them
                // by alpha alone.
                binding?.titleExcluded?.apply {
                    alpha = 0f
                }
                binding?.subtitleExcluded?.apply {
                    alpha = 0f
                }

                binding?.handIcon?.apply {
                    makeVisible()
                }
                binding?.lockIcon?.apply {
                    makeGone()
                }
                // Only one input mode is installed per bind, either the long-press touch listener
                // or the tap-and-ripple click.
                if (configuration.isLongTouchEnabled) { setOnTouchListener(this@PanicEnhancedHeaderLayout) }
                else {
                    setOnSafeClickListener {
                        binding?.overlay?.makeVisible()
                        // Completion is tied to the ripple's end, not to the click itself.
                        rippleAnimation.setAnimationListener(AnimationEndCallback(this@PanicEnhancedHeaderLayout))
                        binding?.overlay?.startAnimation(rippleAnimation)
                    }
                }
            }
        }
    }

    class AnimationEndCallback(private val host: PanicEnhancedHeaderLayout) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) { host.onProgressButtonFinished.invoke() }
        override fun onAnimationStart(animation: Animation?) {}
    }

    companion object {
        /**
         * Fades one view out and the other in at the same time, over 300 ms with linear timing;
         * view property animators start on their own.
         */
        fun crossfadeViews(caller: PanicEnhancedHeaderLayout,viewToHide: View, viewToShow: View) {
            viewToHide.animate().alpha(0f).setInterpolator(LinearInterpolator()).setDuration(300)

            viewToShow.animate().alpha(1f).setInterpolator(LinearInterpolator()).setDuration(300)
        }
    }
}
