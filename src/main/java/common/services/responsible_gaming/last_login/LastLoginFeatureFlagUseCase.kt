/*
 * Turns the cached territory configuration and the current user into a last-login state. The state
 * is visible, carrying the timestamp, only when the configuration exists, is enabled and the
 * user's last-login time is positive; every other case is hidden.
 */
package common.services.responsible_gaming.last_login

import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager

class LastLoginFeatureFlagUseCase(
    private val localConfiguration: TerritoryManager,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
) {

    fun getLastLoginState(): LastLoginState {
        val config = localConfiguration.cachedConfiguration?.lastLoginConfig
        if (config != null) {
            // A missing user or timestamp becomes 0, so with the config enabled the state is still
            // HiddenState.
            val lastLoginTime = sbCasinoUserHelper.user?.lastLoginTime ?: 0L
            return if (config.enabled && lastLoginTime > 0L) {
                LastLoginState.VisibleState(lastLoginTime)
            } else {
                LastLoginState.HiddenState
            }
        } else return LastLoginState.HiddenState
    }

    sealed class LastLoginState {
        object HiddenState : LastLoginState()
        /**
         * Carries the raw timestamp; formatting is left to the caller.
         */
        class VisibleState(val lastLoginTime: Long) : LastLoginState()
    }
}
