/*
 * Gson-mapped settings for one smart-picks page. Getters turn absent JSON fields into defaults,
 * except pageSize, which stays nullable.
 */
package gr.valdelor.sportsbook.models.smartpicks

import com.google.gson.annotations.SerializedName

data class SmartPicksPageConfigDto(
    @field:SerializedName("enabled") private val _enabled: Boolean?,
    @field:SerializedName("pageSize") private val _pageSize: Int?,
    @field:SerializedName("allowedTypes") private val _allowedTypes: List<Int>?,
) {
    val enabled: Boolean get() = _enabled ?: false
    val pageSize: Int? get() = _pageSize
    /**
     * toList hands out a copy of the parsed list, or an empty list when absent.
     */
    val allowedTypes: List<Int> get() = _allowedTypes?.toList() ?: emptyList()
}
