/*
 * Helpers that animate a view's scale, alpha, vertical translation, height and rotation. Each
 * function builds its animation, configures it and starts it at once; only startRotationWobble
 * returns its animator to the caller. The fade functions pass through animateFadeDefault and
 * animateFade into createFadeAnimator, which picks the alpha end points from the visibility flag.
 * Work at the start or end of an animation goes to the listener objects that each function
 * attaches.
 */
@file:JvmName("AnimationUtils2")

package common.helpers

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator

fun View.scaleInWithBounce() {
    // Only the X animator carries the visibility listener, so that listener sees the start and end
    // of the whole effect once rather than twice.
    ObjectAnimator.ofFloat(this, "scaleX", 0.3f, 1f).apply {
        duration = 600L
        addListener(VisibilityAnimationListener(this@scaleInWithBounce))
    }.also { scaleXAnimator ->
        ObjectAnimator.ofFloat(this, "scaleY", 0.3f, 1f).apply {
            duration = 600L
        }.also { scaleYAnimator ->
            AnimatorSet().apply {
                play(scaleXAnimator).with(scaleYAnimator)
                // An interpolator set on the AnimatorSet applies to both child animators, so X and
                // Y grow from 30% to full size along the same bounce curve.
                interpolator = BounceInterpolator()
                startDelay = 100L
            }.start()
        }
    }
}

fun createFadeAnimator(view: View, isVisible: Boolean, onStart: Runnable?, onEnd: Runnable?, duration: Int) =
    ObjectAnimator.ofFloat(view, "alpha", if (!isVisible) 1f else 0f, if (isVisible) 1f else 0f).apply {
        this.duration = duration.toLong()
        addListener(VisibilityAnimatorListener(view, onStart, onEnd, isVisible))
    }

fun View.expandVertically(onComplete: Runnable?) {
    // Measuring at the parent's width with an unbounded height gives the target
    // height that the animation grows to.
    val parentWidth = (parent as? View)?.width ?: 0
    // A parent with zero width (not yet laid out, or missing) gives an unconstrained width, so the
    // measured height may differ from the height at the final width.
    val widthSpec = if (parentWidth > 0) {
        View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
    } else {
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }
    measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val targetHeight = measuredHeight
    // Setting the height to 1 pixel before the view becomes visible stops it from appearing at
    // full size for a frame before the expansion starts.
    layoutParams.height = 1
    visibility = View.VISIBLE

    ExpandAnimation(targetHeight, this).apply {
        // The duration in milliseconds equals the target height in dp. For example, 480 px at
        // density 3 gives 160 ms. A height of 0 gives a duration of 0.
        duration = (targetHeight / context.resources.displayMetrics.density).toInt().toLong()
        setAnimationListener(AnimationEndListener2(onComplete))
        interpolator = DecelerateInterpolator()
        startOffset = 0
    }.also {
        startAnimation(it)
    }
}

fun View.fadeTransition(
    onStart: Runnable?,
    onEnd: Runnable?,
    show: Boolean
) {
    this.animateFadeDefault(onStart, onEnd, show)
}

fun View.animateFade(show: Boolean, onStart: Runnable?, onEnd: Runnable?, duration: Int) {
    createFadeAnimator(this, show, onStart, onEnd, duration).start()
}

fun View.animateFadeDefault(onStart: Runnable?, onEnd: Runnable?, show: Boolean) {
    animateFade(show, onStart, onEnd, 350)
}

fun View.slideVertically(onStart: Runnable?, isVisible: Boolean) {
    // measuredHeight is read when this is called. Showing slides from one view-height below into
    // place, and hiding slides back down. A view that has never been measured does not move.
    ObjectAnimator.ofFloat(
        this,
        "translationY",
        (if (isVisible) measuredHeight.toFloat() else .0f),
        if (isVisible) .0f else measuredHeight.toFloat()
    ).apply {
        duration = 300L
    }.also {
        AnimatorSet().apply {
            play(it)
            addListener(AnimatorVisibilityListener(this@slideVertically, onStart, isVisible))
            interpolator = DecelerateInterpolator()
        }.also { slideAnim ->
            postDelayed({ slideAnim.start() }, 0L)
        }
    }
}

/**
 * Starts an endless wobbling rotation on the view.
 *
 * @return value an [ObjectAnimator] to optionally stop the animation later.
 */
fun View.startRotationWobble(): ObjectAnimator {
    // One cycle tilts to -15 degrees, then to 15, and back to 0, so each restart begins from the
    // upright pose without a jump.
    val animation = ObjectAnimator.ofFloat(this, "rotation", 0f, -15f, 15f, 0f).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
    }
    animation.start()
    return animation
}
