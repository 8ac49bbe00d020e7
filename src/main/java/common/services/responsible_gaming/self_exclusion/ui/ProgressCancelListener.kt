/*
 * Animator listener that forwards only cancellation to a lambda; PanicButton resets its progress
 * bar with it.
 */
package common.services.responsible_gaming.self_exclusion.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class ProgressCancelListener(private val onCancel: (Animator) -> Unit): AnimatorListenerAdapter() {
    override fun onAnimationCancel(animator: Animator) {
        onCancel(animator)
    }
}
