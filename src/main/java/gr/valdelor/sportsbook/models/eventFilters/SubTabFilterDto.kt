/*
 * Describes one sub tab parsed from JSON by Gson, with its related tab lists. The getters turn
 * null into an empty string, false or an empty list.
 */
package gr.valdelor.sportsbook.models.eventFilters

import com.google.gson.annotations.SerializedName

data class SubTabFilterDto(
    @SerializedName("name")
    private val name: String?,

    @SerializedName("type")
    internal val type: String?,

    @SerializedName("isNewTab")
    private val isNewTab: Boolean?,

    @SerializedName("parentTabs")
    private val parentTabs: List<SubTabFiltersTabsDto>?,

    @SerializedName("childTabs")
    internal val childTabs: List<SubTabFiltersTabsDto>?,

    @SerializedName("tabs")
    private val tabs: List<SubTabFiltersTabsDto>? = null
) {
    fun getName(): String = name.orEmpty()

    fun getType(): String = type.orEmpty()

    fun getIsNewTab(): Boolean = isNewTab ?: false

    fun getParentTabs(): List<SubTabFiltersTabsDto> = parentTabs.orEmpty()

    fun getChildTabs(): List<SubTabFiltersTabsDto> = childTabs.orEmpty()

    fun getTabs(): List<SubTabFiltersTabsDto> = tabs.orEmpty()
}
