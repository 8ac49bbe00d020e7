/*
 * Animates the onboarding view around the replays button: each frame fades it out and sizes it to
 * the button plus the animated value.
 */
package common.views.video.replays

import android.animation.ValueAnimator
import androidx.core.view.updateLayoutParams

class OnboardingSizeUpdateListener(private val viewController: ReplaysViewController) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        with(viewController.binding) {
            replaysButtonOnboardingView.alpha = 1 - animator.animatedFraction
            replaysButtonOnboardingView.updateLayoutParams {
                // The cast requires an Int animator, such as one built with ValueAnimator.ofInt.
                width = (animator.animatedValue as Int) + replaysButton.width
                height = (animator.animatedValue as Int) + replaysButton.height
            }
        }
    }
}
