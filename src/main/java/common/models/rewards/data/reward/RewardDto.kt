/*
 * Maps a reward JSON object through Gson into nullable underscore-prefixed fields, then exposes
 * non-null getters that fall back to the same defaults. The constructor defaults cover absent
 * keys, but an explicit JSON null still sets a field to null, so each getter applies its default
 * again.
 */
package common.models.rewards.data.reward

import com.google.gson.annotations.SerializedName

import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardInfoDto
import gr.valdelor.sportsbook.seri.data.campaigns.list.SettlementInfoDto
import gr.valdelor.sportsbook.seri.data.campaigns.list.ToolTipInfoDto

data class RewardDto(
    @SerializedName("type")
    val _type: Int? = -1,
    @SerializedName("text")
    val _text: String? = "",
    @SerializedName("amount")
    val _amount: Float? = 0f,
    @SerializedName("classification")
    val _classification: Int? = -1,
    @SerializedName("status")
    private val _status: Int? = -1,
    @SerializedName("info")
    val _rewardInfo: RewardInfoDto? = RewardInfoDto(),
    @SerializedName("toolTipInfo")
    val _tooltipInfo: ToolTipInfoDto? = ToolTipInfoDto(),
    @SerializedName("settlementInfo")
    val _settlementInfo: SettlementInfoDto? = SettlementInfoDto(),
    @SerializedName("count")
    val _count: Int? = 0,
) {
    /**
     * For JSON {"type": null}, _type is null and type returns -1.
     */
    val type get() = _type ?: -1
    val text get() = _text ?: ""
    val amount get() = _amount ?: 0f
    val classification get() = _classification ?: -1
    /**
     * _status is private, so this getter is the only way callers can read the status.
     */
    val status get() = _status ?: -1
    /**
     * When the field is null, each read builds a new RewardInfoDto, so repeated reads return
     * different instances.
     */
    val rewardInfo get() = _rewardInfo ?: RewardInfoDto()
    val tooltipInfo get() = _tooltipInfo ?: ToolTipInfoDto()
    val settlementInfo get() = _settlementInfo ?: SettlementInfoDto()
    val count get() = _count ?: 0
}
