/*
 * Describes a rewards list section whose items reuse the rewards slider item type rather than a
 * list-specific one.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName

data class MyDashboardRewardsListDto(
    @SerializedName("component") private val componentType: Int? = null,
    @SerializedName("state") val state: Int? = null,
    @SerializedName("items") val items: List<MyDashboardRewardsSliderItemDto>? = null,
    @SerializedName("sectionMessage") val sectionMessage: MyDashboardSectionMessageDto? = null
) : DashboardDataSource {
    /**
     * Returns sectionMessage as the summary.
     */
    override fun getSummary() = sectionMessage
}
