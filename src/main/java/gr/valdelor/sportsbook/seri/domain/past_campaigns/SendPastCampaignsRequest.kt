/*
 * Request parameters for one page of past campaigns, each carried as a string.
 */
package gr.valdelor.sportsbook.seri.domain.past_campaigns

data class SendPastCampaignsRequest(
  val campaignId: String = "",
  val pageNumber: String = "",
  val pageSize: String = ""
)
