/*
 * Converts a SeriCampaignsDto into domain lists and settings through two private companion helpers
 * that the secondary constructor calls. Each campaign list is mapped into CampaignDetails tagged
 * with the status of the list it came from, and missing lists become empty. A null DTO block at
 * either level falls back to a fully defaulted object, so neither field of the result is ever
 * null.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import com.betano.sportsbook.R

import gr.valdelor.sportsbook.seri.data.campaigns.list.SeriCampaignsListsDto
import gr.valdelor.sportsbook.seri.data.campaigns.list.SeriCampaignsDto
import gr.valdelor.sportsbook.seri.data.campaigns.list.SettingsDataDto

data class SeriCampaigns(
    val seriCampaignsLists: SeriCampaignsLists,
    val settingsData: SettingsData
) {

    companion object {
        /**
         * A null lists DTO produces empty lists, a default CampaignTitle and the same two fixed
         * section labels as the mapped case.
         */
        private fun listsOf(seriCampaignsListsDto: SeriCampaignsListsDto?) = seriCampaignsListsDto?.let { data ->
            SeriCampaignsLists(
                activeCampaigns = data.activeCampaigns?.map { CampaignDetails(it, CampaignDetails.CampaignStatus.ACTIVE) } ?: listOf(),
                expiredCampaigns = data.expiredCampaigns?.map { CampaignDetails(it, CampaignDetails.CampaignStatus.EXPIRED) } ?: listOf(),
                upcomingCampaigns = data.upcomingCampaigns?.map { CampaignDetails(it, CampaignDetails.CampaignStatus.UPCOMING) } ?: listOf(),
                headerCampaigns = data.headerDataDto?.let { CampaignTitle(it.logoUrl ?: "") } ?: CampaignTitle(),
                upcomingText = ResourceTextRef(R.string.upcoming_campaigns),
                expiredText = ResourceTextRef(R.string.recently_expired)
            )
        } ?: SeriCampaignsLists(
            activeCampaigns = listOf(),
            expiredCampaigns = listOf(),
            upcomingCampaigns = listOf(),
            headerCampaigns = CampaignTitle(),
            upcomingText = ResourceTextRef(R.string.upcoming_campaigns),
            expiredText = ResourceTextRef(R.string.recently_expired)
        )

        /**
         * Numeric ids default to 0 and URLs to empty strings, while push notifications default to
         * on, both when a single field is missing and when the whole DTO is null.
         */
        private fun settingsOf(settingsDataDto: SettingsDataDto?) = settingsDataDto?.let {
            SettingsData(
                descriptionArticleId = it.descriptionArticleId ?: 0,
                termsAndConditionsArticleId = it.termsAndConditionsArticleId ?: 0,
                descriptionArticleUrl = it.descriptionArticleUrl ?: "",
                termsAndConditionsArticleUrl = it.termsAndConditionsArticleUrl ?: "",
                pastCampaignsUrl = it.pastCampaignsUrl ?: "",
                isPushNotificationsOn = it.isPushNotificationsOn ?: true
            )
        } ?: SettingsData(
            descriptionArticleId = 0,
            termsAndConditionsArticleId = 0,
            descriptionArticleUrl = "",
            termsAndConditionsArticleUrl = "",
            pastCampaignsUrl = "",
            isPushNotificationsOn = true
        )
    }

    constructor(seriCampaignsDto: SeriCampaignsDto) : this(
        seriCampaignsLists = listsOf(seriCampaignsDto.campaignsListsDto),
        settingsData = settingsOf(seriCampaignsDto.settingsDataDto)
    )
}
