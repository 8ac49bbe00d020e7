/*
 * One reward entry, used in the campaign's top prize, extra reward and challenge reward lists. It
 * holds text, amount, type and classification, plus nested info, tooltip and settlement objects.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class RewardDto(
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("amount")
    val amount: Float? = 0f,
    @SerializedName("type")
    val rewardType: Int? = 0,
    @SerializedName("classification")
    val rewardClassification: Int? = 0,
    @SerializedName("info")
    val rewardInfoDto: RewardInfoDto? = RewardInfoDto(),
    @SerializedName("toolTipInfo")
    val toolTipInfo: ToolTipInfoDto? = ToolTipInfoDto(),
    @SerializedName("settlementInfo")
    val settlementInfoDto: SettlementInfoDto? = SettlementInfoDto()
)
