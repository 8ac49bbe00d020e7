/*
 * Builds a screen-wide PopupWindow holding an onboarding bubble. The init block inflates the
 * bubble frame and the step body, wires the buttons, measures the content and works out the
 * on-screen position once. computeVerticalPosition places the bubble above or below the anchor,
 * flipping sides when it would come within 20 px of a screen edge, and shows the arrow on the
 * matching side, centred on the anchor. showPopup must be called after construction: it shows the
 * window at the stored position and then adds a dim behind it by editing the attached window's
 * layout params.
 */
package tutorials

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.android_utils.getDimenPixelSize
import com.selrinix.android_utils.getScreenSize
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import gr.valdelor.sportsbook.databinding.TutorialBubbleBinding
import gr.valdelor.sportsbook.databinding.TutorialBubbleMyLiveOnboardingBinding

/**
 * Half of this value is subtracted from the arrow's x; at 0 the arrow stays centred on the anchor.
 */
private const val ARROW_HORIZONTAL_OFFSET = 0
/**
 * Fraction of dimming behind the popup; showPopup skips dimming when it is 0 or less.
 */
private const val DIM_AMOUNT = 0.3f
/**
 * Pixel margin from the top and bottom screen edges that decides when the bubble flips to the
 * other side.
 */
private const val PADDING_FROM_TOP_AND_BOTTOM = 20

/** A dimmed [PopupWindow] showing a tutorial bubble with an arrow pointing at the anchor view. */
class TutorialBubblePopup(
    context: Context,
    tooltipGravity: TutorialBubbleGravity,
    bubbleType: MyLiveOnboarding,
    private val anchorView: View,
    onDismiss: () -> Unit,
    @StyleRes animationStyle: Int,
    bubbleElevation: TutorialBubbleElevationEnum?
) : PopupWindow(context) {
    private val offset = Rect()
    private val binding: TutorialBubbleBinding?
    private var anchorLocation = IntArray(2)
    /**
     * Screen y handed to showAtLocation, computed once from the anchor's location at construction.
     */
    private val verticalPosition: Int
    /**
     * width equals the screen width, so this is always 0: for a 1080 px screen, (1080 - 1080) / 2
     * = 0.
     */
    private val centeredX: Int

    init {
        setAnimationStyle(animationStyle)
        val inflater = LayoutInflater.from(context)
        val bubbleBinding = TutorialBubbleBinding.inflate(inflater)
        binding = bubbleBinding

        // Onboarding step content placed inside the bubble body
        val section = bubbleType.section
        val bodyBinding = TutorialBubbleMyLiveOnboardingBinding.inflate(inflater)
        val bodyContext = bodyBinding.root.context
        // The title is cleared when the section has no headline resource.
        bodyBinding.tvTitle.text = section.headlineStringRes?.let { bodyContext.getString(it) }
        // Content is hidden when there is no content resource, as in step 2.
        bodyBinding.tvContent.isVisible = section.contentStringRes != null
        section.contentStringRes?.let { bodyBinding.tvContent.text = bodyContext.getString(it) }
        bodyBinding.tvPage.text = section.pageNumberText
        bodyBinding.btnNext.text = bodyContext.getString(section.nextActionStringRes)
        bodyBinding.btnPrevious.isEnabled = section.previousButtonIsEnabled
        // A disabled Previous button is drawn half transparent.
        bodyBinding.btnPrevious.alpha = if (section.previousButtonIsEnabled) 1f else 0.5f
        // Handlers receive this popup so they can dismiss or replace it.
        bodyBinding.btnNext.setOnSafeClickListener { section.onNextButtonClick(this@TutorialBubblePopup) }
        bodyBinding.btnPrevious.setOnSafeClickListener { section.onPreviousButtonClick?.invoke(this@TutorialBubblePopup) }
        bubbleBinding.tutorialBodyContainer.addView(bodyBinding.root)

        // Read once here and reused by computeArrowX; the values are only meaningful once the
        // anchor is laid out.
        anchorView.getLocationOnScreen(anchorLocation)
        val anchorY = anchorLocation[1]
        // A screen-wide popup shown at x 0 lets the arrow margin use the anchor's screen x
        // directly.
        width = anchorView.context.getScreenSize().x
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
        // Measuring before showing gives the content height for placement and the arrow width for
        // computeArrowX. Width is exact at screen width and height is unbounded.
        binding?.root?.measure(
            View.MeasureSpec.makeMeasureSpec(anchorView.context.getScreenSize().x, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Must be set before computeVerticalPosition, which reads the measured size from
        // contentView.
        contentView = binding?.root
        centeredX = (anchorView.context.getScreenSize().x - width) / 2
        verticalPosition = computeVerticalPosition(tooltipGravity, anchorY)
        setOnDismissListener { onDismiss.invoke() }
        // Touches outside the bubble dismiss it; touches inside reach the bubble as usual
        setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                dismiss()
                true
            } else {
                false
            }
        }
        // Both arrows get the same tint because either one may be the visible arrow.
        val tipColor = MaterialColors.getColor(anchorView, R.attr.fgPointerAlt)
        bubbleBinding.aboveArrowIcon.imageTintList = ColorStateList.valueOf(tipColor)
        bubbleBinding.belowArrowIcon.imageTintList = ColorStateList.valueOf(tipColor)
        bubbleBinding.tutorialBodyContainer.setBackgroundResource(R.drawable.bg_rounded_absolute_white_edges_filled)
        // With no elevation setting, the layout's own padding and elevation stay.
        if (bubbleElevation != null) {
            val context = binding?.root?.context
            val tutorialHolder = bubbleBinding.tutorialBubbleContainer
            if (context != null) {
                // Padding goes on the outer bubble container, while elevation goes on the inner
                // body, converted from the dimension to pixels.
                bubbleElevation.setPaddings.invoke(tutorialHolder)
                bubbleBinding.tutorialBodyContainer.elevation =
                    getDimenPixelSize(bubbleElevation.elevation, context).toFloat()
            }
        }
    }

    /**
     * Returns the popup's top y in screen coordinates and, as a side effect, picks which arrow is
     * visible.
     */
    private fun computeVerticalPosition(gravity: TutorialBubbleGravity, anchorY: Int): Int {
        val popupSize = Size(contentView.measuredWidth, contentView.measuredHeight)
        return when (gravity) {
            // Example: anchorY 100 and popup height 300 give aboveY -200, which is below 20, so
            // the bubble flips below to 100 + anchor height.
            TutorialBubbleGravity.ABOVE_ANCHOR -> {
                val y = anchorY + anchorView.height
                val aboveY = anchorY - popupSize.height
                if (aboveY < PADDING_FROM_TOP_AND_BOTTOM) {
                    alignBelowArrow()
                    y
                } else {
                    alignAboveArrow()
                    aboveY
                }
            }
            // Example: screen height 2000, anchorY 1600, anchor height 100, popup 400: 1700 + 400
            // = 2100 > 1980, so it flips above to 1200.
            TutorialBubbleGravity.BELOW_ANCHOR -> {
                val y = anchorY + anchorView.height
                if (y + popupSize.height > anchorView.context.getScreenSize().y - PADDING_FROM_TOP_AND_BOTTOM) {
                    alignAboveArrow()
                    anchorY - popupSize.height
                } else {
                    alignBelowArrow()
                    y
                }
            }
        }
    }

    /**
     * Used when the bubble sits above the anchor: the bottom arrow points down at it and the top
     * arrow is hidden. Reassigning the params applies the new margin.
     */
    private fun alignAboveArrow() {
        (binding?.belowArrowIcon?.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.also { it.setMargins(computeArrowX(), 0, 0, 0) }
            ?.also { binding?.belowArrowIcon?.layoutParams = it }
        binding?.belowArrowIcon?.makeVisible()
        binding?.aboveArrowIcon?.makeGone()
    }

    /**
     * Used when the bubble sits below the anchor: the top arrow points up at it and the bottom
     * arrow is hidden.
     */
    private fun alignBelowArrow() {
        (binding?.aboveArrowIcon?.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.also { it.setMargins(computeArrowX(), 0, 0, 0) }
            ?.also { binding?.aboveArrowIcon?.layoutParams = it }
        binding?.aboveArrowIcon?.makeVisible()
        binding?.belowArrowIcon?.makeGone()
    }

    /**
     * Anchor centre minus half the arrow width, in screen x. Both arrows use the top arrow's
     * measured width. Example: left 200, width 100, arrow 24 gives 200 + 50 - 12 - 0 = 238.
     */
    private fun computeArrowX(): Int =
        anchorLocation[0] +
                anchorView.width / 2 -
                (binding?.aboveArrowIcon?.measuredWidth ?: 0) / 2 -
                ARROW_HORIZONTAL_OFFSET / 2

    companion object {
        fun showPopup(popup: TutorialBubblePopup) {
            // With NO_GRAVITY, x and y are taken from the screen's top-left.
            popup.showAtLocation(popup.anchorView, Gravity.NO_GRAVITY, popup.centeredX, popup.verticalPosition)
            if (DIM_AMOUNT <= 0f) return
            // Each early return leaves the popup shown but without dimming.
            val contentView = popup.contentView ?: return
            // The window's layout params only exist once it is attached, so this must follow
            // showAtLocation.
            val popupRoot = contentView.rootView ?: return
            val lp = popupRoot.layoutParams as? WindowManager.LayoutParams ?: return
            val wm = popupRoot.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return

            // The dim flag is added to the existing flags, and updateViewLayout applies the change
            // to the live window.
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            lp.dimAmount = DIM_AMOUNT
            wm.updateViewLayout(popupRoot, lp)
        }
    }
}
