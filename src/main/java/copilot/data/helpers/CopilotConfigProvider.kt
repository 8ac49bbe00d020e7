/*
 * Exposes copilot settings from TerritoryManager's cached configuration through UrlSource. Each
 * call reads the cache again.
 */
package copilot.data.helpers

import common.helpers.TerritoryManager

internal class CopilotConfigProvider(private val configurator: TerritoryManager) : UrlSource {
    /**
     * With no copilotSettings, the string getters return empty strings and isSecure returns false.
     */
    override fun getToken(): String =
        configurator.getCachedConfiguration().copilotSettings?.getFeedbackUrl().orEmpty()

    override fun isSecure(): Boolean =
        configurator.getCachedConfiguration().copilotSettings?.getEnabled() ?: false

    override fun getUrl(): String =
        configurator.getCachedConfiguration().copilotSettings?.getServiceUrl().orEmpty()
}
