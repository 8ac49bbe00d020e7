/*
 * Reapplies speed and repeat settings to an existing view and starts playback only when it is not
 * already animating.
 */
package copilot.views.components

import com.airbnb.lottie.LottieAnimationView

class LottieViewUpdater(
    private val speed: Float,
    private val loop: Boolean,
    private val repeatCount: Int
) : (LottieAnimationView) -> Unit {

    override fun invoke(view: LottieAnimationView) {
        view.speed = speed
        view.repeatCount = if (loop) repeatCount else 0
        if (!view.isAnimating) {
            view.playAnimation()
        }
    }
}
