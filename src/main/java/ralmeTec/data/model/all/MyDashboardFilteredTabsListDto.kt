/*
 * Gson-mapped model of a dashboard section with a tab list and an item list, plus the shared
 * component, state and sectionMessage fields. Every field defaults to null and stays null when its
 * JSON key is absent. equals and hashCode cover all five fields, so two instances parsed from the
 * same content compare equal.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName

class MyDashboardFilteredTabsListDto : DashboardDataSource {

    @SerializedName("component")
    val componentType: Int? = null

    @SerializedName("state")
    val state: Int? = null

    @SerializedName("tabs")
    val tabs: List<MyDashboardTabDto>? = null

    @SerializedName("items")
    val items: List<MyDashboardFilteredTabsListItemDto>? = null

    @SerializedName("sectionMessage")
    @JvmField
    val summary: MyDashboardSectionMessageDto? = null

    override fun getSummary() = summary
    override fun toString(): String = "MyDashboardFilteredTabsListDto(componentType=$componentType, state=$state, tabs=$tabs, items=$items, sectionMessage=$summary)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyDashboardFilteredTabsListDto) return false
        return componentType == other.componentType && state == other.state && tabs == other.tabs &&
            items == other.items && summary == other.summary
    }

    /**
     * Hashes are folded with a multiplier of 31, and a null field adds 0, so an instance with all
     * fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = componentType?.hashCode() ?: 0
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (tabs?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        return result
    }
}
