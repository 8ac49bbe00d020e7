/*
 * Defines tooltip color schemes. Each one pairs an arrow drawable with theme attributes for the
 * background and text color, and those attributes must be resolved against a theme before use.
 */
package loyalty.customviews.common.tooltip

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

enum class TooltipTheme(
    @DrawableRes val arrowIcon: Int,
    @AttrRes val background: Int,
    @AttrRes val textColor: Int
) {
    CLOUD_BURST(
        R.drawable.ic_tooltip_arrow_cloud_burst,
        R.attr.bgTooltip,
        R.attr.textGrayEmphasis
    ),
    Alt(
        R.drawable.ic_tooltip_arrow_alt,
        R.attr.bgTooltipAlt,
        R.attr.textGrayInverted
    )
}
