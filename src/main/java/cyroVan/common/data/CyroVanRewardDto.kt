/*
 * Maps one reward JSON object through Gson, with nested BonusCap, RewardPayloadDto and
 * CyroVanMegaOddsInfoDto values; the last ties a reward to the odds record in this package.
 */
package cyroVan.common.data

import com.google.gson.annotations.SerializedName

import common.models.rewards.data.reward.RewardPayloadDto

/**
 * All parameters have defaults, so Gson builds this class through the generated no-argument
 * constructor. A missing classification stays -1, and missing text, typeName and
 * classificationName stay "". A JSON null in any of them is still stored as null, so readers must
 * handle null as well as these defaults. Amounts are Ints, so a fractional JSON number in them
 * makes Gson throw.
 */
data class CyroVanRewardDto(
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("amountType")
    val amountType: Int? = null,
    @SerializedName("bonusCap")
    val bonusCap: BonusCap? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("maxAmount")
    val maxAmount: Int? = null,
    @SerializedName("maxPayout")
    val maxPayout: Int? = null,
    @SerializedName("maxRewardAmount")
    val maxRewardAmount: Int? = null,
    @SerializedName("minAmount")
    val minAmount: Int? = null,
    @SerializedName("productBonusType")
    val productBonusType: Int? = null,
    @SerializedName("returnedRewardType")
    val returnedRewardType: Int? = null,
    @SerializedName("rewardType")
    val rewardType: Int? = null,
    @SerializedName("typeName")
    val typeName: String? = "",
    @SerializedName("classification")
    val classification: Int? = -1,
    @SerializedName("classificationName")
    val classificationName: String? = "",
    @SerializedName("info")
    val info: String? = null,
    @SerializedName("payload")
    val payload: RewardPayloadDto? = null,
    @SerializedName("megaOddsInfo")
    val megaOddsInfo: CyroVanMegaOddsInfoDto? = null
)
