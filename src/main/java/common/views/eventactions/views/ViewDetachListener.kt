/*
 * Stops the owner's button animation and releases its target when the view detaches; attaching
 * does nothing.
 */
package common.views.eventactions.views

import android.view.View

class ViewDetachListener(private val owner: EventActionsView) : View.OnAttachStateChangeListener {
    override fun onViewDetachedFromWindow(v: View) {
        owner.animator.end()
        owner.animator.setTarget(null)
    }

    override fun onViewAttachedToWindow(v: View) {
    }
}
