/*
 * Extension helpers that style, animate and fill views. bindInfoMessage builds its subtitle with
 * buildHighlightedText and loads its icon through setImageResourceChecked. Each of the three
 * background helpers replaces the view's background with a new rectangular GradientDrawable.
 * expandWithAnimation grows a view from one pixel to its measured height.
 */
package gr.valdelor.sportsbook.ui.extensions.missions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.color.MaterialColors

import common.enums.getColorFromView
import common.helpers.AppUtils
import common.helpers.extensions.makeVisible

import gr.valdelor.sportsbook.models.missions.ui.InfoMessage
import gr.valdelor.sportsbook.views.OfferInfoMessageView

/**
 * Shows the view, fills it with a color and sets its top and bottom margins. Left and right
 * margins are reset to 0, and margins change only when the params are
 * ConstraintLayout.LayoutParams.
 */
internal fun View.applyBackgroundWithMargins(
    backgroundColor: Int,
    marginTop: Int,
    marginBottom: Int,
) {
    makeVisible()
    setBackgroundColor(backgroundColor)

    val params = layoutParams as? ConstraintLayout.LayoutParams
    params?.setMargins(
        0,
        marginTop,
        0,
        marginBottom
    )

    // Reassigning layoutParams makes the view lay out again with the edited margins.
    if (params != null) layoutParams = params
}

/**
 * Requires a View parent, because the parent's width sets the measure width; a null parent makes
 * the cast throw. extraAnim receives every interpolated time so callers can animate other views in
 * step.
 */
internal fun View.expandWithAnimation(
    duration: Long,
    extraAnim: (interpolatedTime: Float) -> Unit
) {
    // Measures at the parent's exact width with unlimited height to get the full content height
    // before the view is shown.
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = measuredHeight

    // Starts at 1 pixel so the view appears collapsed when it is made visible.
    layoutParams.height = 1
    visibility = View.VISIBLE

    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // With targetHeight 300 and interpolatedTime 0.5 the height is 150. A frame that
            // rounds to 0 is clamped to 1, and the last frame switches to WRAP_CONTENT so later
            // content changes still resize the view.
            val newHeight = (targetHeight * interpolatedTime).toInt()
            layoutParams.height =
                if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else if (newHeight != 0) newHeight else 1
            requestLayout()
            extraAnim(interpolatedTime)
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    animation.duration = duration
    startAnimation(animation)
}

/**
 * Makes the first occurrence of each of [formatArgs] in [wholeString] bold and,
 * if [colorAttribute] is given, colors it with that attribute:
 * - Case-sensitive matching
 * - Only first occurrence per token
 */
internal fun Context.buildHighlightedText(
    view: View,
    wholeString: String,
    formatArgs: List<String>,
    colorAttribute: Int? = null
): SpannableString {
    val spannableText = SpannableString(wholeString)

    // Each token is searched in the unmodified string, so earlier spans never shift indexes, and
    // an empty token matches at index 0 with a zero-length span. For "Win 10 points" and token
    // "10", the span covers indexes 4 to 6.
    formatArgs.forEach { text ->
        val descriptionIndex = wholeString.indexOf(text)
        if (descriptionIndex >= 0) {
            spannableText.setSpan(
                StyleSpan(Typeface.BOLD),
                descriptionIndex,
                descriptionIndex + text.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            colorAttribute?.let {
                spannableText.setSpan(
                    ForegroundColorSpan(getColorFromView(it, view)),
                    descriptionIndex,
                    descriptionIndex + text.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
    }

    return spannableText
}

/**
 * A hidden message only sets GONE and leaves the previous title, subtitle and icon in the bound
 * views.
 */
internal fun OfferInfoMessageView.bindInfoMessage(message: InfoMessage) {
    visibility = if (message.isVisible) View.VISIBLE else View.GONE

    if (message.isVisible) {
        val messageTitle = message.title
        val highlightedText = context?.buildHighlightedText(
            view = this,
            wholeString = message.text.text,
            formatArgs = message.text.formatArgs,
            colorAttribute = R.attr.textGrayEmphasis
        )
        val messageType = message.type

        with(binding) {
            // Each child is hidden when it has no content: an empty title, a null or empty
            // subtitle, or a type without an icon.
            titleText.visibility = if (messageTitle.isNotEmpty()) View.VISIBLE else View.GONE
            subtitleText.visibility = if (highlightedText.isNullOrEmpty()) View.GONE else View.VISIBLE
            iconImage.visibility = if (messageType.iconResId == null) View.GONE else View.VISIBLE

            titleText.text = messageTitle
            subtitleText.text = highlightedText

            messageType.iconResId?.let {
                iconImage.setImageResourceChecked(it)
                iconImage.imageTintList = ColorStateList.valueOf(
                    MaterialColors.getColor(
                        iconImage,
                        messageType.iconTint
                    )
                )
            }
        }
    }
}

internal fun AppCompatImageView.setImageResourceChecked(
    @DrawableRes resId: Int,
) {
    // This is where FullStory hooks the call
    if (this is ImageView) {
        FS.Resources_setImageResource(this, resId)
    } else {
        setImageResource(resId)
    }
}

/**
 * Two equal gradient colors give a solid fill. cornerRadii holds an x and a y radius for each
 * corner, in the order top-left, top-right, bottom-right, bottom-left.
 */
internal fun View.setPerCornerGradientBackground(
    color: Int,
    cornerTopLeftRadius: Float,
    cornerTopRightRadius: Float,
    cornerBottomRightRadius: Float,
    cornerBottomLeftRadius: Float
) {
    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(color, color)
    ).apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadii = floatArrayOf(
            cornerTopLeftRadius, cornerTopLeftRadius,
            cornerTopRightRadius, cornerTopRightRadius,
            cornerBottomRightRadius, cornerBottomRightRadius,
            cornerBottomLeftRadius, cornerBottomLeftRadius
        )
    }

    background = gradientDrawable
}


/**
 * Blends colorTop into colorBottom from top to bottom. Both top corners use topCornersRadius and
 * both bottom corners use bottomCornersRadius.
 */
internal fun View.setGradientBackground(
    colorTop: Int,
    colorBottom: Int,
    topCornersRadius: Float,
    bottomCornersRadius: Float
) {
    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(colorTop, colorBottom)
    ).apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadii = floatArrayOf(
            topCornersRadius, topCornersRadius,
            topCornersRadius, topCornersRadius,
            bottomCornersRadius, bottomCornersRadius,
            bottomCornersRadius, bottomCornersRadius
        )
    }
    background = gradientDrawable
}

internal fun View.setStrokedBackground(
    color: Int,
    strokeColor: Int,
    cornerRadius: Float
) {
    // The stroke width is the generic_stroke_small dimension truncated to whole pixels, so 1.5
    // becomes 1.
    val width = AppUtils.getDimension2(R.dimen.generic_stroke_small).toInt()

    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(color, color)
    ).apply {
        shape = GradientDrawable.RECTANGLE
        setStroke(width, strokeColor)

        cornerRadii = floatArrayOf(
            cornerRadius, cornerRadius,
            cornerRadius, cornerRadius,
            cornerRadius, cornerRadius,
            cornerRadius, cornerRadius
        )
    }
    background = gradientDrawable
}
