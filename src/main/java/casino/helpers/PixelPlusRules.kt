package casino.helpers

import common.helpers.LocalConfiguration
import javax.inject.Inject

/**
 * Hidden by default, might be enabled if country configuration allows it.
 */
class PixelPlusRules @Inject constructor(
    private val localConfiguration: LocalConfiguration,
) {

    /**
     * Any missing level of the cached configuration yields false. It is read afresh on each call.
     */
    fun isPixelPlusEnabled(): Boolean = with(localConfiguration) {
        cachedConfiguration?.casinoConfiguration?.pixelPlusConfig?.isEnabled == true
    }
}
