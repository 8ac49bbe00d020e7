/*
 * Gson-mapped model of a horizontal card section: a list of slider items plus the shared
 * component, state and sectionMessage fields. getSummary() hands the raw summary field to
 * DashboardDataSource. equals and hashCode cover all four fields.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName

class MyDashboardIconCardSliderDto : DashboardDataSource {

    @SerializedName("component")
    val componentType: Int? = null

    @SerializedName("state")
    val state: Int? = null

    /**
     * A missing key leaves null, while an empty JSON array gives an empty list. The two are not
     * equal in equals.
     */
    @SerializedName("items")
    val items: List<MyDashboardIconCardSliderItemDto>? = null

    @SerializedName("sectionMessage")
    @JvmField
    val summary: MyDashboardSectionMessageDto? = null

    override fun getSummary() = summary
    override fun toString(): String = "MyDashboardIconCardSliderDto(componentType=$componentType, state=$state, items=$items, sectionMessage=$summary)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyDashboardIconCardSliderDto) return false
        return componentType == other.componentType && state == other.state && items == other.items &&
            summary == other.summary
    }

    override fun hashCode(): Int {
        var result = componentType?.hashCode() ?: 0
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        return result
    }
}
