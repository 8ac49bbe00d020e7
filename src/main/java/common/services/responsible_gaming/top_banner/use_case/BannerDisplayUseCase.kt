/*
 * Defines the two display states of a banner, Hidden or Shown, beside the configuration and user
 * helpers the use case is built with.
 */
package common.services.responsible_gaming.top_banner.use_case

import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper

class BannerDisplayUseCase(
    private val localConfiguration: LocalConfiguration,
    private val sbCasinoUserHelper: SbCasinoUserHelper
) {
    sealed class BannerDisplayState {
        object Hidden : BannerDisplayState()
        object Shown : BannerDisplayState()
    }
}
