package common.helpers

import com.selrinix.contracts.configuration.ConfigurationProvider

/**
 * The time-zone provider's view of the app's settings (written from its one caller,
 * LocalTimeZoneProvider, which reads the IsPortugal setting through it).
 */
class LocalTimeZonePort(val settings: ConfigurationProvider)
