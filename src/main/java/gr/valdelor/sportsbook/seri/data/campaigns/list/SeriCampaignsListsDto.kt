/*
 * Groups campaigns into active, expired and upcoming lists with header data, parsed by Gson.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class SeriCampaignsListsDto(
    @SerializedName("activeCampaigns")
    val activeCampaigns: List<CampaignDto>? = emptyList(),
    @SerializedName("expiredCampaigns")
    val expiredCampaigns: List<CampaignDto>? = emptyList(),
    @SerializedName("upcomingCampaigns")
    val upcomingCampaigns: List<CampaignDto>? = emptyList(),
    @SerializedName("headerData")
    val headerDataDto: HeaderDataDto? = HeaderDataDto()
)
