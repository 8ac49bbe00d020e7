/*
 * Gson model of an assigned stake offer with its id, title, image and rewards; every field is
 * nullable and stays null when the JSON omits it.
 */
package telnoFen.common.data.model

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.reward.CommonRewardDto

data class AssignedStakeOfferDto(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("rewards")
    val rewards: List<CommonRewardDto>? = null,

    ) {
}
