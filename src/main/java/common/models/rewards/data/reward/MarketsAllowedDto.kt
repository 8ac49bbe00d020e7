/*
 * Pairs a title with a list of market strings; either may be null.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

data class MarketsAllowedDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("markets") val markets: List<String>? = null
)
