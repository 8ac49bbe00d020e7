/*
 * Applies each animation frame according to type: type 0 scales two views of a
 * VirtualSportsFragmentV2 equally on both axes, and any other type writes the value into a
 * ProgressBar.
 */
package common.fragments.virtuals

import android.animation.ValueAnimator
import android.widget.ProgressBar

class AnimatorUpdateHandler(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(type) {
            //scales the running status card and the video holder's games view
            0 -> {
                val virtualsFragment = target as VirtualSportsFragmentV2
                // Type 0 needs a Float animator, and the value is the scale factor itself, so 1
                // means full size.
                val progress = animation.animatedValue as Float

                val binding = virtualsFragment.binding ?: return
                binding.runningStatusRow?.cardRoot?.apply {
                    scaleX = progress
                    scaleY = progress
                }
                binding.videoHolder?.gamesRoot?.apply {
                    scaleX = progress
                    scaleY = progress
                }
            }
            //sets the animated value as the progress bar's progress
            else -> {
                // Other types need an Int animator, because a Float value fails this cast.
                val progress = animation.animatedValue as Int
                ((target) as ProgressBar).progress = progress
            }
        }

    }

}
