package common.controllers.bonus

import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.selrinix.casino.network.model.CasinoTournamentOptInResponseDto
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import common.controllers.Request2
import common.controllers.RequestController
import common.helpers.serializers.GsonSerializer
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.seri.data.campaigns.list.NotificationPreferencesBody
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterPredictions
import gr.valdelor.sportsbook.seri.domain.past_campaigns.SendPastCampaignsRequest
import com.google.gson.reflect.TypeToken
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

/**
 * Builds and dispatches the bonus, campaign and tournament requests; each method only builds a
 * Request2 and hands it to requestDispatcher, so results arrive through the passed callbacks and
 * none of these methods returns data.
 */
class BonusApiClient<T>(
    @JvmField val requestDispatcher: RequestController<*>,
    @JvmField val serviceUrlResolver: ServiceUrlBuilder,
    @JvmField val serializer: GsonSerializer
) : BonusRequestService {

    /**
     * Sets the dispatcher's serializer to this client's serializer, so every request sent through
     * requestDispatcher after construction uses it, including requests built elsewhere on the same
     * dispatcher.
     */
    init {
        requestDispatcher.serializer = serializer
    }

    override fun getWinners(
        campaignId: String,
        successCallback: RewardsErrorResponseListener,
        errorCallback: RewardsErrorWrapListener
    ) {
        // The campaign id is placed between "bonus/api/master/campaigns/" and "/winners"; no query
        // parameters are passed here.
        val url = serviceUrlResolver.getUrlWithPathsAndQuery(
            productType = ProductType.SPORTS_BOOK,
            pathSuffixes = listOf("bonus/api/master/campaigns/", campaignId, "/winners")
        )

        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = ServiceController33().type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                silent = false,
                delayMillis = 0,
                cacheEnabled = true,
                tag = "",
                retryEnabled = false
            ),
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )
        requestDispatcher.executeRequest(request)
    }

    override fun getPandoraTournamentCampaign(
        publishId: String,
        successCallback: ResultCallbackTask<in BaseResponse<RewardAndCommsResponse<PandoraTournamentsDto>>>,
        errorCallback: ResultCallbackTask<in VolleyError>
    ) {
        val url = serviceUrlResolver.getUrlWithPathsAndQuery(
            productType = ProductType.SPORTS_BOOK,
            pathSuffixes = listOf("bonus/api/pandoratournaments/campaigns/", publishId),
            queryParameters = *arrayOf()
        )
        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = object : TypeToken<BaseResponse<RewardAndCommsResponse<PandoraTournamentsDto>>>() {}.type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                silent = false,
                delayMillis = 0,
                cacheEnabled = true,
                tag = "",
                retryEnabled = false
            ),
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )
        requestDispatcher.executeRequest(request)
    }

    override fun getCampaign(
        id: String,
        successCallback: ResultCallbackTask<in BaseResponse<RewardAndCommsResponse<MasterDetailsDto>>>,
        errorCallback: ResultCallbackTask<in VolleyError>
    ) {
        val url = serviceUrlResolver.getUrlWithPathsAndQuery(
            productType = ProductType.SPORTS_BOOK,
            pathSuffixes = listOf("bonus/api/master/campaigns/", id),
            queryParameters = *arrayOf()
        )

        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = object : TypeToken<BaseResponse<RewardAndCommsResponse<MasterDetailsDto>>>() {}.type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                silent = false,
                delayMillis = 0,
                cacheEnabled = true,
                tag = "",
                retryEnabled = false
            ),
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )
        requestDispatcher.executeRequest(request)
    }

    fun optInCasinoTournament(
        optInId: String?,
        callback: ResultCallbackTask<BaseResponse<T>>,
        errorCallback: ResultCallbackTask<VolleyError>,
    ) {
        // optInId is nullable and goes through toString(), so a null id is sent as the literal
        // text "null" in the id query parameter rather than being left out.
        val url = serviceUrlResolver.getUrlWithQueryParams(
            productType = ProductType.CASINO,
            pathSuffix = "api/UnifiedCasinoTournaments/OptIn",
            queryParameters = *arrayOf(QueryParameter("id", optInId.toString()))
        )

        // This is the only request here that targets the CASINO product; the response is read as
        // CasinoTournamentOptInResponseDto, while the success callback is typed as
        // BaseResponse<T>.
        val request = Request2(
            url = url,
            method = Request.Method.POST,
            responseType = CasinoTournamentOptInResponseDto::class.java,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                silent = true,
                delayMillis = 0,
                cacheEnabled = true,
                tag = "",
                retryEnabled = false
            ),
            listeners = Request2.ResponseListeners( callback, errorCallback)
        )

        requestDispatcher.executeRequest(request)
    }

    override fun getHowToPlay(
        successCallback: ResultCallbackTask<in BaseResponse<RewardsAndCommsBaseModel<MasterV2HowToPlayDto>>>,
        errorCallback: ResultCallbackTask<in VolleyError>
    ) {
        // Fixed path with no caller input; every call requests the same how-to-play resource.
        val url = serviceUrlResolver.getUrlWithPathsAndQuery(
            productType = ProductType.SPORTS_BOOK,
            pathSuffixes = listOf("bonus/api/v2/master/", "how-to-play"),
            queryParameters = *arrayOf()
        )

        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<MasterV2HowToPlayDto>>>() {}.type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                silent = false,
                delayMillis = 0,
                cacheEnabled = true,
                tag = "",
                retryEnabled = false
            ),
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )
        requestDispatcher.executeRequest(request)
    }

    override fun getArticle(
        id: String,
        successCallback: ResultCallbackTask<in BaseResponse<ArticlePropertiesDto>>,
        errorCallback: ResultCallbackTask<in VolleyError>
    ) {
        // The first path segment starts with a slash, unlike the other paths that begin with
        // "bonus/api", so the joined URL depends on how getUrlWithPathsAndQuery treats a leading
        // slash.
        val url = serviceUrlResolver.getUrlWithPathsAndQuery(
            productType = ProductType.SPORTS_BOOK,
            pathSuffixes = listOf("/api/article/json/", id)
        )
        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = object : TypeToken<BaseResponse<ArticlePropertiesDto>>() {}.type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                silent = false,
                delayMillis = 0,
                cacheEnabled = false,
                tag = "",
                retryEnabled = false
            ),
            listeners = Request2.ResponseListeners(successListener = successCallback, errorListener = errorCallback)
        )
        requestDispatcher.executeRequest(request)
    }

    override fun updatePushNotifications(
        shouldNotify: Boolean?,
        campaignId: String,
        type: String,
        successCallback: UnitAckListener,
        errorCallback: UnitStatusCodeCallback
    ) {
        // campaignId and type are separate path segments around "/push-notifications/", so an
        // empty type produces a path ending in that segment.
        val url = serviceUrlResolver.getUrlWithPathsAndQuery(
            productType = ProductType.SPORTS_BOOK,
            pathSuffixes = listOf("bonus/api/seri/campaigns/", campaignId, "/push-notifications/", type),
        )
        val request = Request2(
            url = url,
            method = Request.Method.PUT,
            responseType = Unit::class.java,
            headers = mutableMapOf(),
            options = Request2.RequestOptions(
                silent = false,
                delayMillis = 0,
                cacheEnabled = true,
                tag = "",
                retryEnabled = false
            ),
            body = serializer.serialize(NotificationPreferencesBody(shouldNotify)),
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )
        requestDispatcher.executeRequest(request)
    }

    override fun getSettlementSummary(
        id: String,
        successCallback: SettlementFetchListener,
        errorCallback: SettlementErrorListener
    ) {
        val url = serviceUrlResolver.getUrlWithPathsAndQuery(
            productType = ProductType.SPORTS_BOOK,
            pathSuffixes = listOf("bonus/api/v2/master/", id, "/settlement-summary")
        )
        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = ServiceController78().type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                silent = false,
                delayMillis = 0,
                cacheEnabled = true,
                tag = "",
                retryEnabled = false
            ),
            listeners = Request2.ResponseListeners(successListener = successCallback, errorListener = errorCallback)
        )
        requestDispatcher.executeRequest(request)
    }

    override fun getHomeBonuses(
        successCallback: ResultCallbackTask<in BaseResponse<RewardsAndCommsBaseModel<MasterV2HomeDto>>>,
        errorCallback: ResultCallbackTask<in VolleyError>
    ) {
        val url = serviceUrlResolver.getUrlWithPathsAndQuery(
            productType = ProductType.SPORTS_BOOK,
            pathSuffixes = listOf("bonus/api/v2/master/", "home")
        )
        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<MasterV2HomeDto>>>() {}.type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                silent = false,
                delayMillis = 0,
                cacheEnabled = true,
                tag = "",
                retryEnabled = false
            ),
            listeners = Request2.ResponseListeners(successListener = successCallback, errorListener = errorCallback)
        )
        requestDispatcher.executeRequest(request)
    }

    override fun getLeaderboard(
        sendLeaderboardRequest: String,
        successCallback: ResultCallbackTask<in BaseResponse<RewardAndCommsResponse<ProgressPrizesDto>>>,
        errorCallback: ResultCallbackTask<in VolleyError>
    ) {
        // Despite its name, sendLeaderboardRequest is a campaign id string placed in the path; no
        // page parameter is sent here, unlike getLeaderboardPage.
        val url = serviceUrlResolver.getUrlWithPathsAndQuery(
            productType = ProductType.SPORTS_BOOK,
            pathSuffixes = listOf("bonus/api/seri/campaigns/", sendLeaderboardRequest, "/leaderboard")
        )
        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = object : TypeToken<BaseResponse<RewardAndCommsResponse<ProgressPrizesDto>>>() {}.type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                silent = false,
                delayMillis = 0,
                cacheEnabled = true,
                tag = "",
                retryEnabled = false
            ),
            listeners = Request2.ResponseListeners(successListener = successCallback, errorListener = errorCallback)
        )
        requestDispatcher.executeRequest(request)
    }

    override fun getLeaderboardPage(
        sendLeaderboardRequest2: String,
        pageNumber: String?,
        successCallback: ResultCallbackTask<in BaseResponse<RewardsAndCommsBaseModel<PaginatedPayloadDto<LeaderboardUserDto>>>>,
        errorCallback: ResultCallbackTask<in VolleyError>
    ) {
        // pageNumber is nullable and goes through toString(); a null page is sent as page=null,
        // not omitted.
        val url = serviceUrlResolver.getUrlWithPathsAndQuery(
            productType = ProductType.SPORTS_BOOK,
            pathSuffixes = listOf("bonus/api/v2/master/", sendLeaderboardRequest2, "/leaderboard"),
            queryParameters = *arrayOf(
                QueryParameter("page", pageNumber.toString())
            )
        )
        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = object : TypeToken<BaseResponse<RewardsAndCommsBaseModel<PaginatedPayloadDto<LeaderboardUserDto>>>>() {}.type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                silent = false,
                delayMillis = 0,
                cacheEnabled = true,
                tag = "",
                retryEnabled = false
            ),
            listeners = Request2.ResponseListeners(successListener = successCallback, errorListener = errorCallback)
        )
        requestDispatcher.executeRequest(request)
    }

    override fun getChallengeLeaderboard(
        sendLeaderboardRequest: SendLeaderboardRequest,
        callback: ResultCallbackTask<in BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<ChallengesDataDto>>>>,
        errorCallback: ResultCallbackTask<in VolleyError>
    ) {
        // The page parameter is taken from sendLeaderboardRequest.pageNumber via toString(), so
        // the request object decides the page; the campaign id goes in the path before
        // "/leaderboard/challenges".
        val url = serviceUrlResolver.getUrlWithPathsAndQuery(
            productType = ProductType.SPORTS_BOOK,
            pathSuffixes = listOf(
                "bonus/api/seri/campaigns/",
                sendLeaderboardRequest.campaignId,
                "/leaderboard/challenges"
            ),
            queryParameters = *arrayOf(
                QueryParameter(
                    "page", sendLeaderboardRequest.pageNumber.toString()
                )
            )
        )

        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = object : TypeToken<BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<ChallengesDataDto>>>>() {}.type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                silent = false,
                delayMillis = 0,
                cacheEnabled = true,
                tag = "",
                retryEnabled = false
            ),
            listeners = Request2.ResponseListeners(callback, errorCallback)
        )

        requestDispatcher.executeRequest(request)
    }

    override fun getPastCampaigns(
        sendPastCampaignsRequest: SendPastCampaignsRequest,
        callback: ResultCallbackTask<in BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<CampaignDto>>>>,
        errorCallback: ResultCallbackTask<in VolleyError>
    ) {
        // "past" has no leading slash while the prefix segment ends in one; the result depends on
        // how the URL builder joins segments.
        val url = serviceUrlResolver.getUrlWithPathsAndQuery(
            productType = ProductType.SPORTS_BOOK,
            pathSuffixes = listOf(
                "bonus/api/pandoratournaments/campaigns/",
                sendPastCampaignsRequest.campaignId,
                "past"
            ),
            queryParameters = *arrayOf(
                QueryParameter(
                    "page", sendPastCampaignsRequest.pageNumber.toString()
                )
            )
        )

        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = object : TypeToken<BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<CampaignDto>>>>() {}.type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                silent = false,
                delayMillis = 0,
                cacheEnabled = true,
                tag = "",
                retryEnabled = false
            ),
            listeners = Request2.ResponseListeners(callback, errorCallback)
        )

        requestDispatcher.executeRequest(request)
    }

    override fun getWinnerUsers(
        sendLeaderboardRequest: SendLeaderboardRequest,
        callback: ResultCallbackTask<in BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<MasterUserWinnerDto>?>>>,
        errorCallback: ResultCallbackTask<in VolleyError>
    ) {
        val url = serviceUrlResolver.getUrlWithPathsAndQuery(
            productType = ProductType.SPORTS_BOOK,
            pathSuffixes = listOf(
                "bonus/api/master/campaigns/",
                sendLeaderboardRequest.campaignId,
                "/winners/users"
            ),
            queryParameters = *arrayOf(
                QueryParameter(
                    "page", sendLeaderboardRequest.pageNumber.toString()
                )
            )
        )

        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = object : TypeToken<BaseResponse<RewardAndCommsResponse<PaginatedPayloadDto<MasterUserWinnerDto>?>>>() {}.type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                silent = false,
                delayMillis = 0,
                cacheEnabled = true,
                tag = "",
                retryEnabled = false
            ),
            listeners = Request2.ResponseListeners( callback, errorCallback)
        )

        requestDispatcher.executeRequest(request)
    }


        override fun submitPredictions(
            challengeTaskResultParsedId: String,
            submitActVariables: MasterPredictions,
            callback: ResultCallbackTask<in BaseResponse<RewardAndCommsResponse<PandoraTournamentsResponseDto>>>,
            errorCallback: ResultCallbackTask<in VolleyError>
        ) {
            val url = serviceUrlResolver.getUrlWithPathsAndQuery(
                productType = ProductType.SPORTS_BOOK,
                pathSuffixes = listOf("bonus/api/master/campaigns/", challengeTaskResultParsedId, "/predictions")
            )

            // The body here is built with a fresh Gson rather than the injected serializer, so
            // serializer settings do not apply to the predictions payload.
            val request = Request2(
                url = url,
                method = Request.Method.POST,
                responseType = object : TypeToken<BaseResponse<RewardAndCommsResponse<PandoraTournamentsResponseDto>>>() {}.type,
                headers = mutableMapOf(),
                body = Gson().toJson(submitActVariables),
                options = Request2.RequestOptions(
                    silent = false,
                    delayMillis = 0,
                    cacheEnabled = true,
                    tag = "",
                    retryEnabled = false
                ),
                listeners = Request2.ResponseListeners(callback, errorCallback)
            )

            requestDispatcher.executeRequest(request)
        }


        override fun getQuestionnaire(
            id: String,
            callback: ResultCallbackTask<in BaseResponse<RewardAndCommsResponse<SeriCampaignPageDto>>>,
            errorCallback: ResultCallbackTask<in VolleyError>
        ) {
            // questionFilter is always sent as "2" for this lookup; the caller cannot change it.
            val url = serviceUrlResolver.getUrlWithPathsAndQuery(
                productType = ProductType.SPORTS_BOOK,
                pathSuffixes = listOf("bonus/api/seri/campaigns/", id),
                queryParameters = *arrayOf(QueryParameter("questionFilter", "2"))
            )

            val request = Request2(
                url = url,
                method = Request.Method.GET,
                responseType = object : TypeToken<BaseResponse<RewardAndCommsResponse<SeriCampaignPageDto>>>() {}.type,
                headers = mutableMapOf(),
                body = null,
                options = Request2.RequestOptions(
                    silent = false,
                    delayMillis = 0,
                    cacheEnabled = true,
                    tag = "",
                    retryEnabled = false
                ),
                listeners = Request2.ResponseListeners(callback, errorCallback)
            )

            requestDispatcher.executeRequest(request)
        }

}
