/*
 * Section message that DashboardRewardsSliderDto.getSummary returns: an integer type, title,
 * subtitle and an optional action, each null when its key is missing.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.offer.OfferActionDto

data class MyDashboardSectionMessageDto(
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("action")
    val action: OfferActionDto? = null
)
