package common.network.servererror

import com.selrinix.network.base.response.interceptors.appblocked.AppBlockedProvider
import common.helpers.ActivityHolder

class AppBlockedRule(
    private val appProperties: ActivityHolder,
) : AppBlockedProvider {
    /**
     * Reports blocked whenever the app's foreground flag is set, which other rules set after
     * showing a blocking screen.
     */
    override val isBlocked: Boolean
        get() = appProperties.isForeground
}
