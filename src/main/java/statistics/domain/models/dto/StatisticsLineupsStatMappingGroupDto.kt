/*
 * Titled group of lineup stat mapping items, with both fields defaulting to null.
 */
package statistics.domain.models.dto

import com.google.gson.annotations.SerializedName

data class StatisticsLineupsStatMappingGroupDto(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("items")
    val items: List<StatisticsLineupsStatMappingItemDto>? = null,
)
