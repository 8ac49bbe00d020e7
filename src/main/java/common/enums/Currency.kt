/*
 * Maps a currency code to DEFAULT or SECONDARY by comparing it with the cached currency formatting
 * configuration.
 */
package common.enums

import common.helpers.LocalConfiguration

enum class Currency {
    DEFAULT,
    SECONDARY;

    companion object {
        fun fromCurrencyCode(localConfiguration: LocalConfiguration, currencyCode: String?): Currency {
            return if (currencyCode.isNullOrEmpty()) {
                DEFAULT
            } else {
                val defaultCurrency = localConfiguration.cachedConfiguration?.currencyFormattingConfiguration ?: return DEFAULT
                val secondaryCurrency = localConfiguration.cachedConfiguration?.secondaryCurrencyFormattingConfiguration ?: return DEFAULT

                // Any of these gives DEFAULT: an unknown code, an empty or null code, or a missing
                // cached config for either currency. If both configs share one code, DEFAULT wins
                // because it is checked first.
                when (currencyCode) {
                    defaultCurrency.currencyCode -> DEFAULT
                    secondaryCurrency.currencyCode -> SECONDARY
                    else -> DEFAULT
                }
            }
        }
    }
}
