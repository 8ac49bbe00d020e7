/*
 * NoChangeItemAnimator subclass that only adds an empty onAnimationsFinished.
 */
package gr.valdelor.sportsbook.fragments

import gr.valdelor.sportsbook.animations.NoChangeItemAnimator

class NoOpItemAnimator : NoChangeItemAnimator() {
    fun onAnimationsFinished() {
        // do nothing
    }
}
