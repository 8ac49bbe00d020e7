/*
 * Describes market grouping with an on switch and optional lists of Long values keyed by string,
 * read from marketsOrderingV2.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PlayerPropsMarketGroupingConfigurationDto(
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("marketsOrderingV2") val marketsOrderingPerSport: Map<String, List<Long>>? = null,
)
