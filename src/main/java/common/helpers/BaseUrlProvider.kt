/*
 * Gives network code its service URLs. The base URL is read from the BaseUrlStore on each call.
 * The fallback is the TerritoryManager's account URL, fetched through the provider only when asked
 * for.
 */
package common.helpers

import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import com.selrinix.territories.baseurl.BaseUrlStore
import javax.inject.Provider

class BaseUrlProvider(
    private val baseUrlResolver: BaseUrlStore,
    localConfiguration: dagger.internal.Provider<TerritoryManager>,
) : ServiceUrlProvider {

    private val localConfigurationProvider: Provider<TerritoryManager> = localConfiguration

    override fun getBaseUrl(): String {
        return baseUrlResolver.baseUrl
    }

    override fun getFallbackUrl(): String? {
        return localConfigurationProvider.get().myAccountUrl
    }
}
