package common.network.servererror

import com.selrinix.network.base.response.interceptors.appblocked.AppBlockedChecker
import common.helpers.ActivityHolder

class AppBlockedRule(
    private val appProperties: ActivityHolder,
) : AppBlockedChecker {
    /**
     * Reports blocked whenever the app's blocked flag is set, which other rules set after
     * showing a blocking screen.
     */
    override fun isBlocked(): Boolean = appProperties.isBlocked
}
