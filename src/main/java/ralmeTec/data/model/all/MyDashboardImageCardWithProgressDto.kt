/*
 * Gson-mapped model of a section holding image cards with progress, together with the shared
 * component, state and sectionMessage fields. It follows the same layout as the slider section,
 * and only its item type differs. Any field may be null when the JSON omits it. equals and
 * hashCode cover all four fields.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName

class MyDashboardImageCardWithProgressDto : DashboardDataSource {

    @SerializedName("component")
    val componentType: Int? = null

    @SerializedName("state")
    val state: Int? = null

    @SerializedName("items")
    val items: List<MyDashboardImageCardWithProgressItemDto>? = null

    @SerializedName("sectionMessage")
    @JvmField
    val summary: MyDashboardSectionMessageDto? = null

    override fun getSummary() = summary
    override fun toString(): String = "MyDashboardImageCardWithProgressDto(componentType=$componentType, state=$state, items=$items, sectionMessage=$summary)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyDashboardImageCardWithProgressDto) return false
        return componentType == other.componentType && state == other.state && items == other.items &&
            summary == other.summary
    }

    /**
     * Item lists hash by content and order, so reordering items changes the hash. With every field
     * null the result is 0.
     */
    override fun hashCode(): Int {
        var result = componentType?.hashCode() ?: 0
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        return result
    }
}
