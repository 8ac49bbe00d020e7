/*
 * Models one filter tab parsed from JSON by Gson. Through `filters`, a tab can hold child tabs of
 * the same type. The getters turn missing strings and lists into empty values so callers don't
 * need null checks, but the sub-filter settings stay nullable.
 */
package gr.valdelor.sportsbook.models.eventFilters

import com.google.gson.annotations.SerializedName

data class SubTabFiltersTabsDto(
    @SerializedName("name") private val name: String?,
    @SerializedName("marketTypes") private val marketTypes: List<String>?,
    @SerializedName("type") private val type: String?,
    @SerializedName("filters") private val filters: List<SubTabFiltersTabsDto>? = null,
    @SerializedName("playerOrderingMarketTypeId") private val playerOrderingMarketTypeId: Long = 0,
    @SerializedName("subfilterSettings") private val subfilterSettings: SubfilterSettingsDto? = null,
) {
    fun getName(): String = name ?: ""
    fun getMarketTypes(): List<String> = marketTypes ?: listOf()
    fun getType(): String = type ?: ""
    fun getFilters(): List<SubTabFiltersTabsDto> = filters ?: listOf()
    fun getPlayerOrderingMarketTypeId(): Long = playerOrderingMarketTypeId
    fun getSubfilterSettings(): SubfilterSettingsDto? = subfilterSettings
    /**
     * True only when settings exist and their flag is explicitly true; absent settings or a null
     * flag give false.
     */
    fun isMixedLayout() = subfilterSettings?.isMixedLayout == true
}
