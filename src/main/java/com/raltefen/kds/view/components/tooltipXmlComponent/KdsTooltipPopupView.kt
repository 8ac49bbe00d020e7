package com.raltefen.kds.view.components.tooltipXmlComponent

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.StaticLayout
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import com.raltefen.kds.ui.models.KdsTooltipTextAlign
import kotlin.math.ceil

/**
 * The tooltip bubble + caret, laid out in a row/column according to the tooltip orientation.
 * KDS styling: bgTooltipAlt background with textGrayInverted text.
 */
class KdsTooltipPopupView(
    context: Context,
    text: String,
    tooltipOrientation: KdsTooltipOrientation,
    private val hasCaret: Boolean,
    private val widthPx: Int,
    textAlign: KdsTooltipTextAlign?,
) : LinearLayout(context) {

    // Max width is 160dp, converted to px for the screen density.
    private val maxWidthPx: Int = (160 * context.resources.displayMetrics.density).toInt()
    /**
     * The same radius is used for the bubble corners and for the caret clamp inset.
     */
    private val cornerRadiusPx = context.resources.getDimension(
        com.betano.sportsbook.R.dimen.semBorderRadius8,
    )
    /** Inset that keeps a clamped caret clear of the bubble's rounded corners. */
    val caretClampInsetPx =
        cornerRadiusPx.toInt() + ((12 *
            context.resources.displayMetrics.density).toInt() / 2)

    /**
     * This value can change in applyPlacement, while the caret view keeps the orientation it was
     * built with, so a change means building a new caret.
     */
    private var orientation: KdsTooltipOrientation = tooltipOrientation
    private lateinit var caretView: KdsTooltipCaretView

    init {
        with(context) {
            val padding = resources.getDimensionPixelSize(com.betano.sportsbook.R.dimen.semSpacing8)

            // Bubble background and text colors.
            val bgColor = MaterialColors.getColor(this, R.attr.bgTooltipAlt, Color.DKGRAY)
            val textColor = MaterialColors.getColor(this, R.attr.textGrayInverted, Color.WHITE)

            val textView =
                TextView(this).apply {
                    layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    this.text = text
                    this.setTextColor(textColor)
                    setTextAppearance(R.style.semTypographyTinyTextMedium)

                    // Determine the effective line height to calculate max lines
                    val lineHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        lineHeight
                    } else {
                        val fm = paint.fontMetricsInt
                        ((fm.descent - fm.ascent).toFloat() * lineSpacingMultiplier +
                                lineSpacingExtra).toInt()
                    }

                    // Subtract horizontal padding from maxWidthPx, then divide by line height
                    val availableHeight = maxWidthPx -
                            (context.resources.getDimensionPixelSize(R.dimen.semSpacing8) * 2)
                    // Ensure at least 1 line remains visible, prevent 0 or negative line counts
                    maxLines = (availableHeight / lineHeight).coerceAtLeast(1)
                    ellipsize = TextUtils.TruncateAt.END

                    textAlign?.let { align ->
                        gravity = when (align) {
                            KdsTooltipTextAlign.Start -> Gravity.START
                            KdsTooltipTextAlign.Center -> Gravity.CENTER_HORIZONTAL
                            KdsTooltipTextAlign.End -> Gravity.END
                        }
                    }

                    contentDescription = text
                    accessibilityLiveRegion = 1

                    // Measure the text to shrink the bubble to its widest line.
                    val targetTextWidth = widthPx - padding * 2
                    // The text is laid out ahead of time so the bubble can shrink to its widest
                    // line instead of taking the whole widthPx.
                    val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, targetTextWidth)
                        .setMaxLines(this.maxLines) // Reuse the calculated max lines
                        .build()

                    // An empty text gives no lines, so the width falls back to targetTextWidth.
                    val measuredWidth = (0 until layout.lineCount)
                        .map { ceil(layout.getLineRight(it)).toInt() }
                        .maxOrNull()
                        ?.coerceIn(0, targetTextWidth)
                        ?: targetTextWidth

                    // Make sure it doesn't get smaller than the shortest fixed tooltip (semSizing80)
                    val maxStaticWidth = context.resources.getDimensionPixelSize(
                        com.betano.sportsbook.R.dimen.semSizing80
                    )
                    val minimumTextWidth = (maxStaticWidth - (padding * 2)).coerceAtLeast(0)

                    // The width never drops below semSizing80 minus padding, to match the bubble's
                    // minimumWidth.
                    val finalTextWidth = if (measuredWidth < minimumTextWidth) {
                        minimumTextWidth
                    } else {
                        measuredWidth
                    }

                    layoutParams = FrameLayout.LayoutParams(
                        finalTextWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                }

            // Wrap the text in a rounded, padded bubble; the caret is a separate [KdsTooltipCaretView].
            bubbleContainer = FrameLayout(this).apply {
                val cornerRadius = cornerRadiusPx;
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    this.cornerRadius = cornerRadius
                    setColor(bgColor)
                }
                setPadding(padding, padding, padding, padding)
                minimumWidth = resources.getDimensionPixelSize(com.betano.sportsbook.R.dimen.semSizing80) // Set the static min width here
                addView(textView)
            }

            caretView = KdsTooltipCaretView(this, orientation)

            // The popup itself is skipped by accessibility; the text view still announces.
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        // The bubble and caret must exist before layoutChildren adds them.
        layoutChildren()
    }

    /**
     * Declared after init but assigned there; any read before the assignment would throw.
     */
    private lateinit var bubbleContainer: FrameLayout

    /** Applies [placement]: rebuilds the layout if the orientation changed, then offsets the caret. */
    fun applyPlacement(placement: KdsTooltipViewPlacement) {
        val newOrientation = placement.orientation
        val caretOffset = placement.caretCrossOffsetPx
        // A change of orientation needs a new caret and a new child order; otherwise only the
        // offset changes.
        if (newOrientation != orientation) {
            orientation = newOrientation
            removeAllViews()
            caretView = KdsTooltipCaretView(context, orientation)
            layoutChildren()
        }
        // Horizontal clamp shifts the caret along x; vertical clamp shifts it along y.
        when (orientation) {
            KdsTooltipOrientation.Top, KdsTooltipOrientation.Bottom ->
                caretView.translationX = caretOffset.toFloat()
            KdsTooltipOrientation.Left, KdsTooltipOrientation.Right ->
                caretView.translationY = caretOffset.toFloat()
        }
    }

    private fun layoutChildren() {
        val isVertical =
            orientation == KdsTooltipOrientation.Top || orientation == KdsTooltipOrientation.Bottom
        setOrientation(if (isVertical) VERTICAL else HORIZONTAL)
        // Center the children across the layout axis.
        gravity = if (isVertical) Gravity.CENTER_HORIZONTAL else Gravity.CENTER_VERTICAL
        val bubbleParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        ).apply { gravity = Gravity.START }
        // The caret is placed on the side next to the anchor: after the bubble for Top and Left,
        // before it for Bottom and Right.
        when (orientation) {
            KdsTooltipOrientation.Top -> {
                addView(bubbleContainer, bubbleParams)
                if (hasCaret) addView(caretView)
            }
            KdsTooltipOrientation.Bottom -> {
                if (hasCaret) addView(caretView)
                addView(bubbleContainer, bubbleParams)
            }
            KdsTooltipOrientation.Left -> {
                addView(bubbleContainer, bubbleParams)
                if (hasCaret) addView(caretView)
            }
            KdsTooltipOrientation.Right -> {
                if (hasCaret) addView(caretView)
                addView(bubbleContainer, bubbleParams)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // Unconstrained specs are capped: the width at widthPx, the height at the max width.
        val finalWidthSpec = if (widthMode == MeasureSpec.UNSPECIFIED) {
            MeasureSpec.makeMeasureSpec(widthPx, MeasureSpec.AT_MOST)
        } else {
            widthMeasureSpec
        }

        val finalHeightSpec = if (heightMode == MeasureSpec.UNSPECIFIED) {
            MeasureSpec.makeMeasureSpec(maxWidthPx, MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }

        super.onMeasure(finalWidthSpec, finalHeightSpec)
    }
}
