/*
 * Gson wrapper that maps the JSON key campaign onto a CampaignPageDto.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.page

import com.google.gson.annotations.SerializedName

data class SeriCampaignPageDto(
    @SerializedName("campaign") val campaignPageDto: CampaignPageDto? = CampaignPageDto()
)
