package gr.valdelor.sportsbook.seri.domain.past_campaigns

import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails

// The version is accepted but not kept
class PastCampaignsPage(
  pagingList: List<CampaignDetails>,
  version: String
) {
  /**
   * Holds the given list as is, so an empty list means a page with no campaigns.
   */
  val campaigns: List<CampaignDetails> = pagingList

  /**
   * Empty page: no campaigns, and the blank version is dropped anyway.
   */
  constructor() : this(emptyList(), "")
}
