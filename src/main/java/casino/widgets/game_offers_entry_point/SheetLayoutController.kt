/*
 * Exposes visible and color properties whose setters push the new value to the host fragment's
 * offers widget; nothing happens when that widget is null.
 */
package casino.widgets.game_offers_entry_point

import android.view.View
import casino.fragments.GameEntryPointHolder
import com.betano.sportsbook.R
import common.enums.getColorFromView

class SheetLayoutController(
    val sheet: GameOffersEntryPointBottomSheet,
    val host: GameEntryPointHolder,
) {
    var visible: Boolean = true
        set(value) {
            field = value
            // INVISIBLE rather than GONE, so hidden offers keep their layout space.
            val visibility = if (value) View.VISIBLE else View.INVISIBLE
            host.fragment.offersWidget?.setOffersVisible(visibility)
        }
    /**
     * The initial value comes from the theme's bgLayout attribute and does not run the setter, so
     * the widget is not tinted until color is assigned.
     */
    var color: Int = sheet.binding?.root
        ?.let { getColorFromView(R.attr.bgLayout, it) }
        ?: 0x000000
        set(value) {
            field = value
            host.fragment.offersWidget?.sheet?.setBackgroundTint(value)
        }
}
