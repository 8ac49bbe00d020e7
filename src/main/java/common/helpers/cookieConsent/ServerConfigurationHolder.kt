/*
 * Wraps a ConfigurationProvider so it is passed as one dependency.
 */
package common.helpers.cookieConsent

import com.selrinix.contracts.configuration.ConfigurationProvider

class ServerConfigurationHolder(
    val serverConfigurationProvider: ConfigurationProvider
)
