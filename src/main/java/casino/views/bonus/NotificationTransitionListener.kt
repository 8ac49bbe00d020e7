/*
 * Wraps a transition listener and passes every event through to the delegate. When a transition
 * ends, it also posts a task built from the notification behavior and installs a touch listener on
 * the notification view before notifying the delegate.
 */
package casino.views.bonus

import android.view.View
import androidx.activity.p
import androidx.transition.Transition

class NotificationTransitionListener(
    private val delegate: Transition.TransitionListener,
    private val behavior: NotificationBehavior
) : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {
        delegate.onTransitionStart(transition)
    }

    override fun onTransitionEnd(transition: Transition) {
        val view: View = behavior.view
        // The posted task runs on a later pass of the view's message queue, after this method has
        // returned.
        view.post(p(behavior, 9))
        val handler = NotificationTouchListener(behavior, 0)
        view.setOnTouchListener(handler)
        delegate.onTransitionEnd(transition)
    }

    override fun onTransitionCancel(transition: Transition) {
        delegate.onTransitionCancel(transition)
    }

    override fun onTransitionPause(transition: Transition) {
        delegate.onTransitionPause(transition)
    }

    override fun onTransitionResume(transition: Transition) {
        delegate.onTransitionResume(transition)
    }
}
