/*
 * Animates a view's layout height from startHeight to endHeight, setting the interpolated value on
 * each frame; view must be set before the animation runs.
 */
package brackets.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Animates the height of [view] from [startHeight] to [endHeight].
 */
class ViewHeightAnimation : Animation() {
    lateinit var view: View
    var startHeight = 0
    var endHeight = 0

    override fun applyTransformation(
        interpolatedTime: Float,
        transformation: Transformation,
    ) {
        if (view.height != endHeight) {
            // Start 100, end 300 and time 0.5 give 200; toInt truncates any fraction.
            view.layoutParams.height = (startHeight + (endHeight - startHeight) * interpolatedTime).toInt()

            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
