/*
 * Enables its toggleable rule only on beta builds, reading the flag once at construction and
 * caching it.
 */
package common.network.servererror

import com.selrinix.network.base.response.interceptors.servererror.ToggleableRule
import common.helpers.DebugBuildChecker

class BetaBuildCheck(buildConfigWrapper: DebugBuildChecker) : ToggleableRule {
    private val enabled = buildConfigWrapper.isBetaBuild()
    override fun isEnabled() = enabled
}
