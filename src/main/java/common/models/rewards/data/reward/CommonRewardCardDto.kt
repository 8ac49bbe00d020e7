/*
 * Open Gson model that extends the pill DTO with an optional expiration time and a list of labels.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

open class CommonRewardCardDto: CommonRewardPillDto() {

    @SerializedName("expirationDateTime")
    open val expirationDateTime: RewardCardExpirationDateTimeDto? = null

    @SerializedName("labels")
    open val labels: List<RewardCardLabelDto>? = null
}
