/*
 * Shows or hides a sticky scoreboard as the app bar scrolls, by comparing the scroll offset with
 * the scoreboard's bottom edge in app bar coordinates. The fragment's stickyScoreboardShown
 * records the last decision, so an animation starts only when that decision changes.
 * scoreboardAnimator holds the running animation so that a newer one can cancel it.
 */
package gr.valdelor.sportsbook.fragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.google.android.material.appbar.AppBarLayout
import common.helpers.AnimatorVisibilityListener

class LiveEventAppBarOffsetListener(
    val fragment: LiveEventFragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        with(fragment) {

            val viewToCheck = scoreboardHolder
            val target = appBar
            // bottom of the scoreboard relative to the app bar
            var bottom = viewToCheck.bottom
            var parent = viewToCheck.parent as View?

            while (parent != null && parent != target) {
                bottom += parent.top
                parent = parent.parent as View?
            }

            // Example: a bottom of 200 and an offset of -250 give 250 >= 200, so the sticky
            // scoreboard shows; a bottom of 0 or less never shows it.
            val shouldShowScoreboard = bottom > 0 && -verticalOffset >= bottom
            if (shouldShowScoreboard == stickyScoreboardShown) {
                return
            }
            stickyScoreboardShown = shouldShowScoreboard
            // An unfinished animation is cancelled, so two sets never drive the same view.
            scoreboardAnimator?.apply {
                cancel()
            }

            val sticky = stickyScoreboard
            // To show, it slides in from one measured height above while fading in over 300 ms;
            // hiding reverses both.
            val fromY =
                if (shouldShowScoreboard) -sticky.measuredHeight.toFloat()
                else 0f
            val toY =
                if (shouldShowScoreboard) 0f
                else -sticky.measuredHeight.toFloat()
            val translationAnimator = ObjectAnimator.ofFloat(
                sticky,
                "translationY",
                fromY,
                toY
            )
            translationAnimator.duration = 300
            val alphaAnimator = ObjectAnimator.ofFloat(
                sticky,
                "alpha",
                if (shouldShowScoreboard) 0f else 1f,
                if (shouldShowScoreboard) 1f else 0f
            )
            alphaAnimator.duration = 300
            scoreboardAnimator = AnimatorSet().apply {
                play(translationAnimator).with(alphaAnimator)
                addListener(
                    AnimatorVisibilityListener(
                        sticky,
                        null,
                        shouldShowScoreboard
                    )
                )
                interpolator = DecelerateInterpolator()
                start()
            }
        }
    }
}
