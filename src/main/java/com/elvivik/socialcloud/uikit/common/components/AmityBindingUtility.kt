package com.elvivik.socialcloud.uikit.common.components

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.elvivik.socialcloud.uikit.common.R
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade

/*
 * Binding adapters used by the generated bindings of the ui kits.
 */

private fun baseColor(view: View): Int = ContextCompat.getColor(view.context, R.color.amityColorBase)

/** Text (and hint) colour as shades of the base colour; a null shade leaves that colour. */
fun setTextColor(view: TextView, textShade: AmityColorShade?, hintShade: AmityColorShade?) {
    if (textShade != null) view.setTextColor(textShade.apply(baseColor(view)))
    if (hintShade != null) view.setHintTextColor(hintShade.apply(baseColor(view)))
}

fun setViewBackgroundColor(view: View, color: Int, shade: AmityColorShade?) {
    view.setBackgroundColor((shade ?: AmityColorShade.DEFAULT).apply(color))
}

fun setImageViewTint(view: ImageView, color: Int, shade: AmityColorShade?) {
    view.imageTintList = ColorStateList.valueOf((shade ?: AmityColorShade.DEFAULT).apply(color))
}

/** A round background in the shaded colour behind the image. */
fun setRoundedImageView(view: ImageView, color: Int, shade: AmityColorShade?) {
    view.background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor((shade ?: AmityColorShade.DEFAULT).apply(color))
    }
    view.clipToOutline = true
}

fun setCheckboxSelectorColor(
    view: CompoundButton,
    uncheckedColor: Int,
    uncheckedShade: AmityColorShade?,
    checkedColor: Int,
    checkedShade: AmityColorShade?,
) {
    val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
    val colors = intArrayOf(
        (checkedShade ?: AmityColorShade.DEFAULT).apply(checkedColor),
        (uncheckedShade ?: AmityColorShade.DEFAULT).apply(uncheckedColor),
    )
    val list = ColorStateList(states, colors)
    view.buttonTintList = list
    view.setTextColor(list)
}

/**
 * A rectangle background with rounded corners: one radius for all corners, or one per corner
 * where given; the fill is the colour resource in the given shade.
 */
fun setRoundedCorner(
    view: View,
    roundedCorner: Boolean,
    radius: Float?,
    topLeftRadius: Float?,
    topRightRadius: Float?,
    bottomLeftRadius: Float?,
    bottomRightRadius: Float?,
    backgroundColorRes: Int?,
    borderColorRes: Int?,
    backgroundShade: AmityColorShade?,
) {
    if (!roundedCorner) return
    val context = view.context
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    val all = radius ?: (view.height / 2f)
    val tl = topLeftRadius ?: all
    val tr = topRightRadius ?: all
    val bl = bottomLeftRadius ?: all
    val br = bottomRightRadius ?: all
    drawable.cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
    if (backgroundColorRes != null && backgroundColorRes != 0) {
        val color = ContextCompat.getColor(context, backgroundColorRes)
        drawable.setColor((backgroundShade ?: AmityColorShade.DEFAULT).apply(color))
    }
    if (borderColorRes != null && borderColorRes != 0) {
        drawable.setStroke(1, ContextCompat.getColor(context, borderColorRes))
    }
    view.background = drawable
}

/** Loads the image at the url, showing the placeholder while loading and when there is none. */
fun setImageUrl(view: ImageView, url: String?, placeholder: Drawable?) {
    Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
}

fun setText(view: TextView, text: String?) {
    view.text = text
}

/** Background alpha, 0..255. */
fun setBackgroundAlpha(view: View, alpha: Int) {
    view.background?.mutate()?.alpha = alpha
}

/** Background alpha left by the shade. */
fun setBackgroundAlpha(view: View, shade: AmityColorShade) {
    view.background?.mutate()?.alpha = shade.alpha
}
