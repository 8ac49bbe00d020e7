/*
 * Gson-mapped model of a header section that carries only a title besides the component, state and
 * sectionMessage fields that the other section models share. summary is exposed as a raw field
 * through @JvmField, and getSummary() returns it for DashboardDataSource. equals and hashCode
 * cover all four fields.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName

class MyDashboardHeaderWithIconsDto : DashboardDataSource {

    @SerializedName("component")
    val componentType: Int? = null

    @SerializedName("state")
    val state: Int? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("sectionMessage")
    @JvmField
    val summary: MyDashboardSectionMessageDto? = null

    override fun getSummary() = summary
    override fun toString(): String = "MyDashboardHeaderWithIconsDto(componentType=$componentType, state=$state, title=$title, sectionMessage=$summary)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyDashboardHeaderWithIconsDto) return false
        return componentType == other.componentType && state == other.state && title == other.title &&
            summary == other.summary
    }

    /**
     * With only title set, the title's hash is multiplied by 31 once, because summary adds a final
     * 31 * result + 0 step.
     */
    override fun hashCode(): Int {
        var result = componentType?.hashCode() ?: 0
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        return result
    }
}
