/*
 * Drives the floating betslip bubble: it looks up its child views once from the parent layout,
 * shows or hides a count badge with a bounce-in animation, and switches between a plain bubble and
 * a wider one that also shows a bet-builder title and odds. showBadge feeds
 * showBadgeWithAnimation, which ends in setMessage. showOdds sets the odds, loader and image
 * visibility, partly through updateFinalOdds, then calls animateExpansion. The isExpanded flag is
 * shared state that animateExpansion reads and flips, and registered callbacks are told the new
 * expanded state when that animation ends.
 */
package common.views.betslipbubble

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import com.betano.sportsbook.R

import common.helpers.AnimationStartEndListener
import common.helpers.AppUtils
import common.helpers.LocalConfiguration
import common.helpers.extensions.getDimensionFromResource
import common.views.common.ListenerRegistry

import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetSelectionState
import gr.valdelor.sportsbook.listeners.BetslipTouchListener

import BranoLio.ui.SerializerHelpers

import java.util.Locale

class BetslipBubbleView(
    private val parentView: View,
    listener: BetslipTouchListener?,
    private val localConfiguration: LocalConfiguration
) : ListenerRegistry<BetslipBubbleView2.BetslipBubbleCallbacks, Void>(), BetslipBubbleView2 {

    /**
     * Every other view is looked up inside this root, so the parent layout must contain all these
     * ids when the object is built.
     */
    private val rootView: View = parentView.findViewById(R.id.fl_betslip_button_container)
    private val betSlipCount: TextView = rootView.findViewById(R.id.tv_betslip_badge)
    private val betslipFab: View = rootView.findViewById(R.id.fab_betslip)
    private val betslipFinalOdd: TextView = rootView.findViewById(R.id.tv_betslip_final_odds)
    private val comboTitle: TextView = rootView.findViewById(R.id.tv_combo_title_text)
    private val betslipLastMatchComboOdd: TextView = rootView.findViewById(R.id.tv_bet_builder_odds)
    private val matchComboExtended: ViewGroup = rootView.findViewById(R.id.cv_mc_extended)
    private val matchComboExtendedHolder: ViewGroup = rootView.findViewById(R.id.fl_mc_extended_holder)
    private val fabHolder: ViewGroup = rootView.findViewById(R.id.fl_fab_holder)
    private val betslipImage: View = rootView.findViewById(R.id.iv_betslip)
    private val loaderFab: View = rootView.findViewById(R.id.pb_betslip)
    private val loaderMc: View = rootView.findViewById(R.id.pb_betslip_mc)

    var isExpanded: Boolean = false
    /**
     * Only changes the target x position in animateExpansion.
     */
    var isCompactMode: Boolean = false

    /**
     * Looked up on the first setFlexBetState call rather than at construction.
     */
    private val flexBetIndicator: View by lazy {
        getView().findViewById<View>(R.id.flex_bet_indicator)
    }

    /**
     * Read once at construction; bubbleWidth is the horizontal shift, and the two padded widths
     * are the start and end widths of fabHolder.
     */
    private val bubbleWidth: Float = getDimensionFromResource(R.dimen.betslip_bubble, parentView)
    private val bubbleWidthWithPadding: Float = getDimensionFromResource(R.dimen.betslip_bubble_with_padding_legacy, parentView)
    private val bubbleWidthExtendedWithPadding: Float = getDimensionFromResource(R.dimen.betslip_bubble_extended_with_padding_legacy, parentView)

    init {
        getView().setOnTouchListener(listener)
        // The side listener hides the whole bubble, not just the count.
        listener?.sideListener = { setBubbleCount(View.GONE) }
        // The holders are made non-clickable and non-focusable so they do not take taps
        // themselves.
        fabHolder.isClickable = false
        fabHolder.isFocusable = false
        matchComboExtendedHolder.isClickable = false
        matchComboExtendedHolder.isFocusable = false
    }

    override fun setFlexBetState(state: FlexBetSelectionState?) {
        // Only a Success legs state shows the indicator; null or any other state hides it.
        flexBetIndicator.visibility =
            if (state is FlexBetSelectionState.FlexBetLegsState.Success) View.VISIBLE else View.GONE
    }

    override fun getView(): View = rootView

    override fun getBubbleView(): View = fabHolder

    override fun setBubbleCount(visibility: Int) {
        // Despite the name, this sets the visibility of the whole bubble.
        getView().visibility = visibility
    }

    override fun setMessage(count: String) {
        // A blank or whitespace-only count hides the bubble and leaves the old text in place.
        if (!count.isBlank()) {
            getView().visibility = View.VISIBLE
            betSlipCount.text = count
        } else {
            getView().visibility = View.GONE
        }
    }

    /**
     * With ignore set the call is a no-op. A positive oddCount wins over badgeCount; otherwise
     * a null or zero badgeCount hides the bubble.
     */
    override fun showBadge(oddCount: Int, badgeCount: Int?, ignore: Boolean) {
        if (ignore) {
            return
        }
        // Example: oddCount 3 with badgeCount null shows "3"; oddCount 0 with badgeCount 2 shows
        // "2".
        if (oddCount > 0) {
            showBadgeWithAnimation(oddCount, badgeCount)
        } else {
            if (badgeCount == null || badgeCount == 0) {
                setMessage("")
            } else {
                showBadgeWithAnimation(badgeCount, badgeCount)
            }
        }
    }

    override fun showOdds(multipleOdds: String, selectedCount: Int, lastMatchComboOdds: String, comboCount: Int, ignore: Boolean) {
        // Blank combo odds mean the collapsed bubble; with ignore set, the fab loader replaces
        // both the odds and the image.
        if (lastMatchComboOdds.isBlank()) {
            if (ignore) {
                betslipFinalOdd.visibility = View.GONE
                betslipImage.visibility = View.GONE
                loaderFab.visibility = View.VISIBLE
            } else {
                loaderFab.visibility = View.GONE
                updateFinalOdds(selectedCount, multipleOdds, false)
            }
            animateExpansion(false)
        } else {
            betslipLastMatchComboOdd.text = lastMatchComboOdds
            // The title uses the cached configuration's short name when there is one, else a
            // string resource, formatted together with comboCount.
            val betBuilderTitle = comboTitle.resources.run {
                val betBuilder = localConfiguration.getCachedConfiguration()?.betBuilderConfiguration?.shortName
                    ?: getString(R.string.bet_builder___short_bubble_title)
                getString(R.string.betslip___bubble_tile_with_args, betBuilder, comboCount)
            }
            comboTitle.text = betBuilderTitle
            if (ignore) {
                // Empty odds make updateFinalOdds show the image; the branches below then override
                // visibility.
                updateFinalOdds(selectedCount, "", true)
                // With more than one selection, the combo odds stay visible in grey while the fab
                // loader replaces the final odds and image.
                if (selectedCount > 1) {
                    SerializerHelpers.applyThemeTextColor(betslipLastMatchComboOdd, "view", betslipLastMatchComboOdd, R.attr.textAbsoluteGray)
                    betslipLastMatchComboOdd.visibility = View.VISIBLE
                    loaderFab.visibility = View.VISIBLE
                    loaderMc.visibility = View.GONE
                    betslipFinalOdd.visibility = View.GONE
                    betslipImage.visibility = View.GONE
                } else {
                    // With one selection or none, only the combo loader is visible.
                    loaderFab.visibility = View.GONE
                    loaderMc.visibility = View.VISIBLE
                    betslipLastMatchComboOdd.visibility = View.GONE
                    betslipFinalOdd.visibility = View.GONE
                }
            } else {
                SerializerHelpers.applyThemeTextColor(betslipLastMatchComboOdd, "view", betslipLastMatchComboOdd, R.attr.textAbsoluteWhite)
                // The combo odds show only when comboCount is above one.
                betslipLastMatchComboOdd.visibility = if (comboCount > 1) View.VISIBLE else View.GONE
                loaderFab.visibility = View.GONE
                loaderMc.visibility = View.GONE
                updateFinalOdds(selectedCount, multipleOdds, true)
            }
            animateExpansion(true)
        }
    }

    fun animateExpansion(expand: Boolean) {
        // No-op when already in the requested state. The flag is flipped before the animation
        // runs, so a call for the opposite state during an animation starts a new one at once.
        if ((expand && this.isExpanded) || (!expand && !this.isExpanded)) {
            return
        }
        val currentXposition = getView().x
        val animationDuration = 350L
        this.isExpanded = expand
        val set = AnimatorSet()
        // Expanding grows fabHolder from the padded width to the extended padded width; collapsing
        // runs the reverse.
        val startWidth = if (expand) bubbleWidthWithPadding else bubbleWidthExtendedWithPadding
        val endWidth = if (expand) bubbleWidthExtendedWithPadding else bubbleWidthWithPadding
        val anim = ValueAnimator.ofFloat(startWidth, endWidth)
        // Each frame writes the new width and reassigns the layout params so the change takes
        // effect.
        anim.addUpdateListener { valueAnimator ->
            with(fabHolder.layoutParams as FrameLayout.LayoutParams) {
                width = (valueAnimator.animatedValue as Float).toInt()
                fabHolder.layoutParams = this
            }
        }
        val afterScaleX = if (expand) 1f else 0f
        val beforeScaleX = if (expand) 0f else 1f
        val scaleAnimation = ObjectAnimator.ofFloat(matchComboExtended, "scaleX", beforeScaleX, afterScaleX)
        //If in compact mode keep the bubble at closer to the left hand edge of the screen
        val xPosition = if (isCompactMode) AppUtils.dpToPx(10).toFloat() else {
            if (expand) {
                // Example: with x at 500 and bubbleWidth 56, expanding moves to 444 and collapsing
                // from 444 returns to 500.
                currentXposition - bubbleWidth
            } else {
                currentXposition + bubbleWidth
            }
        }
        val translationX = ObjectAnimator.ofFloat(getView(), "translationX", currentXposition, xPosition)
        // The scale pivot sits at the padded bubble width, so the extended panel grows and shrinks
        // about that point.
        matchComboExtended.pivotX = bubbleWidthWithPadding
        set.duration = animationDuration
        set.playTogether(anim, translationX, scaleAnimation)
        set.interpolator = DecelerateInterpolator()
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Callbacks receive the requested state once the set ends, not when it starts.
            override fun onAnimationEnd(animation: Animator) {
                for (callback in listeners) {
                    callback.onVisibilityChanged(expand)
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        set.start()
    }

    /**
     * Here ignore marks the combo case. Example: non-blank odds with selectedCount 1 and ignore
     * true shows the image; with selectedCount 2 it shows the odds.
     */
    fun updateFinalOdds(selectedCount: Int, lastMatchComboOdd: String, ignore: Boolean) {
        betslipFinalOdd.text = lastMatchComboOdd
        if (lastMatchComboOdd.isNotBlank() && (selectedCount >= 2 || !ignore)) {
            betslipFinalOdd.visibility = View.VISIBLE
            betslipImage.visibility = View.GONE
        } else {
            betslipFinalOdd.visibility = View.GONE
            betslipImage.visibility = View.VISIBLE
        }
    }

    fun showBadgeWithAnimation(oddCount: Int, badgeCount: Int?) {
        // Only a hidden bubble gets the bounce-in; a visible one just has its text updated.
        val isAlreadyAdded = getView().visibility == View.VISIBLE
        if (!isAlreadyAdded) {
            // Show animation
            val listener = AnimationStartEndListener(
                { getView().visibility = View.VISIBLE },
                {
                    // The first lambda makes the bubble visible; this one does so again only for a
                    // positive badgeCount.
                    if (badgeCount != null && badgeCount > 0) {
                        getView().visibility = View.VISIBLE
                    }
                }
            )

            val transitionDuration = 500
            val hideShowAnimatorSet = AnimatorSet()
            val scaleX = ObjectAnimator.ofFloat(getView(), "scaleX", 0f, 1f).apply { duration = transitionDuration.toLong() }
            val scaleY = ObjectAnimator.ofFloat(getView(), "scaleY", 0f, 1f).apply { duration = transitionDuration.toLong() }
            // Alpha reaches full opacity in 250 ms while the scale runs the full 500 ms.
            val alpHa = ObjectAnimator.ofFloat(getView(), "alpha", 0f, 1f).apply { duration = (transitionDuration / 2).toLong() }
            hideShowAnimatorSet.play(scaleX).with(scaleY).with(alpHa)
            hideShowAnimatorSet.addListener(listener)
            hideShowAnimatorSet.interpolator = BounceInterpolator()
            hideShowAnimatorSet.start()
        }
        //count
        val locale = Locale.getDefault()
        // Formatted with the default locale, so the digits follow the device locale.
        val oddCountPhrase = String.format(locale, "%d", oddCount)
        // Runs straight away, not after the animation, so the count is set as the bubble scales
        // in.
        setMessage(oddCountPhrase)
    }
}
