/*
 * Holds a territory manager and a base URL store, and defines the result of a player protection
 * link lookup: either not available, or a full URL with an article id.
 */
package common.login.playerprotection.activity.usecase

import com.selrinix.territories.baseurl.BaseUrlStore
import common.helpers.TerritoryManager

class PlayerProtectionUrlUseCase(
    private val localConfiguration: TerritoryManager,
    private val baseUrlResolver: BaseUrlStore
) {
    sealed class PlayerProtectionUrl {
        object NotAvailable : PlayerProtectionUrl()

        class Available(val fullUrlString: String, val articleId: String) : PlayerProtectionUrl()
    }
}
