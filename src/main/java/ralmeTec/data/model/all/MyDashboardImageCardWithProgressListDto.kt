/*
 * Wraps a list of progress image cards with its state and section message for one dashboard
 * section.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName

data class MyDashboardImageCardWithProgressListDto(
    @SerializedName("component") private val componentType: Int? = null,
    @SerializedName("state") val state: Int? = null,
    @SerializedName("items") val items: List<MyDashboardImageCardWithProgressItemDto>? = null,
    @SerializedName("sectionMessage") val sectionMessage: MyDashboardSectionMessageDto? = null
) : DashboardDataSource {
    /**
     * Gives the section message as this section's summary, or null when the payload lacked it.
     */
    override fun getSummary() = sectionMessage
}
