/*
 * Describes what a terms section shows: a display title, an HTML content string, and a preset of
 * style resources used by HowToPlayTermsView.bind.
 */
package loyalty.customviews.howtoplay.tc

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

data class HowToPlayTermsOptions(
    val title: UiText,
    val content: String,
    val styleAttributes: StyleAttributes,
) {

    /**
     * The colour entries are theme attribute ids, resolved against the view at bind time. The icon
     * entries are drawable ids. bind treats 0 in titleIcon or contentTextColor as "none".
     */
    enum class StyleAttributes(
        @AttrRes
        val buttonTextColor: Int,
        @AttrRes
        val buttonBackground: Int,
        @DrawableRes
        val titleIcon: Int,
        @DrawableRes
        val toggleIcon: Int,
        @AttrRes
        val contentTextColor: Int,
    ) {
        DEFAULT(
            R.attr.textGrayEmphasis,
            R.attr.bgContainerLowestDefault,
            R.drawable.ic_terms_conditions,
            R.drawable.ic_chevron_down,
            R.attr.textGrayStrong,
        ),
        /**
         * LOYALTY holds the same five values as DEFAULT, so both presets give the same look.
         */
        LOYALTY(
            R.attr.textGrayEmphasis,
            R.attr.bgContainerLowestDefault,
            R.drawable.ic_terms_conditions,
            R.drawable.ic_chevron_down,
            R.attr.textGrayStrong,
        )
    }
}
