/*
 * Exposes the user helper's logged-in StateFlow as flag updates and the current user's customer id
 * as the status message, null when no user is set.
 */
package common.helpers.flagManager.provider

import com.selrinix.featureflags.provider.FlagStateSource
import common.helpers.SbCasinoUserHelper
import kotlinx.coroutines.flow.StateFlow

class SbCasinoUserIdProvider(
    private val sbCasinoUserHelper: SbCasinoUserHelper
) : FlagStateSource {

    override fun getUpdates(): StateFlow<Boolean> {
        return sbCasinoUserHelper.loggedInFlow
    }

    override fun getStatusMessage(): String? {
        return sbCasinoUserHelper.user?.let { it.customerId.toString() }
    }

}
