/*
 * Animation that grows a view's layout height linearly from zero toward targetHeight, then
 * switches to WRAP_CONTENT on the final frame so the view settles at its natural height.
 */
package common.helpers

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandAnimation(
        @JvmField val targetHeight: Int,
        @JvmField val view: View
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val params = view.layoutParams
        // Example: targetHeight 300 at interpolatedTime 0.5 gives a height of 150.
        params.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
