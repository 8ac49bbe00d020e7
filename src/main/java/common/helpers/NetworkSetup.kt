package common.helpers

import com.selrinix.network.helpers.CookieHelper
import com.selrinix.territories.baseurl.BaseUrlStore

/**
 * Holds the cookie manager and the base URL resolver.
 */
class NetworkSetup(
    val cookieManager: CookieHelper,
    val baseUrlResolver: BaseUrlStore,
)
