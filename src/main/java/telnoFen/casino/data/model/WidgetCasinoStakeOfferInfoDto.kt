/*
 * Gson model of the reduced offer data for a widget: a title and a list of rewards, both nullable.
 */
package telnoFen.casino.data.model

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.reward.CommonRewardDto

public data class WidgetCasinoStakeOfferInfoDto(
    @SerializedName("title")
    public final val title: String? = null,
    @SerializedName("rewards")
    public final val rewards: List<CommonRewardDto>? = null
)
