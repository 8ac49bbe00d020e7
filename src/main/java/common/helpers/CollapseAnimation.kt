/*
 * Animation that shrinks a view's layout height linearly from targetHeight toward zero, then hides
 * the view with GONE on the final frame.
 */
package common.helpers

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation(
        @JvmField val targetHeight: Int,
        @JvmField val view: View
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            val params = view.layoutParams
            // Example: targetHeight 200 at interpolatedTime 0.25 gives 200 - 50 = 150.
            params.height = targetHeight - (targetHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
