package common.network.servererror

import com.selrinix.network.base.response.interceptors.servererror.ServerErrorToggle
import common.helpers.DebugBuildChecker

/**
 * Enables server error handling only in beta builds, as reported by the checker.
 */
class BetaBuildCheck(buildConfigWrapper: DebugBuildChecker) : ServerErrorToggle {
    override val isEnabled = buildConfigWrapper.isBetaBuild()
}
