package common.controllers.bonus

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.RewardsAndCommsBaseModel
import gr.valdelor.sportsbook.seri.data.ArticlePropertiesDto
import gr.valdelor.sportsbook.seri.data.PandoraTournamentsDto
import gr.valdelor.sportsbook.seri.data.RewardAndCommsResponse
import gr.valdelor.sportsbook.seri.data.campaigns.list.CampaignDto
import gr.valdelor.sportsbook.seri.data.campaigns.page.PandoraTournamentsResponseDto
import gr.valdelor.sportsbook.seri.data.campaigns.page.SeriCampaignPageDto
import gr.valdelor.sportsbook.seri.data.challenges.ChallengesDataDto
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.data.master_v2.MasterDetailsDto
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterUserWinnerDto
import gr.valdelor.sportsbook.seri.data.progress_prizes.ProgressPrizesDto
import master.home.data.model.MasterV2HomeDto
import master.howToPlay.data.model.MasterV2HowToPlayDto
import master.winners.data.leaderboard.LeaderboardUserDto
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterPredictions
import gr.valdelor.sportsbook.seri.domain.past_campaigns.SendPastCampaignsRequest

/**
 * The bonus service's callback requests, declared by no file: written from its implementer, [BonusApiClient] (its 15
 * overrides), and its users, which cast a client to it. Each request hands the response to the listeners; they are typed
 * by the response the request reads, so the client's and the users' listener classes both fit. Where no file gives that
 * type, the client's own listener classes stand.
 */
interface BonusRequestService {
    fun getWinners(campaignId: String, successCallback: RewardsErrorResponseListener, errorCallback: RewardsErrorWrapListener)

    fun getPandoraTournamentCampaign(publishId: String, successCallback: ResultCallbackTask<in BaseResponse<RewardAndCommsResponse<PandoraTournamentsDto>>>, errorCallback: ResultCallbackTask<in VolleyError>)

    fun getCampaign(id: String, successCallback: ResultCallbackTask<in BaseResponse<RewardAndCommsResponse<MasterDetailsDto>>>, errorCallback: ResultCallbackTask<in VolleyError>)

    fun getHowToPlay(successCallback: ResultCallbackTask<in BaseResponse<RewardsAndCommsBaseModel<MasterV2HowToPlayDto>>>, errorCallback: ResultCallbackTask<in VolleyError>)

    fun getArticle(id: String, successCallback: ResultCallbackTask<in BaseResponse<ArticlePropertiesDto>>, errorCallback: ResultCallbackTask<in VolleyError>)

    fun updatePushNotifications(shouldNotify: Boolean?, campaignId: String, type: String, successCallback: UnitAckListener, errorCallback: UnitStatusCodeCallback)

    fun getSettlementSummary(id: String, successCallback: SettlementFetchListener, errorCallback: SettlementErrorListener)

    fun getHomeBonuses(successCallback: ResultCallbackTask<in BaseResponse<RewardsAndCommsBaseModel<MasterV2HomeDto>>>, errorCallback: ResultCallbackTask<in VolleyError>)

    fun getLeaderboard(sendLeaderboardRequest: String, successCallback: ResultCallbackTask<in BaseResponse<RewardAndCommsResponse<ProgressPrizesDto>>>, errorCallback: ResultCallbackTask<in VolleyError>)

    fun getLeaderboardPage(sendLeaderboardRequest2: String, pageNumber: String?, successCallback: ResultCallbackTask<in BaseResponse<RewardsAndCommsBaseModel<PaginatedPayloadDto<LeaderboardUserDto>>>>, errorCallback: ResultCallbackTask<in VolleyError>)

    fun getChallengeLeaderboard(sendLeaderboardRequest: SendLeaderboardRequest, callback: ResultCallbackTask<in BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<ChallengesDataDto>>>>, errorCallback: ResultCallbackTask<in VolleyError>)

    fun getPastCampaigns(sendPastCampaignsRequest: SendPastCampaignsRequest, callback: ResultCallbackTask<in BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<CampaignDto>>>>, errorCallback: ResultCallbackTask<in VolleyError>)

    fun getWinnerUsers(sendLeaderboardRequest: SendLeaderboardRequest, callback: ResultCallbackTask<in BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<MasterUserWinnerDto>?>>>, errorCallback: ResultCallbackTask<in VolleyError>)

    fun submitPredictions(challengeTaskResultParsedId: String, submitActVariables: MasterPredictions, callback: ResultCallbackTask<in BaseResponse<RewardAndCommsResponse<PandoraTournamentsResponseDto>>>, errorCallback: ResultCallbackTask<in VolleyError>)

    fun getQuestionnaire(id: String, callback: ResultCallbackTask<in BaseResponse<RewardAndCommsResponse<SeriCampaignPageDto>>>, errorCallback: ResultCallbackTask<in VolleyError>)
}
