package stories.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Set on the second promoted game's reveal: when it ends, the third card's reveal starts.
 */
class NextAnimatorListener(private val fragment: StoryCasinoGamesFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.animatorSet3?.start()
    }
}
