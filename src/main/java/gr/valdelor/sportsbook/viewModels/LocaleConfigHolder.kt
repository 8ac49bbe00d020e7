/*
 * Reads the TerritoryManager's locale once, on first access to localeValue, and caches it
 * thereafter.
 */
package gr.valdelor.sportsbook.viewModels

import common.helpers.TerritoryManager
import java.util.Locale

data class LocaleConfigHolder(val localConfiguration: TerritoryManager) {
    val localeValue by lazy {
        computeLocaleValue()
    }

    private fun computeLocaleValue(): Locale {
        return localConfiguration.locale
    }
}
