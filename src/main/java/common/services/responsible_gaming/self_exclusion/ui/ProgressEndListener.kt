/*
 * Animator listener forwarding only the end event to a lambda, which Android also calls after a
 * cancel.
 */
package common.services.responsible_gaming.self_exclusion.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class ProgressEndListener(private val onEnd: (Animator) -> Unit): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        onEnd(animator)
    }
}
