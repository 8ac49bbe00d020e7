/*
 * When an animation ends, rewinds the holder's confetti to progress 0 and strips all animator
 * listeners from it.
 */
package casino.viewholders

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class HolderAnimationEndListener(val holder: TopWinnersViewHolder) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        with(holder) {
            confetti.progress = 0f
            confetti.removeAllAnimatorListeners()
        }
    }
}
