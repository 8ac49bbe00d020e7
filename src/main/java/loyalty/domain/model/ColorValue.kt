/*
 * Describes a color as a theme attribute (default bgLayout), a hex string or an empty marker, and
 * resolves each to a color int, using the view only for attributes.
 */
package loyalty.domain.model

import android.view.View
import androidx.annotation.AttrRes
import com.betano.sportsbook.R
import common.enums.getColorFromView
import common.helpers.AppUtils

sealed class ColorValue {
    data class Attribute(@AttrRes val color: Int = R.attr.bgLayout) : ColorValue()
    data class Hex(val value: String) : ColorValue()
    class EmptyColor : ColorValue()

    fun resolveColor(view: View): Int = when (this) {
        is Attribute -> getColorFromView(color, view)
        is Hex -> AppUtils.parseHexColor(value)
        is EmptyColor -> AppUtils.getColor(0)
    }
}
