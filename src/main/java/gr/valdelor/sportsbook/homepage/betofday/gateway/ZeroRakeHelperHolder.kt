package gr.valdelor.sportsbook.homepage.betofday.gateway

import gr.valdelor.sportsbook.viewModels.LocaleConfigHolder

/**
 * Wraps a LocaleConfigHolder under the property name zeroRakeHelper, as one read-only property.
 */
class ZeroRakeHelperHolder(val zeroRakeHelper: LocaleConfigHolder)
