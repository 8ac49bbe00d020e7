/*
 * Fetches past campaigns through BonusApi and turns the network result into a ViewState. An error
 * result passes its exception straight through. A success maps each campaign DTO into a
 * CampaignDetails marked EXPIRED and wraps the list, together with the payload version, in a
 * PastCampaignsPage.
 */
package gr.valdelor.sportsbook.seri.usecases

import common.controllers.bonus.BonusApi
import com.selrinix.network.states.ResultState
import arch.states.ViewState
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails
import gr.valdelor.sportsbook.seri.domain.past_campaigns.PastCampaignsPage
import gr.valdelor.sportsbook.seri.domain.past_campaigns.SendPastCampaignsRequest

class PastCampaignsUseCase(
    private val networkServiceController: BonusApi
) {

    suspend fun getPastCampaigns(sendPastCampaignsRequest: SendPastCampaignsRequest): ViewState<PastCampaignsPage> {
        return when (val result = networkServiceController.getPastCampaigns(sendPastCampaignsRequest)) {
            is ResultState.ErrorState -> ViewState.Error(result.exception)
            is ResultState.SuccessState -> {
                // A null payload becomes a default PaginatedPayloadDto, so a success with no data
                // still yields a page rather than an error.
                val payload = result.data ?: PaginatedPayloadDto()
                // Every entry is given EXPIRED status whatever the DTO holds, and a null
                // pagingList gives an empty list.
                val campaigns = payload.pagingList?.map { campaignDto ->
                    CampaignDetails(
                        dto = campaignDto,
                        campaignStatus = CampaignDetails.CampaignStatus.EXPIRED
                    )
                } ?: emptyList()

                ViewState.Success(
                    data = PastCampaignsPage(
                        pagingList = campaigns,
                        version = payload.version ?: ""
                    )
                )
            }
        }
    }
}
