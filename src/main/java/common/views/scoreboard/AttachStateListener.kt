/*
 * Dismisses a tooltip at once when the observed view leaves the window, then removes itself from
 * viewGroup's attach listeners so it does not fire again there.
 */
package common.views.scoreboard

import android.view.View
import android.view.ViewGroup

import com.raltefen.kds.view.components.tooltipXmlComponent.KdsTooltipController

internal class AttachStateListener(
    private val tooltipController: KdsTooltipController,
    private val viewGroup: ViewGroup
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        tooltipController.dismissImmediately()
        viewGroup.removeOnAttachStateChangeListener(this)
    }
}
