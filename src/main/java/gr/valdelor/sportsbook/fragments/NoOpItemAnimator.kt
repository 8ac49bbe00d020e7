package gr.valdelor.sportsbook.fragments

import gr.valdelor.sportsbook.animations.NoChangeItemAnimator

class NoOpItemAnimator : NoChangeItemAnimator() {
    /**
     * Overrides the finish hook with an empty body, so nothing runs when animations end.
     */
    override fun onAnimationsFinished() {
        // do nothing
    }
}
