/*
 * Shows the push-notification button only when a push provider is configured and the user is
 * logged in, and hides it otherwise.
 */
package gr.valdelor.sportsbook.helpers

import android.view.View
import com.selrinix.push.api.PushProviderType
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager

class PushNotificationButtonBinder(
    private val localConfiguration: TerritoryManager,
    private val sbCasinoUserHelper: SbCasinoUserHelper
) {
    fun bindPushButton(pushButton: View) {
        // A missing cached configuration or missing provider counts as NONE.
        val provider = localConfiguration.cachedConfiguration?.pushNotificationProvider?.provider ?: PushProviderType.NONE

        val shouldShowButton = provider != PushProviderType.NONE && sbCasinoUserHelper.isLoggedIn
        pushButton.visibility = if (shouldShowButton) View.VISIBLE else View.GONE
        // Clickability depends only on the provider, not on login, so a hidden button can still be
        // clickable.
        pushButton.isClickable = provider != PushProviderType.NONE
    }
}
