/*
 * Declares one contract for reading and changing campaign, tournament, mission, stake-offer,
 * calendar, loyalty, story and dashboard data. Most members are suspend functions that wrap their
 * payload in ResultState, so a caller awaits the call and then branches on the result. A smaller
 * group are plain functions returning Unit that hand their outcome to callbacks or routers, and
 * cancelPendingRequests lets a caller drop such queued work by tag. A few suspend members return
 * bare Unit, Any or Any?, so their callers get no failure value and must cast the result. The
 * interface keeps no state: ids such as journeyId, campaignId and userId are passed in on every
 * call.
 */
package common.controllers.bonus

import casino.models.CasinoInGameOffersDto
import casino.models.LoyaltyInGameDto
import casino.models.RfsEligibilitiesDto
import com.android.volley.VolleyError
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.network.model.ActiveBonusDto
import com.selrinix.casino.network.model.AvailableBonusesDto
import com.selrinix.casino.network.model.CancelAvailableBonusDto
import com.selrinix.casino.network.model.CasinoTournamentDto
import com.selrinix.casino.network.model.CasinoTournamentOptInResponseDto
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.CasinoMissionPlayableDto
import com.selrinix.sportsbook.network.model.SbMissionDetailsDto
import gr.valdelor.sportsbook.models.missions.MissionsFragmentDto
import gr.valdelor.sportsbook.models.missions.dto.progress.SbMissionProgressDto
import master.howToPlay.data.model.MasterV2HowToPlayDto
import master.details.data.model.progress.ProgressDto2
import master.details.data.model.details.DetailsDto
import master.details.data.model.predictions.PredictionsRequest
import prireNia.data.model.UnifiedOfferDto
import gr.valdelor.sportsbook.seri.data.progress_prizes.ProgressPrizesDto
import loyalty.data.response.LoyaltyCampaignDto
import loyalty.data.response.LoyaltyProgressDto
import ralmeTec.data.model.all.ParticipateActionDto
import ralmeTec.data.model.all.DashboardSectionsAllDto
import ralmeTec.data.model.all.DashboardDataSource
import ralmeTec.data.model.config.MyDashboardSectionConfigDto
import master.winners.data.settlement.SettlementSummaryDto
import master.winners.data.leaderboard.LeaderboardUserDto
import master.home.data.model.MasterV2HomeDto
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionOptions
import gr.valdelor.sportsbook.seri.data.campaigns.page.PandoraTournamentsResponseDto
import gr.valdelor.sportsbook.seri.data.campaigns.page.SeriCampaignPageDto
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterPredictions
import gr.valdelor.sportsbook.seri.data.ArticlePropertiesDto
import gr.valdelor.sportsbook.seri.data.PandoraTournamentsDto
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import gr.valdelor.sportsbook.seri.domain.past_campaigns.SendPastCampaignsRequest
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterUserWinnerDto
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterWinnersPageDetailsDto
import gr.valdelor.sportsbook.seri.data.master_v2.MasterDetailsDto
import gr.valdelor.sportsbook.seri.data.campaigns.list.CampaignDto
import gr.valdelor.sportsbook.seri.data.challenges.ChallengesDataDto
import gr.valdelor.sportsbook.seri.usecases.CampaignPageCallback
import gr.valdelor.sportsbook.seri.usecases.ServerErrorCallback
import stories.data.response.StoriesDto
import telnoFen.common.data.model.AssignedStakeOfferDto
import telnoFen.casino.data.model.CasinoStakeOfferDto
import telnoFen.casino.data.model.CasinoStakeOfferProgressDto
import telnoFen.casino.data.model.WidgetCasinoStakeOfferDto
import telnoFen.sportsbook.data.model.SportsStakeOfferDto
import telnoFen.sportsbook.data.model.SportsStakeOfferProgressDto
import tournaments.shared.data.models.TournamentLeaderboardDto
import tournaments.shared.data.models.PastDto
import tournaments.shared.data.models.TournamentsHomeDto
import tournaments.shared.data.models.HowToPlayDto2
import tournaments.casino.data.models.CasinoDataModel
import tournaments.sportsbook.data.models.TournamentDetailsDto
import calendar.v3.data.models.progress.CalendarUserProgressDto
import calendar.v3.data.models.info.CalendarInfoDto
import evdeNex.data.CanCancelDto
import elreLio.data.models.MyActiveRewardDetailsDto
import renlaFen.presentation.ActionRouter
import renlaFen.presentation.CaseDispatchingFunction
import arena.presentation.screens.battle.EventRouter
import arena.presentation.components.comments.ActionInvoker
import renbeTo.presentation.ErrorActionWrapper
import com.selrinix.login.otp.presentation.ResultEventMapper
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.domain.leaderboard.SeriPaginatedPayload
import com.selrinix.ui.rewards.RewardsCallback
import androidx.compose.animation.core.k1

/**
 * Implementations must provide every member, because none has a default body.
 */
interface BonusApi {

    // ── Master / Seri / Tournaments ───────────────────────────────────────────

    suspend fun getCampaignPage(campaignId: String, predictions: MasterPredictions): ResultState<PandoraTournamentsResponseDto>
    /**
     * Takes no id, so the home result cannot be narrowed to one master or campaign by this call.
     */
    suspend fun getHome(): ResultState<MasterV2HomeDto>
    /**
     * Shares its masterId key with getMasterProgress, so one id fetches both the details and the
     * progress of a master.
     */
    suspend fun getMasterDetails(masterId: String): ResultState<MasterDetailsDto>
    suspend fun getMasterProgress(masterId: String): ResultState<ProgressDto2>
    suspend fun getHowToPlay(): ResultState<MasterV2HowToPlayDto>
    suspend fun getMasterWinnersDetail(campaignId: String): ResultState<MasterWinnersPageDetailsDto>
    /**
     * Returns nothing, so the outcome can reach the caller only through the rewardsCallback and
     * actionRouter passed in.
     */
    fun showCampaignPage(campaignId: String, predictionRequest: PredictionOptions,rewardsCallback: RewardsCallback, actionRouter: CaseDispatchingFunction)
    suspend fun getDashboard(userId: String): ResultState<ParticipateActionDto>
    /**
     * Returns the same TournamentsHomeDto type as getTournamentsHome, so code that reads the
     * result works with either call.
     */
    suspend fun getTournamentInfo(): ResultState<TournamentsHomeDto>
    suspend fun getTournamentsHome(): ResultState<TournamentsHomeDto>
    suspend fun getSeriCampaignPage(campaignId: String): ResultState<SeriCampaignPageDto>
    /**
     * Success and failure arrive on separate callbacks, so a caller that wants both outcomes must
     * supply both.
     */
    fun loadCampaignPage(campaignId: String, callback: CampaignPageCallback, errorCallback: ServerErrorCallback)

    // ── Unified Offers ────────────────────────────────────────────────────────

    suspend fun getUnifiedOffers(productId: String): ResultState<UnifiedOfferDto>

    /**
     * The four journeyId actions from here down return ResultState<Unit>: only success or failure
     * is reported, with no payload to read back.
     */
    suspend fun unlockFeature(journeyId: String): ResultState<Unit>

    suspend fun cancelOffer(journeyId: String): ResultState<Unit>

    suspend fun acknowledgeOffer(journeyId: String): ResultState<Unit>

    suspend fun acceptTerms(journeyId: String): ResultState<Unit>

    suspend fun getRfsEligibilities(): ResultState<RfsEligibilitiesDto>

    // ── Bonuses ───────────────────────────────────────────────────────────────

    suspend fun getActiveBonus(campaignIds: String, userId: String): ResultState<ActiveBonusDto>

    /**
     * Unlike cancelOffer, this cancellation needs a userId as well as the journeyId.
     */
    suspend fun cancelAvailableBonus(journeyId: String, userId: String): ResultState<CancelAvailableBonusDto>

    suspend fun getAvailableBonuses(): ResultState<AvailableBonusesDto>

    // ── Journeys / Missions ───────────────────────────────────────────────────

    suspend fun getSettlement(campaignId: String): ResultState<SettlementSummaryDto>
    /**
     * Keyed by journeyId, while getSettlement above is keyed by campaignId.
     */
    suspend fun getProgressPrizes(journeyId: String): ResultState<ProgressPrizesDto>
    suspend fun getCasinoMissionProgress(journeyId: String): ResultState<SbMissionProgressDto>
    suspend fun getAssignedMissions(): ResultState<MissionsFragmentDto>
    suspend fun getMissionDetails(missionId: String): ResultState<SbMissionDetailsDto>
    /**
     * Returns a list, which may be empty when there are no playable missions for that journey and
     * product.
     */
    suspend fun getCasinoPlayableMissions(journeyId: String, productId: String): ResultState<List<CasinoMissionPlayableDto>>

    // ── Stake-and-Get ─────────────────────────────────────────────────────────

    suspend fun getTelnoFenOffers(): ResultState<List<AssignedStakeOfferDto>>
    /**
     * Returns the same SportsStakeOfferDto type as getWidgetSportsbookStakeOffer, so one parser or
     * mapper can handle both.
     */
    suspend fun getSportsbookStakeOfferDetails(campaignId: String): ResultState<SportsStakeOfferDto>
    suspend fun getWidgetSportsbookStakeOffer(campaignId: String): ResultState<SportsStakeOfferDto>
    suspend fun getSportsbookProgress(campaignId: String): ResultState<SportsStakeOfferProgressDto>
    suspend fun getCasinoStakeOfferDetails(campaignId: String): ResultState<CasinoStakeOfferDto>
    /**
     * Casino progress is keyed by journeyId, while sportsbook progress above is keyed by
     * campaignId, so the two are not interchangeable.
     */
    suspend fun getCasinoTelnoFenProgress(journeyId: String): ResultState<CasinoStakeOfferProgressDto>
    /**
     * Its widget type differs from the sportsbook widget call, which reuses SportsStakeOfferDto.
     */
    suspend fun getWidgetCasinoStakeOffer(campaignId: String): ResultState<WidgetCasinoStakeOfferDto>

    // ── Calendar ──────────────────────────────────────────────────────────────

    suspend fun getCalendarUserProgress(calendarId: String): ResultState<CalendarUserProgressDto>
    /**
     * Uses the same calendarId as getCalendarUserProgress, so the info and the user's progress for
     * one calendar come from two calls.
     */
    suspend fun getCalendarInfo(calendarId: String): ResultState<CalendarInfoDto>

    // ── Casino ────────────────────────────────────────────────────────────────

    suspend fun getLoyaltyInGame(journeyId:String, productId: String): ResultState<LoyaltyInGameDto>

    /**
     * Returns the same HowToPlayDto2 type as getTournamentStatusList.
     */
    suspend fun getTournamentStatus(): ResultState<HowToPlayDto2>

    /**
     * Shares its PastDto return type with getTournamentBoard.
     */
    suspend fun getActiveTournaments(): ResultState<PastDto>

    suspend fun sendReminder(campaignId: String): ResultState<Unit>

    /**
     * The notification kind is a free String, so its accepted values are set by the
     * implementation, not by this signature.
     */
    suspend fun setNotificationEnabled(campaignId: String, type: String, shouldNotify: Boolean): ResultState<Unit>

    suspend fun getCasinoLoyalty(calendarId: String): ResultState<LoyaltyCampaignDto>

    /**
     * Needs a userId beyond the calendarId that getCasinoLoyalty takes, since progress is per
     * user.
     */
    suspend fun getCasinoLoyaltyProgress(calendarId: String, userId: String): ResultState<LoyaltyProgressDto>

    suspend fun getCasinoTournament(campaignId: String): ResultState<CasinoDataModel>

    suspend fun getCasinoTournamentDetails(tournamentId: String): ResultState<CasinoTournamentDto>

    /**
     * Same input and success type as loadWithCallbacks; this form reports failure through
     * ResultState.
     */
    suspend fun optInCasinoTournament(tournamentId: String): ResultState<CasinoTournamentOptInResponseDto>

    /**
     * The callback form of optInCasinoTournament: on failure it passes the raw VolleyError to
     * onError instead of a ResultState.
     */
    fun loadWithCallbacks(
        tournamentId: String,
        onSuccess: (CasinoTournamentOptInResponseDto) -> Unit,
        onError: (VolleyError) -> Unit,
    )

    /**
     * Takes no ids and returns nothing; any effect goes through the two routers.
     */
    fun showAiCard(
        actionRouter: ActionRouter,
        aiCardEventRouter: EventRouter,
    )

    /**
     * Takes a CasinoGameViewModel as its input rather than plain ids.
     */
    suspend fun getCasinoInGameOffers(
        offersDataLoader: CasinoGameViewModel,
    ): ResultState<List<CasinoInGameOffersDto>>

    /**
     * Returns bare Unit, so a caller only sees the call finish or throw, with no failure value to
     * branch on.
     */
    suspend fun markAbAssign(journeyId:String): Unit

    // ── Leaderboards ──────────────────────────────────────────────────────────

    fun showLeaderboard(sendLeaderboardRequest: SendLeaderboardRequest, actionRouter: (SeriPaginatedPayload) -> Unit, eventRouter: (ServerErrorException) -> Unit)
    /**
     * Takes a SendPastCampaignsRequest even though the parameter is named sendLeaderboardRequest;
     * the next two calls take a SendLeaderboardRequest.
     */
    suspend fun getPastCampaigns(sendLeaderboardRequest: SendPastCampaignsRequest): ResultState<PaginatedPayloadDto<CampaignDto>>
    suspend fun getChallenges(sendLeaderboardRequest: SendLeaderboardRequest): ResultState<PaginatedPayloadDto<ChallengesDataDto>>
    suspend fun getLeaderboardWinners(sendLeaderboardRequest: SendLeaderboardRequest): ResultState<PaginatedPayloadDto<MasterUserWinnerDto>>
    /**
     * Paged like the calls above but keyed by journeyId and userId instead of a request object.
     */
    suspend fun getLeaderboardWinnersById(journeyId:String, userId: String): ResultState<PaginatedPayloadDto<LeaderboardUserDto>>

    fun loadComments(campaignId: String, predictionRequest: PredictionOptions, actionInvoker: ActionInvoker, onComplete: k1)

    /**
     * Requests sent by the kind-0 path of BonusFetchLambda carry an empty tag, so cancelling a
     * non-empty tag does not reach them.
     */
    fun cancelPendingRequests(tag: String)

    // ── Dashboard ─────────────────────────────────────────────────────────────

    suspend fun getDashboardUser(journeyId:String): ResultState<DashboardDataSource>

    suspend fun getTournamentBoard(): ResultState<PastDto>

    suspend fun getSeriesData(campaignId: String): ResultState<ArticlePropertiesDto>

    /**
     * Its return type differs from the PandoraTournamentsResponseDto that getCampaignPage returns,
     * although both are keyed by campaignId.
     */
    suspend fun getPandoraTournaments(campaignId: String): ResultState<PandoraTournamentsDto>

    suspend fun getTournament(campaignId: String): ResultState<TournamentLeaderboardDto>

    suspend fun getSportsbookTournament(campaignId: String): ResultState<TournamentDetailsDto>

    /**
     * Story ids are Ints here and in markStoryRead, unlike the String ids used elsewhere in this
     * interface.
     */
    suspend fun getStory(id:Int): ResultState<StoriesDto>

    suspend fun getMatchDetails(id: String): ResultState<DetailsDto>

    /**
     * Items and their config come from two separate calls; either list may be empty.
     */
    suspend fun getDashboardItems(): ResultState<List<DashboardSectionsAllDto>>

    suspend fun getDashboardConfig(): ResultState<List<MyDashboardSectionConfigDto>>

    /**
     * Follow takes only childId, but unfollow needs userId and productId, so undoing a follow
     * needs inputs this call does not take.
     */
    suspend fun postFollowRequest(childId: String): ResultState<Unit>

    suspend fun postUnfollowRequest(userId: String, productId: String): ResultState<Unit>

    /**
     * Returns the same ProgressDto2 type as getMasterProgress, so the value returned after an
     * update has the same shape as a fresh progress read.
     */
    suspend fun updatePredictionProgress(masterId: String, predictionRequest: PredictionsRequest): ResultState<ProgressDto2>

    suspend fun getTournamentStatusList(): ResultState<HowToPlayDto2>

    /**
     * Returns Any?, so callers must cast the result and handle null.
     */
    suspend fun markStoryRead(id: Int, storyKey: String): Any?

    suspend fun getElreLio(journeyId:String, listName: String): ResultState<MyActiveRewardDetailsDto>

    /**
     * Keyed by a subscription id plus userId rather than by journeyId.
     */
    suspend fun getCanCancel(bonusCampaignSubscriptionId: String, userId: String): ResultState<CanCancelDto>

    /**
     * Returns Any?, so the meaning of the value is set by the implementation.
     */
    suspend fun resetBonus(userId: String,
                           lang: String,
                           isWashSent: Boolean): Any?

    suspend fun deleteItem(messages: String): ResultState<Unit>

    /**
     * Takes a single itemId, while deleteItem takes a String named messages.
     */
    suspend fun dismissItem(itemId: String): ResultState<Unit>

    /**
     * Returns bare Unit, so a failure can only surface as an exception.
     */
    suspend fun markTermsRead(calendarId: String):Unit

    /**
     * Returns non-null Any, while startMission below returns Any? and may yield null.
     */
    suspend fun syncState(campaignId: String): Any

    suspend fun clearCache(campaignId: String): Any

    /**
     * This call and the two below take one String id and return Any?, so a caller must cast the
     * result and check for null.
     */
    suspend fun startMission(missionId: String): Any?

    suspend fun claimMission(missionId: String): Any?

    suspend fun submitBonus(bonusId: String): Any?

}
