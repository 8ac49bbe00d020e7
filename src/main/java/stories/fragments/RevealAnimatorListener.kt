package stories.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Set on the first promoted game's reveal: when it ends, the second card's reveal starts.
 */
class RevealAnimatorListener(private val fragment: StoryCasinoGamesFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.animatorSet2?.start()
    }
}
