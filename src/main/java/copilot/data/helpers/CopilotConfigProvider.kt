package copilot.data.helpers

import common.helpers.TerritoryManager

internal class CopilotConfigProvider(private val configurator: TerritoryManager) : UrlSource {
    /**
     * Each getter reads the cached configuration on every access, so a refreshed configuration
     * takes effect at once; missing settings give an empty string or false.
     */
    override val token: String
        get() = configurator.getCachedConfiguration().copilotSettings?.feedbackUrl.orEmpty()

    override val isSecure: Boolean
        get() = configurator.getCachedConfiguration().copilotSettings?.enabled ?: false

    override val url: String
        get() = configurator.getCachedConfiguration().copilotSettings?.serviceUrl.orEmpty()
}
