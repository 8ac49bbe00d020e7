/*
 * Holds a rewards slider section mapped from JSON through Gson's SerializedName keys; every field
 * defaults to null, so a missing key leaves its field null.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.offer.OfferActionDto

data class DashboardRewardsSliderDto(
    @SerializedName("component")
    val componentType: Int? = null,
    @SerializedName("state")
    val state: Int? = null,
    @SerializedName("items")
    val items: List<MyDashboardRewardsSliderItemDto>? = null,
    @SerializedName("headerPillOnClickAction")
    val headerPillOnClickAction: OfferActionDto? = null,
    @SerializedName("sectionMessage")
    val sectionMessage: MyDashboardSectionMessageDto? = null,
) : DashboardDataSource {
    /**
     * Fulfils DashboardDataSource by returning sectionMessage unchanged as the summary, or null
     * when it is absent.
     */
    override fun getSummary(): MyDashboardSectionMessageDto? {
        return sectionMessage
    }
}
