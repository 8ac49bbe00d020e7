package casino.helpers

import android.view.ViewGroup
import com.selrinix.casino.ui.port.BooleanToggle
import common.helpers.AppUtils
import common.helpers.TerritoryManager
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import javax.inject.Inject

class GameTileRules @Inject constructor(
    private val localConfiguration: TerritoryManager,
    pixelPlusRules: PixelPlusRules
) : BooleanToggle {

    /**
     * Read once at construction; later config changes do not change isEnabled.
     */
    val isPixelPlusEnabled: Boolean = pixelPlusRules.isPixelPlusEnabled()

    override fun isEnabled(): Boolean = isPixelPlusEnabled

    override fun toggle(allowed: Boolean): Boolean {
        // Reads the game info config on every call, separately from the flag captured at
        // construction.
        val isPixelPlusEnabled = localConfiguration.cachedConfiguration?.casinoConfiguration?.gameInfoConfig?.isEnabled == true
        // All three must hold, so tablets never get the icon whatever the config.
        return isPixelPlusEnabled && allowed && AppUtils.isTablet().not()
    }

    /**
     * Hidden by default, might be enabled if a combination of country configuration + game details response allows it.
     *
     * The game info icon is shown if the game info config is enabled, the game details allow it and the device is not a tablet.
     */
    fun updateInfoIconVisibility(infoIconViewGroup: ViewGroup, gameInfoAllowed: Boolean) {
        if (toggle(gameInfoAllowed)) {
            infoIconViewGroup.makeVisible()
        } else {
            infoIconViewGroup.makeGone()
        }
    }
}
