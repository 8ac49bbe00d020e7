/*
 * Maps text styles and custom typeface choices onto the bundled Ubuntu fonts for TextViews.
 * TextStyle carries the style int passed to setTypeface, and CustomTypeFace selects a TextStyle.
 * The apply functions resolve a font resource and set it with that style, and they do nothing when
 * the view is null.
 */
package common.helpers

import android.app.Activity
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.betano.sportsbook.R

object TextUtils {
    enum class TextStyle(val typeFaceStyle: Int) {
        NORMAL(0),
        BOLD(1),
        ITALIC(2),
        BOLD_ITALIC(3);

        companion object {
            /**
             * Built once from the four entries, so getEnum returns null for any int other than 0
             * to 3.
             */
            private val map: Map<Int, TextStyle> = entries.associateBy(TextStyle::typeFaceStyle)
            fun getEnum(typeFaceStyle: Int) = map[typeFaceStyle]
        }
    }

    enum class CustomTypeFace(val textStyle: TextStyle) {
        DEFAULT_NORMAL(TextStyle.NORMAL),
        DEFAULT_BOLD(TextStyle.BOLD),
        DEFAULT_ITALIC(TextStyle.ITALIC),
        DEFAULT_BOLD_ITALIC(TextStyle.BOLD_ITALIC)
    }

    fun loadTypeface(activity: Activity?, customTypeFace: CustomTypeFace): Typeface? =
        when (customTypeFace) {
            CustomTypeFace.DEFAULT_NORMAL -> ResourcesCompat.getFont(activity!!, R.font.ubuntu_regular)
            CustomTypeFace.DEFAULT_BOLD -> ResourcesCompat.getFont(activity!!, R.font.ubuntu_bold)
            CustomTypeFace.DEFAULT_ITALIC -> ResourcesCompat.getFont(activity!!, R.font.ubuntu_regular)
            CustomTypeFace.DEFAULT_BOLD_ITALIC -> ResourcesCompat.getFont(activity!!, R.font.ubuntu_bold_italic)
        }

    fun applyTextStyle(view: TextView?, textStyle: TextStyle) {
        view?.let {
            // Uses the view's current typeface as the base, falling back to ubuntu_sans only when
            // it has none, and lets setTypeface derive the requested style from that base.
            it.setTypeface(it.typeface ?: ResourcesCompat.getFont(it.context, R.font.ubuntu_sans), textStyle.typeFaceStyle)
        }
    }

    fun applyTypeface(view: TextView?, typeface: Typeface) {
        view?.let {
            // Matches by equality against the platform default instances. For example,
            // Typeface.DEFAULT becomes ubuntu_sans with style 0, and Typeface.DEFAULT_BOLD becomes
            // ubuntu_bold with style 1. Any other typeface is set unchanged.
            when (typeface) {
                Typeface.DEFAULT -> applyCustomTypeFace(it, CustomTypeFace.DEFAULT_NORMAL)
                Typeface.DEFAULT_BOLD -> it.setTypeface(
                    ResourcesCompat.getFont(it.context, R.font.ubuntu_bold),
                    CustomTypeFace.DEFAULT_BOLD.textStyle.typeFaceStyle
                )
                else -> {
                    it.typeface = typeface
                }
            }
        }
    }

    fun applyCustomTypeFace(view: TextView?, typeface: CustomTypeFace) {
        view?.let {
            it.setTypeface(ResourcesCompat.getFont(it.context, R.font.ubuntu_sans), typeface.textStyle.typeFaceStyle)
        }
    }
}
