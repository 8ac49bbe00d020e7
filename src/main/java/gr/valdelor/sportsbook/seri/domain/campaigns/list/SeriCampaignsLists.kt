/*
 * Groups active, expired and upcoming campaigns with the header and the labels for the upcoming
 * and expired sections.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

data class SeriCampaignsLists(
    val activeCampaigns: List<CampaignDetails>,
    val expiredCampaigns: List<CampaignDetails>,
    val upcomingCampaigns: List<CampaignDetails>,
    val headerCampaigns: CampaignTitle,
    val upcomingText: ResourceTextRef,
    val expiredText: ResourceTextRef
)
