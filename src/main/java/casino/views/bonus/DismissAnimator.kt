/*
 * Configures a ViewPropertyAnimator to push the notification view off-screen by one full width or
 * height in the chosen direction, after the given start delay.
 */
package casino.views.bonus

import android.view.ViewPropertyAnimator
import casino.views.bonus.NotificationBehavior.DismissDirection

class DismissAnimator(private val delay: Long, private val direction: DismissDirection, private val behavior: NotificationBehavior) :
    (ViewPropertyAnimator) -> Unit {
    override fun invoke(animation: ViewPropertyAnimator) {
        animation.apply {
            startDelay = delay
            when (direction) {
                // Targets are relative to the view's current position, e.g. x 100 and width 300
                // gives a target x of 400.
                DismissDirection.RIGHT -> x(behavior.view.x + behavior.view.width)
                DismissDirection.LEFT -> x(behavior.view.x - behavior.view.width)
                DismissDirection.TOP -> y(behavior.view.y - behavior.view.height)
            }
        }
    }
}
