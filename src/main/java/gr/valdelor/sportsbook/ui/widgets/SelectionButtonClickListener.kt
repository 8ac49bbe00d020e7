/*
 * Runs a visual cue when a selection button is clicked, then hands the click to a delegate. When
 * animation is enabled, an activity exists and the betslip is not collapsed, selecting adds a
 * temporary view at the button's screen position. That view moves toward the betslip button
 * container while it resizes to a 56dp circle and fades out. Deselecting instead bounces the
 * betslip view, but only if the betslip already holds legs. The animation is started but not
 * awaited, so the delegate runs right after it begins.
 */
package gr.valdelor.sportsbook.ui.widgets

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.android_utils.getScreenSize
import com.selrinix.utils.collections.hasItems
import common.helpers.AppUtils
import gr.valdelor.sportsbook.ui.BounceRemoveAnimatorListener
import gr.valdelor.sportsbook.ui.CornerRadiusUpdateListener
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Click listener that encapsulates the betslip "add leg" animation and delegates
 * the final click handling to the provided [delegate].
 */
class SelectionButtonClickListener(
    private val selectionButton: SelectionButton,
    private val animationEnabled: Boolean,
    private val delegate: View.OnClickListener
) : View.OnClickListener {

    /**
     * Every click reaches the delegate with the selection button as the source, whatever view was
     * passed in and whether or not an animation started.
     */
    override fun onClick(view: View) {
        // Trigger betslip animation if the flag is enabled and activity is available
        val activity = selectionButton.activity
        if (activity != null && animationEnabled) {
            val betslipHolder = selectionButton.betslipHolder
            val isCollapsedLayout = selectionButton.isCollapsedLayout
            val territoryManager = selectionButton.territoryManager

            // A missing view model or leg list counts as having no legs, so the bounce branch is
            // skipped.
            val isLegalAutoOpenBetslip = betslipHolder.betslipViewModel?.legs?.hasItems() == true
            val isBetslipCollapsed: Boolean

            // A collapsed layout skips the configuration lookup. Otherwise a missing cached
            // configuration or flag counts as not collapsed, so the animation still runs.
            if (isCollapsedLayout) {
                isBetslipCollapsed = true
            } else {
                val commonConfig = territoryManager.fetchCachedConfiguration()
                isBetslipCollapsed =
                    commonConfig?.rewriteConfiguration?.isCollapsedBetslipEnabled == true
            }

            // Read before the delegate is called, so this is the state from before the click is
            // handled: false leads to the moving copy, true to the bounce.
            val wasSelected = selectionButton.isSelected
            val stopPoint: Int

            if (!isBetslipCollapsed) {
                // Non-collapsed layout: a copy of the selection flies to the betslip button when selecting,
                // otherwise the betslip button bounces if it holds legs
                if (!wasSelected) {
                    val newBall = View(selectionButton.context)
                    val params = FrameLayout.LayoutParams(selectionButton.width, selectionButton.height)
                    val coords = IntArray(2)
                    // Screen coordinates are used for both the start point and the target below,
                    // so the travel vector is the difference between the two.
                    selectionButton.getLocationOnScreen(coords)
                    val selectedX = coords[0]
                    val selectedY = coords[1]

                    newBall.x = selectedX.toFloat()
                    newBall.y = selectedY.toFloat()
                    newBall.layoutParams = params

                    val drawable = GradientDrawable()
                    drawable.setColor(MaterialColors.getColor(newBall, R.attr.bgPrimaryDefault))
                    newBall.background = drawable

                    // The copy is attached to the root of the window's view hierarchy rather than
                    // the button's parent, so its path can span the whole screen.
                    val rootView = activity.findViewById<View>(android.R.id.content).rootView as ViewGroup
                    val betslipIcon = rootView.findViewById<ViewGroup>(R.id.fl_betslip_button_container)
                    val stopCoords = IntArray(2)
                    betslipIcon.getLocationOnScreen(stopCoords)
                    val stopX = stopCoords[0]
                    stopPoint = stopCoords[1]

                    // The copy is added before the animators are built; the set's listener
                    // receives this same view and root, along with the activity.
                    rootView.addView(newBall)

                    val xAnimator = ObjectAnimator.ofFloat(newBall, "x", stopX.toFloat())
                    val yAnimator = ObjectAnimator.ofFloat(newBall, "y", stopPoint.toFloat())
                    val alphaAnimator = ObjectAnimator.ofFloat(newBall, "alpha", 0f)

                    val animatorSet = AnimatorSet()
                    val listener = BounceRemoveAnimatorListener(newBall, rootView, activity)
                    animatorSet.addListener(listener)

                    // Height and width each go from the button's size to 56dp together. Each frame
                    // changes the layout params in place, so a new layout is requested every time.
                    val heightAnimator = ValueAnimator.ofInt(selectionButton.height, AppUtils.dpToPx(56))
                    heightAnimator.addUpdateListener { animation ->
                        val `val` = animation.animatedValue as Int
                        newBall.layoutParams.height = `val`
                        newBall.requestLayout()
                    }

                    val widthAnimator = ValueAnimator.ofInt(selectionButton.width, AppUtils.dpToPx(56))
                    widthAnimator.addUpdateListener { animation ->
                        val `val` = animation.animatedValue as Int
                        newBall.layoutParams.width = `val`
                        newBall.requestLayout()
                    }

                    // The radius goes from 8dp to 28dp, which is half of the 56dp end size, so the
                    // copy ends as a circle.
                    val cornerAnimator = ValueAnimator.ofFloat(AppUtils.dpToPx(8).toFloat(), AppUtils.dpToPx(28).toFloat())
                    val ballDrawable = newBall.background as GradientDrawable
                    cornerAnimator.addUpdateListener(CornerRadiusUpdateListener(ballDrawable))

                    // All six animators run in parallel and share the set's single duration and
                    // interpolator.
                    animatorSet.playTogether(xAnimator, yAnimator, alphaAnimator, heightAnimator, widthAnimator, cornerAnimator)

                    val screenSize = activity.getScreenSize()
                    val distance = sqrt(
                        ((selectedX - stopX).toDouble().pow(2.0)
                                + (selectedY - stopPoint).toDouble().pow(2.0))
                    )
                    // Duration scales with travel distance relative to screen height. For example,
                    // a 500px trip on a 2000px-tall screen gives 600 * 500 / 2000 = 150ms. A zero
                    // distance gives 0ms, and toInt drops any fraction.
                    val duration = (600 * distance / screenSize.y).toInt()

                    animatorSet.duration = duration.toLong()
                    animatorSet.interpolator = DecelerateInterpolator()
                    animatorSet.start()
                } else if (isLegalAutoOpenBetslip) {
                    // bounce the betslip button
                    val scaleX = ObjectAnimator.ofFloat(
                        activity.mainComponent.navigation.betslipHost.betslipView,
                        "scaleX",
                        0.8f,
                        1.0f
                    )
                    // The betslip view is scaled from 0.8 back to full size on both axes.
                    val scaleY = ObjectAnimator.ofFloat(
                        activity.mainComponent.navigation.betslipHost.betslipView,
                        "scaleY",
                        0.8f,
                        1.0f
                    )

                    scaleX.duration = 500
                    scaleY.duration = 500

                    val animatorSet = AnimatorSet()
                    animatorSet.play(scaleX).with(scaleY)
                    // The bounce interpolator makes the scale-up rebound before it settles at 1.0
                    // within the 500ms.
                    animatorSet.interpolator = BounceInterpolator()
                    animatorSet.start()
                }
            }
        }

        // Propagate click to consumer / delegate
        delegate.onClick(selectionButton)
    }
}
