/*
 * Gson-parsed smart-picks configuration: an absent nativesUrl reads as an empty string, the other
 * settings stay nullable, and per-tab page settings come from a string-keyed map.
 */
package gr.valdelor.sportsbook.models.smartpicks

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.smartpicks.model.SmartPicksTab

data class SmartPicksV2ConfigDto(
    @field:SerializedName("nativesUrl") private val _nativesUrl: String? = null,
    @field:SerializedName("smartPicksTypesPerPage") private val _smartPicksTypesPerPage: SmartPicksTypesPerPageDto? = null,
    @field:SerializedName("drawerPageSize") private val _drawerPageSize: Int? = null,
    @field:SerializedName("pages") private val pages: Map<String, SmartPicksPageConfigDto>? = null,
) {
    val nativesUrl: String get() = _nativesUrl ?: ""
    val smartPicksTypesPerPage: SmartPicksTypesPerPageDto? get() = _smartPicksTypesPerPage
    val drawerPageSize: Int? get() = _drawerPageSize

    /**
     * Looks up the tab's label in the pages map, giving null when the map is absent or has no
     * entry for that label.
     */
    fun page(type: SmartPicksTab): SmartPicksPageConfigDto? {
        return pages?.get(type.label)
    }
}
