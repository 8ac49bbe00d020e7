/*
 * A settlement summary that Gson maps from JSON: a master title, a formatted total-player count
 * and the reward tiers.
 */
package master.winners.data.settlement

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.FormattedTextDto

data class SettlementSummaryDto(
    @SerializedName("masterTitle")
    val masterTitle: String? = "",

    @SerializedName("totalPlayers")
    val totalPlayers: FormattedTextDto? = null,

    @SerializedName("rewards")
    val rewards: List<MasterV2RewardDto>? = emptyList(),
)
