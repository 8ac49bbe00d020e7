/*
 * Maps each region company code to the settings toolbar icon, with DEFAULT for the plain settings
 * icon.
 */
package common.views.toolbar

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

enum class SettingsIconType(val companyCode: String, @DrawableRes val iconRes: Int) {
    CABA("BC", R.drawable.region_caba),
    PBA("BP", R.drawable.region_pba),
    MDZ("ND", R.drawable.region_mdz),
    DEFAULT("", R.drawable.ic_toolbar_settings);

    companion object {
        // Icon types keyed by their company code
        val iconMap: Map<String, SettingsIconType> by lazy {
            // Built on first access. With associateBy, a repeated code would keep only the last
            // entry.
            entries.associateBy { it.companyCode }
        }
    }
}
