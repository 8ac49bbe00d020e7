/*
 * Drives the card's motion in three ways: a 500 ms decelerating slide-in from the top, a 300 ms
 * push off-screen in a chosen direction, and a 300 ms return to the stored original position at
 * full alpha. Both property animations first remove the view's touch listener and attach an end
 * listener. The slide-in wraps the caller's transition listener. Drag thresholds are measured from
 * originalX and originalY.
 */
package casino.views.bonus

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.activity.compose.q
import androidx.compose.foundation.layout.c1
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager

class NotificationBehavior(val view: View) {

    var touchDownX = 0f
    var touchDownY = 0f
    var originalX = 0f
    var originalY = 0f

    var isDragging = false
    var isDismissing = false
    var isAnimating = false
    var isSwipeEnabled = false

    var onSwipeDismissed: ((Boolean) -> Unit)? = null

    val dismissThreshold = 0.2f   // fraction of the view width/height it must be moved before it is dismissed
    val dragDirection = DragDirection.BOTH

    // return true if we've moved the view past the threshold
    fun isPastThreshold(dismissDirection: DismissDirection): Boolean {
        return when (dismissDirection) {
            // Example: with a width of 400 the threshold is 80 px, so the view must sit more than
            // 80 px right of originalX; TOP only counts upward movement.
            DismissDirection.RIGHT -> view.x - originalX > view.width * dismissThreshold
            DismissDirection.LEFT -> originalX - view.x > view.width * dismissThreshold
            DismissDirection.TOP -> originalY - view.y > view.height * dismissThreshold
        }
    }

    fun animateDismiss(
        dismissDirection: DismissDirection = DismissDirection.TOP,
        delay: Long = 0,
        isSwipe: Boolean = true,
        doAfterDismiss: ((Boolean) -> Unit)? = null
    ) {
        // Removing the touch listener means touches no longer reach a drag handler while the view
        // animates away.
        view.setOnTouchListener(null)

        val animateAway = DismissAnimator(delay, dismissDirection, this)
        // doAfterDismiss and isSwipe travel in this object to AnimatorEndListener, which is given
        // the same animator.
        val onEnd = BonusLambda(this, 0, doAfterDismiss, isSwipe)

        view.animate().apply {
            animateAway(this)
            duration = 300
            setListener(AnimatorEndListener(onEnd, this))
        }.start()
    }

    fun animateBack() {
        view.setOnTouchListener(null)

        val onEnd = c1(this, q(9))

        view.animate().apply {
            x(originalX)
            y(originalY)
            alpha(1f)
            duration = 300
            setListener(AnimatorEndListener(onEnd, this))
        }.start()
    }

    // slides the view in from the top
    fun beginTransition(
        container: ViewGroup,
        transitionListener: Transition.TransitionListener
    ) {
        Slide(Gravity.TOP).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
            addListener(NotificationTransitionListener(transitionListener, this@NotificationBehavior))
            // Begun on the container, so the next visibility change of the view inside it is
            // animated by this Slide.
            TransitionManager.beginDelayedTransition(container, this)
        }
    }

    enum class DismissDirection { RIGHT, LEFT, TOP }
    enum class DragDirection { HORIZONTAL, VERTICAL, BOTH }
}
