/*
 * Carries the items, state and section message of a large carousel dashboard section parsed from
 * JSON.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName

data class MyDashboardLargeCarouselDto(
    @SerializedName("component") private val componentType: Int? = null,
    @SerializedName("state") val state: Int? = null,
    @SerializedName("items") val items: List<MyDashboardLargeCarouselItemDto>? = null,
    @SerializedName("sectionMessage") val sectionMessage: MyDashboardSectionMessageDto? = null
) : DashboardDataSource {
    /**
     * Returns sectionMessage as the summary, which is null if the payload omitted it.
     */
    override fun getSummary() = sectionMessage
}
