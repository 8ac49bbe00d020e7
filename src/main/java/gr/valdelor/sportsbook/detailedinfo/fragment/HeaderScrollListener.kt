/*
 * Drives the collapsing header's look from the AppBarLayout's vertical offset, which is 0 when
 * fully expanded and negative while collapsing. Each change derives a stretch ratio and a scroll
 * fraction, then scales card and container, sets card elevation and swaps the card's background,
 * reading offsets, elevation and drawables from the fragment.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.betano.sportsbook.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.MaterialShapeDrawable
import gr.valdelor.sportsbook.databinding.CollapsingHeaderBinding

class HeaderScrollListener(
    val binding: CollapsingHeaderBinding,
    val fragment: DetailedInfoFragment,
    val cardView: MaterialCardView,
    val container: ConstraintLayout
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pull-to-refresh only works while the app bar is fully expanded.
        binding.refreshLayout.isEnabled = verticalOffset == 0
        // Past headerCollapseOffset the card is pushed back down by the excess, e.g. offset 100
        // and verticalOffset -150 give translationY 50.
        if (verticalOffset.toFloat() < -fragment.headerCollapseOffset) {
            cardView.translationY = -(fragment.headerCollapseOffset + verticalOffset).toFloat()
        } else {
            cardView.translationY = 0.0f
        }
        val appBarHeight: Float = appBarLayout.measuredHeight.toFloat()
        // Full height over visible height, e.g. 400 / (400 - 100) ≈ 1.33; exactly 1.0 at offset 0,
        // which selects the reset branch.
        val measuredHeight = appBarHeight / (appBarHeight + verticalOffset.toFloat())
        // Fraction of the scrollable range used, e.g. bar 400, card 200, offset -100 gives 0.5; it
        // drives elevation and drawable interpolation.
        var y = -verticalOffset.toFloat() / (appBarLayout.height - cardView.height).toFloat()

        val objectAnimator: ObjectAnimator
        val objectAnimator2: ObjectAnimator
        val objectAnimator3: ObjectAnimator
        val objectAnimator4: ObjectAnimator
        val objectAnimator5: ObjectAnimator
        if (measuredHeight > 1.0f) {
            objectAnimator = ObjectAnimator.ofFloat(cardView, "scaleX", if (measuredHeight > 1.06f) 1.06f else measuredHeight)
            objectAnimator2 = ObjectAnimator.ofFloat(cardView, "scaleY", if (measuredHeight > 1.06f) 1.06f else measuredHeight)

            // The container shrinks by as much as the card grows, e.g. 2 - 1.03 = 0.97, floored at
            // 0.94 to mirror the card's 1.06 cap.
            var max = 2.0f - measuredHeight
            if (max < 0.94f) {
                max = 0.94f
            }
            objectAnimator3 = ObjectAnimator.ofFloat(container, "scaleX", max)
            objectAnimator4 = ObjectAnimator.ofFloat(container, "scaleY", max)
            objectAnimator5 = ObjectAnimator.ofFloat(cardView, "cardElevation", fragment.maxCardElevation * y)

            // Below the cap the rounded-border drawable is interpolated by 0.9 - y; at full card
            // scale the left-right drawable takes over.
            val drawable: MaterialShapeDrawable? = if (measuredHeight < 1.06f) {
                if (fragment.bgRoundedBorder != null) {
                    val bgRoundedBorder: MaterialShapeDrawable? = fragment.bgRoundedBorder
                    bgRoundedBorder!!.setInterpolation(0.9f - y)
                    bgRoundedBorder
                } else {
                    fragment.bgRoundedBorder
                }
            } else {
                // Near the end of the range y snaps to 1 so the interpolation reaches its final
                // shape.
                if (y > 0.95f) {
                    y = 1.0f
                }
                if (fragment.bgRoundedLeftRight != null) {
                    val bgRoundedLeftRight: MaterialShapeDrawable? = fragment.bgRoundedLeftRight
                    bgRoundedLeftRight?.setInterpolation(y)
                    bgRoundedLeftRight
                } else {
                    fragment.bgRoundedLeftRight
                }
            }

            cardView.background = drawable
        } else {
            objectAnimator = ObjectAnimator.ofFloat(cardView, "scaleX", 1.0f)
            objectAnimator2 = ObjectAnimator.ofFloat(cardView, "scaleY", 1.0f)
            objectAnimator3 = ObjectAnimator.ofFloat(container, "scaleX", 1.0f)
            objectAnimator4 = ObjectAnimator.ofFloat(container, "scaleY", 1.0f)
            objectAnimator5 = ObjectAnimator.ofFloat(cardView, "cardElevation", 0.0f)
            cardView.setBackgroundResource(if (fragment.hasRoundedHeader) R.drawable.bg_detailed_info_team_main_header_radius else R.drawable.bg_detailed_info_team_main_header)
            binding.toolbarContent.headerBackground.setBackgroundResource(fragment.toolbarBackgroundResource())
        }

        // With duration 0 the five animators apply their end values as soon as they start, so the
        // header tracks the offset without lag.
        AnimatorSet().apply {
            playTogether(objectAnimator, objectAnimator2, objectAnimator3, objectAnimator4, objectAnimator5)
            setInterpolator(androidx.interpolator.view.animation.b_2())
            duration = 0L
        }.start()
    }
}
