/*
 * Top-level response pairing the campaign lists with settings data, both parsed by Gson.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class SeriCampaignsDto(
    @SerializedName("campaignLists")
    val campaignsListsDto: SeriCampaignsListsDto? = SeriCampaignsListsDto(),
    @SerializedName("settingsData")
    val settingsDataDto: SettingsDataDto? = SettingsDataDto()
)
