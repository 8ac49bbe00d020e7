package prireNia.data.model

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.reward.CommonRewardPillDto

/**
 * Every property defaults to null, so a JSON key that is absent leaves that property null.
 */
data class UnifiedOfferMetadataDto(

    @SerializedName("displayPandoraAssignmentDelaysMessage")
    val displayPandoraAssignmentDelaysMessage: Boolean? = null,

    @SerializedName("participateType")
    val participateType: Int? = null,

    @SerializedName("shareUrl")
    val shareUrl: String? = null,

    @SerializedName("playTheseGames")
    val playTheseGames: List<UnifiedOfferCasinoGameDto>? = null,

    @SerializedName("rewards")
    val rewards: List<CommonRewardPillDto>? = null,
)
