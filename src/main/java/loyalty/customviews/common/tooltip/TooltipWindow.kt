/*
 * Builds a popup tooltip card and places it next to an anchor view. The constructor inflates the
 * card, fills in its text and icon, applies theme colours and measures the content.
 * calculatePosition then picks window coordinates, and applyArrowConstraints moves the arrow onto
 * the card edge and the horizontal spot that face the anchor. showTooltip later passes the stored
 * xOffset and yOffset to showAtLocation. Arrow placement reads the binding, the options and the
 * measured sizes, so the content must be measured and set before any position is worked out.
 */
package loyalty.customviews.common.tooltip

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.core.view.isVisible
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.android_utils.getScreenSize
import com.selrinix.utils.primitives.hasText
import gr.valdelor.sportsbook.databinding.CardFrameBinding
import loyalty.customviews.common.tooltip.TooltipAnchorPosition.CenterToAnchorCenter
import loyalty.customviews.common.tooltip.TooltipAnchorPosition.CenterToAnchorEnd
import loyalty.customviews.common.tooltip.TooltipAnchorPosition.EndToAnchorEnd
import loyalty.customviews.common.tooltip.TooltipAnchorPosition.StartToAnchorStart
import loyalty.customviews.common.tooltip.TooltipAnchorPosition.UndefinedAnchorPosition
import loyalty.customviews.common.tooltip.TooltipArrowPosition.ANCHOR_VIEW_CENTER
import loyalty.customviews.common.tooltip.TooltipArrowPosition.CENTER
import loyalty.customviews.common.tooltip.TooltipVerticalPosition.ABOVE_ANCHOR
import loyalty.customviews.common.tooltip.TooltipVerticalPosition.BELOW_ANCHOR
import loyalty.domain.model.TooltipInfo

internal class TooltipWindow(
    private val anchorView: View,
    tooltipInfo: TooltipInfo,
    private val options: TooltipOptions
) : PopupWindow(anchorView.context) {

    var lastOffset: PopupOffset? = null
    /**
     * Used for the CenterToAnchorEnd shift and, doubled, as the arrow inset for START and END
     * arrow positions.
     */
    private val horizontalMargin = anchorView.context.resources.getDimensionPixelSize(R.dimen.generic_margin_large)
    /**
     * Gap in pixels between the anchor's edge and the tooltip on the side where it is shown.
     */
    private val verticalMargin = anchorView.context.resources.getDimensionPixelSize(R.dimen.generic_margin_large)
    /**
     * Replaced with a no-op lambda by showTooltip.
     */
    private var dismissAction: () -> Unit = {}
    private val binding: CardFrameBinding
    /**
     * Window coordinates handed to showAtLocation. The ANCHOR_VIEW_CENTER arrow calculation also
     * reads xOffset.
     */
    private var xOffset: Int
    private var yOffset: Int
    private val layoutListener: TooltipLayoutListener

    init {
        animationStyle = R.style.LoyaltyTooltipAnimation
        val inflater = LayoutInflater.from(anchorView.context)
        binding = CardFrameBinding.inflate(inflater)
        val contentView = binding.root
        binding.apply {
            tvTitle.text = tooltipInfo.title
            // An icon resource of 0 hides the image view, although setImageResource still runs
            // with that value.
            ivIcon.isVisible = tooltipInfo.icon != 0
            ivIcon.setImageResource(tooltipInfo.icon)
            // The subtitle view is hidden when the subtitle has no text.
            tvSubtitle.isVisible = tooltipInfo.subtitle.hasText()
            tvSubtitle.text = tooltipInfo.subtitle
            // With no anchor alignment the card spans the full screen width with no side margins,
            // and calculatePosition puts it at x = 0.
            if (options.anchorPosition is UndefinedAnchorPosition) {
                lPopupContent.layoutParams.width = anchorView.context.getScreenSize().x
                (lPopupContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    this.marginStart = 0
                    this.marginEnd = 0
                }
            }
        }


        // The transparent background means only the card itself is drawn, not a default popup
        // frame.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true

        // Measuring with UNSPECIFIED gives the card's natural size, which measureContent needs
        // before the window has ever been laid out.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // Theme entries are attributes that MaterialColors resolves against the content view's
        // context.
        options.theme.apply {
            binding.vArrow.setBackgroundResource(arrowIcon)
            binding.cv.setCardBackgroundColor(MaterialColors.getColor(contentView, background))
            binding.tvTitle.setTextColor(MaterialColors.getColor(contentView, textColor))
            binding.tvSubtitle.setTextColor(MaterialColors.getColor(contentView, textColor))
        }

        // This must happen before calculatePosition, because measureContent reads the popup's
        // contentView.
        this.contentView = contentView

        val offset = calculatePosition()
        xOffset = offset.xPosition
        yOffset = offset.yPosition

        val anchorLoc = IntArray(2)
        anchorView.getLocationInWindow(anchorLoc)
        // aboveAnchorY always ends above the anchor's top, and belowAnchorY always ends below its
        // bottom. Comparing the final y with the anchor's top therefore recovers whichever side
        // calculatePosition chose.
        val verticalPosition = if (offset.yPosition < anchorLoc[1]) ABOVE_ANCHOR else BELOW_ANCHOR
        // This runs after calculatePosition, so the arrow ends up constrained for the side the
        // tooltip was actually placed on.
        applyArrowConstraints(this, verticalPosition)

        setOnDismissListener(TooltipDismissListener(this))
        setTouchInterceptor(TooltipTouchListener(this))

        layoutListener = TooltipLayoutListener(this)
    }

    /**
     * Returns window coordinates for the popup's top-left corner, taken from the anchor's
     * rectangle in the window and the measured content size. When it flips to the other side, it
     * also moves the arrow.
     */
    private fun calculatePosition(): PopupOffset {
        val loc = IntArray(2)
        anchorView.getLocationInWindow(loc)
        val anchorRect = Rect(loc[0], loc[1], loc[0] + anchorView.width, loc[1] + anchorView.height)
        val (contentWidth, contentHeight) = measureContent()

        // Example with an anchor spanning 300..350 and content 200 wide: StartToAnchorStart gives
        // 300. EndToAnchorEnd gives 300 - 150 = 150, so both right edges meet at 350.
        // CenterToAnchorCenter gives 325 - 100 = 225.
        val x = when (options.anchorPosition) {
            is StartToAnchorStart -> anchorRect.left
            is EndToAnchorEnd -> anchorRect.left - (contentWidth - anchorView.width)
            is CenterToAnchorCenter -> (anchorRect.left + anchorRect.right) / 2 - contentWidth / 2
            is CenterToAnchorEnd -> anchorRect.right - contentWidth / 2 - horizontalMargin
            is UndefinedAnchorPosition -> 0
        }

        // belowAnchorY places the top of the card under the anchor. aboveAnchorY places the bottom
        // of the card over the anchor, with verticalMargin between them in both cases.
        val belowAnchorY = anchorRect.bottom + verticalMargin
        val aboveAnchorY = anchorRect.top - contentHeight - verticalMargin
        // Switch to the other side of the anchor when the content would leave the screen
        val y = when {
            (contentHeight + anchorRect.bottom) > (anchorView.context.getScreenSize().y - 20) -> {
                // This is checked first, so when the content fits neither below nor above, it
                // still goes above. Example: with a screen height of 2000, an anchor bottom of
                // 1900 and content 200 tall, 2100 > 1980, so the tooltip goes above.
                applyArrowConstraints(this, ABOVE_ANCHOR)
                aboveAnchorY
            }

            // This only applies when the content fits below but would start less than 20 pixels
            // from the top.
            aboveAnchorY < 20 -> {
                applyArrowConstraints(this, BELOW_ANCHOR)
                belowAnchorY
            }

            else -> when (options.verticalPosition) {
                // When both sides fit, the configured vertical position decides.
                BELOW_ANCHOR -> belowAnchorY
                ABOVE_ANCHOR -> aboveAnchorY
            }
        }

        return PopupOffset(x, y)
    }

    /**
     * For UndefinedAnchorPosition the width is the screen width, matching the width forced on the
     * content in init. All other alignments use the measured width. The height is always the
     * measured height.
     */
    private fun measureContent(): Size {
        return when (options.anchorPosition) {
            CenterToAnchorCenter.INSTANCE,
            CenterToAnchorEnd.INSTANCE,
            EndToAnchorEnd.INSTANCE,
            is StartToAnchorStart -> Size(contentView.measuredWidth, contentView.measuredHeight)

            is UndefinedAnchorPosition -> Size(anchorView.context.getScreenSize().x, contentView.measuredHeight)
        }
    }

    companion object {
        /**
         * Shows the popup at the offsets computed during construction, in the window of the anchor
         * view.
         */
        fun showTooltip(tooltip: TooltipWindow) {
            val onUserTouchOutside: () -> Unit = {}
            val anchorView = tooltip.anchorView
            tooltip.dismissAction = onUserTouchOutside
            tooltip.showAtLocation(anchorView, Gravity.NO_GRAVITY, tooltip.xOffset, tooltip.yOffset)
        }

        // Attaches the arrow to the edge facing the anchor and aligns it horizontally
        private fun applyArrowConstraints(
            tooltip: TooltipWindow,
            verticalPosition: TooltipVerticalPosition = tooltip.options.verticalPosition
        ) {
            // When no side is passed, verticalPosition falls back to the side configured in the
            // options.
            val options = tooltip.options
            val arrowPos = options.arrowPosition
            val margin = tooltip.horizontalMargin
            val binding = tooltip.binding
            val content = binding.lPopupContent
            val arrow = binding.vArrow
            when (verticalPosition) {
                // Tying both the arrow's top and bottom to the parent's top centres the arrow on
                // the top edge, so it points up at an anchor above the card.
                BELOW_ANCHOR -> {
                    val params = arrow.layoutParams as ConstraintLayout.LayoutParams
                    ConstraintSet().apply {
                        clone(content)
                        connect(arrow.id, TOP, PARENT_ID, TOP, 0)
                        connect(arrow.id, BOTTOM, PARENT_ID, TOP, 0)
                        applyTo(content)
                    }
                    arrow.layoutParams = params
                }

                // This is the mirror of the case above: the arrow is centred on the bottom edge
                // and points down at an anchor below the card.
                ABOVE_ANCHOR -> {
                    val params = arrow.layoutParams as ConstraintLayout.LayoutParams
                    ConstraintSet().apply {
                        clone(content)
                        connect(arrow.id, TOP, PARENT_ID, BOTTOM, 0)
                        connect(arrow.id, BOTTOM, PARENT_ID, BOTTOM, 0)
                        applyTo(content)
                    }
                    arrow.layoutParams = params
                }
            }

            when (arrowPos) {
                // The arrow is pinned by an end margin only, so START is cleared first.
                ANCHOR_VIEW_CENTER -> {
                    val loc = IntArray(2)
                    tooltip.anchorView.getLocationInWindow(loc)
                    val anchorRect = Rect(
                        loc[0],
                        loc[1],
                        loc[0] + tooltip.anchorView.width,
                        loc[1] + tooltip.anchorView.height
                    )
                    val (contentWidth) = tooltip.measureContent()
                    // The card's right edge is at xOffset + contentWidth. Subtracting the anchor's
                    // centre x and half the arrow width gives the end margin that puts the arrow's
                    // centre over the anchor's centre. Example: xOffset 150, width 200, anchor
                    // centre 325 and arrow 20 give 350 - 325 - 10 = 15. The arrow's laid-out width
                    // is used when it is set, and its measured width otherwise.
                    val x =
                        tooltip.xOffset + contentWidth - (anchorRect.right + anchorRect.left) / 2 - (if (arrow.width > 0) arrow.width else arrow.measuredWidth) / 2
                    val params = arrow.layoutParams as ConstraintLayout.LayoutParams
                    ConstraintSet().apply {
                        clone(content)
                        clear(arrow.id, START)
                        connect(arrow.id, END, PARENT_ID, END, x)
                        applyTo(content)
                    }
                    arrow.layoutParams = params
                }

                // The END constraint is cleared so that only the start margin positions the arrow.
                TooltipArrowPosition.START -> {
                    val params = arrow.layoutParams as ConstraintLayout.LayoutParams
                    ConstraintSet().apply {
                        clone(content)
                        clear(arrow.id, END)
                        connect(arrow.id, START, PARENT_ID, START, margin * 2)
                        applyTo(content)
                    }
                    arrow.layoutParams = params
                }

                TooltipArrowPosition.END -> {
                    val params = arrow.layoutParams as ConstraintLayout.LayoutParams
                    ConstraintSet().apply {
                        clone(content)
                        clear(arrow.id, START)
                        connect(arrow.id, END, PARENT_ID, END, margin * 2)
                        applyTo(content)
                    }
                    arrow.layoutParams = params
                }

                // With both sides tied to the parent and no margin, the arrow is centred
                // horizontally.
                CENTER -> {
                    val params = arrow.layoutParams as ConstraintLayout.LayoutParams
                    ConstraintSet().apply {
                        clone(content)
                        connect(arrow.id, START, PARENT_ID, START, 0)
                        connect(arrow.id, END, PARENT_ID, END, 0)
                        applyTo(content)
                    }
                    arrow.layoutParams = params
                }
            }
        }
    }

    /**
     * Popup top-left corner in window coordinates, as returned by calculatePosition.
     */
    class PopupOffset(val xPosition: Int, val yPosition: Int)
}
