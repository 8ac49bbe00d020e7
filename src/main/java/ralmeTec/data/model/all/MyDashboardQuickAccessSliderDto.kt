/*
 * Holds a quick access slider section's items, state and section message as parsed from JSON.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName

data class MyDashboardQuickAccessSliderDto(
    @SerializedName("component") private val componentType: Int? = null,
    @SerializedName("state") val state: Int? = null,
    @SerializedName("items") val items: List<MyDashboardQuickAccessSliderItemDto>? = null,
    @SerializedName("sectionMessage") val sectionMessage: MyDashboardSectionMessageDto? = null
) : DashboardDataSource {
    /**
     * Exposes sectionMessage as the summary, which is null when it is missing.
     */
    override fun getSummary() = sectionMessage
}
