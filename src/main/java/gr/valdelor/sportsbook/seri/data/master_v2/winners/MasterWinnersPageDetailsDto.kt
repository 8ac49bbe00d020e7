/*
 * Top-level winners page model that combines a header title, the campaign styling and the winners
 * tab. Absent nested objects default to empty instances rather than null.
 */
package gr.valdelor.sportsbook.seri.data.master_v2.winners

import com.google.gson.annotations.SerializedName

data class MasterWinnersPageDetailsDto(
    @SerializedName("headerTitle")
    val headerTitle: String? = "",
    @SerializedName("campaignData")
    val campaignData: MasterWinnersCampaignDto? = MasterWinnersCampaignDto(),
    @SerializedName("winnersTab")
    val winnersTabDto: WinnersTabDto = WinnersTabDto()
)
