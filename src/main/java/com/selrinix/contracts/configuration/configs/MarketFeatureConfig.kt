/*
 * Declares typed configuration keys for Pre and Live markets. The enabled flags are singletons,
 * and the starting-digits keys carry a market ID.
 */
package com.selrinix.contracts.configuration.configs

import com.selrinix.contracts.configuration.model.sb.SportsBookDigits

sealed interface MarketFeatureConfig<T>: ConfigKey<T> {
    // region | Market Config [Start] |

    data object PreEnabledConfig: MarketFeatureConfig<Boolean>
    /**
     * As a data class, two keys with the same marketId are equal, giving one key per market ID.
     */
    data class PreStartingDigitsConfig(val marketId: String): MarketFeatureConfig<SportsBookDigits>
    data object LiveEnabledConfig: MarketFeatureConfig<Boolean>
    data class LiveStartingDigitsConfig(val marketId: String): MarketFeatureConfig<SportsBookDigits>

    // endregion | Market Config [End] |
}
