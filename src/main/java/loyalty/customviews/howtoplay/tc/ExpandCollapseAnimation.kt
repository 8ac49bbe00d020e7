/*
 * Collapses a view by shrinking its layout height linearly from targetHeight toward zero, then
 * hides the view on the final frame.
 */
package loyalty.customviews.howtoplay.tc

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import common.helpers.extensions.makeGone

class ExpandCollapseAnimation(private val targetHeight: Int, private val view: View) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            view.makeGone()
            return
        }
        // Example: targetHeight 300 at time 0.5 gives height 150.
        view.layoutParams.height = targetHeight - (targetHeight * interpolatedTime).toInt()
        // Reassigning layoutParams makes the view lay out again with the new height.
        view.layoutParams = view.layoutParams
    }

    override fun willChangeBounds() = true
}
