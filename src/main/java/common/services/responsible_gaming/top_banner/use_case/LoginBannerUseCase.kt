/*
 * Defines the login banner state: LoggedOut, or LoggedIn carrying a label text and a login
 * timestamp.
 */
package common.services.responsible_gaming.top_banner.use_case

import common.helpers.SbCasinoUserHelper

class LoginBannerUseCase (
    private val sbCasinoUserHelper: SbCasinoUserHelper
) {
    sealed class LoginBannerState{
        object LoggedOut: LoginBannerState()
        class LoggedIn(val label: String, val timestamp: Long): LoginBannerState()
    }
}
