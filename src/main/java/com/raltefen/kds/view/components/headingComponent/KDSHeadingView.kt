/*
 * Text view that shows a heading at one of six levels. The constructor reads the level from the
 * first attribute of ComponentAttrs.ATTRS_PRIMARY and records whether XML set a text color. It
 * then applies the matching text appearance. After that it fills in single-line, end ellipsis,
 * start alignment and a theme color, but only where the checks find those values untouched.
 * setHeadingLevel re-applies the style when the level changes, setText copies non-empty text into
 * contentDescription, and the view is always marked as an accessibility heading.
 */
package com.raltefen.kds.view.components.headingComponent

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.kds.view.components.ComponentAttrs

class KDSHeadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var headingLevel: KDSHeadingLevel = KDSHeadingLevel.H1
    private var hasTextColor = false

    init {
        attrs?.let { attributeSet ->
            val array = context.obtainStyledAttributes(attributeSet, ComponentAttrs.ATTRS_PRIMARY)
            try {
                // Values 2 to 6 map to H2 to H6. Value 1, a missing attribute or any other integer
                // (for example 0 or 7) falls back to H1.
                headingLevel = when (array.getInt(0, 1)) {
                    2 -> KDSHeadingLevel.H2
                    3 -> KDSHeadingLevel.H3
                    4 -> KDSHeadingLevel.H4
                    5 -> KDSHeadingLevel.H5
                    6 -> KDSHeadingLevel.H6
                    else -> KDSHeadingLevel.H1
                }
            } finally {
                // Recycling in finally releases the TypedArray even if reading the value throws.
                array.recycle()
            }
            // This reads only whether the XML gave android:textColor, so the theme color fallback
            // below is skipped when it did.
            val colorArray = context.obtainStyledAttributes(attributeSet, intArrayOf(android.R.attr.textColor))
            try {
                hasTextColor = colorArray.hasValue(0)
            } finally {
                colorArray.recycle()
            }
        }

        applyHeadingStyle()

        // Int.MAX_VALUE is the unlimited default, so a maxLines set explicitly in XML is kept.
        if (maxLines == Int.MAX_VALUE) {
            maxLines = 1
        }

        if (ellipsize == null) {
            ellipsize = TextUtils.TruncateAt.END
        }

        // Gravity alignment is the default value, so only that case is replaced with text-start
        // alignment.
        if (textAlignment == TEXT_ALIGNMENT_GRAVITY) {
            textAlignment = TEXT_ALIGNMENT_TEXT_START
        }

        if (!hasTextColor) {
            // The color comes from the theme attribute textGrayEmphasis, resolved against this
            // view's context.
            setTextColor(MaterialColors.getColor(this, R.attr.textGrayEmphasis))
        }

        ViewCompat.setAccessibilityHeading(this, true)
    }

    private fun applyHeadingStyle() {
        val styleRes = when (headingLevel) {
            KDSHeadingLevel.H1 -> R.style.semTypographyHeading1
            KDSHeadingLevel.H2 -> R.style.semTypographyHeading2
            KDSHeadingLevel.H3 -> R.style.semTypographyHeading3
            KDSHeadingLevel.H4 -> R.style.semTypographyHeading4
            KDSHeadingLevel.H5 -> R.style.semTypographyHeading5
            KDSHeadingLevel.H6 -> R.style.semTypographyHeading6
        }
        setTextAppearance(context, styleRes)
    }

    /**
     * The text appearance is re-applied only on an actual change, and the fallbacks in init are
     * not run again.
     */
    fun setHeadingLevel(level: KDSHeadingLevel) {
        if (this.headingLevel != level) {
            this.headingLevel = level
            applyHeadingStyle()
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Null or empty text leaves the previous contentDescription in place.
        text?.takeIf { it.isNotEmpty() }?.let { contentDescription = it }
    }
}
