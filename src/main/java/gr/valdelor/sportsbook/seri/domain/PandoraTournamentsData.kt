/*
 * Value holder for campaign id, name and type, defaulting to 0, empty and SERI.
 */
package gr.valdelor.sportsbook.seri.domain

data class PandoraTournamentsData(val campaignId: Int = 0, val campaignName : String = "", val campaignType: CampaignType = CampaignType.SERI)
