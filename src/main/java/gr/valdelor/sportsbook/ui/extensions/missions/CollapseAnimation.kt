/*
 * Shrinks a view's layout height linearly from startHeight toward zero, sets it to GONE on the
 * final frame, and passes each interpolated time to onProgress.
 */
package gr.valdelor.sportsbook.ui.extensions.missions

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

internal class CollapseAnimation(private val startHeight: Int, private val target: View, private val onProgress: (Float) -> Unit) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            target.visibility = View.GONE
        } else {
            // With startHeight 200 and interpolatedTime 0.25, the height becomes 200 - 50 = 150.
            target.layoutParams.height = startHeight - (startHeight * interpolatedTime).toInt()
            target.requestLayout()
        }
        onProgress(interpolatedTime)
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
