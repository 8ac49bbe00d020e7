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

/**
 * Builds and dispatches the bonus, campaign and tournament requests; each method only builds a
 * Request2 and hands it to requestDispatcher, so results arrive through the passed callbacks and
 * none of these methods returns data.
 */
class BonusApiClient<T>(
    @JvmField val requestDispatcher: RequestController<*>,
    @JvmField val serviceUrlResolver: ServiceUrlBuilder,
    @JvmField val serializer: GsonSerializer
) : BonusRequestService<T> {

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
                cache = false,
                cacheValiditySpanMin = 0,
                shouldCacheEvenIfTooLarge = true,
                cacheKey = "",
                shouldHeaderCheck = false
            ),
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )
        requestDispatcher.executeRequest(request)
    }

    override fun getPandoraTournamentCampaign(
        publishId: String,
        successCallback: SeriResponseHandler2,
        errorCallback: SeriServerErrorCallback
    ) {
        val url = serviceUrlResolver.getUrlWithPathsAndQuery(
            productType = ProductType.SPORTS_BOOK,
            pathSuffixes = listOf("bonus/api/pandoratournaments/campaigns/", publishId),
            queryParameters = *arrayOf()
        )
        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = ServiceController35().type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                cache = false,
                cacheValiditySpanMin = 0,
                shouldCacheEvenIfTooLarge = true,
                cacheKey = "",
                shouldHeaderCheck = false
            ),
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )
        requestDispatcher.executeRequest(request)
    }

    override fun getCampaign(
        id: String,
        successCallback: RewardsDataCallback,
        errorCallback: MasterServerErrorCallback
    ) {
        val url = serviceUrlResolver.getUrlWithPathsAndQuery(
            productType = ProductType.SPORTS_BOOK,
            pathSuffixes = listOf("bonus/api/master/campaigns/", id),
            queryParameters = *arrayOf()
        )

        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = ServiceController31().type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                cache = false,
                cacheValiditySpanMin = 0,
                shouldCacheEvenIfTooLarge = true,
                cacheKey = "",
                shouldHeaderCheck = false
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
                cache = true,
                cacheValiditySpanMin = 0,
                shouldCacheEvenIfTooLarge = true,
                cacheKey = "",
                shouldHeaderCheck = false
            ),
            listeners = Request2.ResponseListeners( callback, errorCallback)
        )

        requestDispatcher.executeRequest(request)
    }

    override fun getHowToPlay(
        successCallback: HowToPlaySuccessCallback,
        errorCallback: HowToPlayErrorCallback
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
            responseType = ServiceController80().type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                cache = false,
                cacheValiditySpanMin = 0,
                shouldCacheEvenIfTooLarge = true,
                cacheKey = "",
                shouldHeaderCheck = false
            ),
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )
        requestDispatcher.executeRequest(request)
    }

    override fun getArticle(
        id: String,
        successCallback: SeriResponseHandler,
        errorCallback: ServerErrorHandler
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
            responseType = ServiceController36().type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                cache = false,
                cacheValiditySpanMin = 0,
                shouldCacheEvenIfTooLarge = false,
                cacheKey = "",
                shouldHeaderCheck = false
            ),
            listeners = Request2.ResponseListeners(successCallback = successCallback, errorCallback = errorCallback)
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
                cache = false,
                cacheValiditySpanMin = 0,
                shouldCacheEvenIfTooLarge = true,
                cacheKey = "",
                shouldHeaderCheck = false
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
                cache = false,
                cacheValiditySpanMin = 0,
                shouldCacheEvenIfTooLarge = true,
                cacheKey = "",
                shouldHeaderCheck = false
            ),
            listeners = Request2.ResponseListeners(successCallback = successCallback,errorCallback= errorCallback)
        )
        requestDispatcher.executeRequest(request)
    }

    override fun getHomeBonuses(
        successCallback: HomeResponseHandler,
        errorCallback: HomeDataErrorCallback
    ) {
        val url = serviceUrlResolver.getUrlWithPathsAndQuery(
            productType = ProductType.SPORTS_BOOK,
            pathSuffixes = listOf("bonus/api/v2/master/", "home")
        )
        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = ServiceController79().type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                cache = false,
                cacheValiditySpanMin = 0,
                shouldCacheEvenIfTooLarge = true,
                cacheKey = "",
                shouldHeaderCheck = false
            ),
            listeners = Request2.ResponseListeners(successCallback = successCallback, errorCallback= errorCallback)
        )
        requestDispatcher.executeRequest(request)
    }

    override fun getLeaderboard(
        sendLeaderboardRequest: String,
        successCallback: ProgressPrizesResponseHandler,
        errorCallback: ProgressPrizesErrorCallback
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
            responseType = ServiceController26().type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                cache = false,
                cacheValiditySpanMin = 0,
                shouldCacheEvenIfTooLarge = true,
                cacheKey = "",
                shouldHeaderCheck = false
            ),
            listeners = Request2.ResponseListeners(successCallback = successCallback,errorCallback= errorCallback)
        )
        requestDispatcher.executeRequest(request)
    }

    override fun getLeaderboardPage(
        sendLeaderboardRequest2: String,
        pageNumber: String?,
        successCallback: LeaderboardWinnersSuccessCallback,
        errorCallback: LeaderboardErrorCallback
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
            responseType = ServiceController77().type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                cache = false,
                cacheValiditySpanMin = 0,
                shouldCacheEvenIfTooLarge = true,
                cacheKey = "",
                shouldHeaderCheck = false
            ),
            listeners = Request2.ResponseListeners(successCallback = successCallback,errorCallback= errorCallback)
        )
        requestDispatcher.executeRequest(request)
    }

    override fun getChallengeLeaderboard(
        sendLeaderboardRequest: SendLeaderboardRequest,
        callback: LeaderboardChallengesResponseHandler,
        errorCallback: LeaderboardErrorHandler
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
            responseType = ServiceController29().type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                cache = false,
                cacheValiditySpanMin = 0,
                shouldCacheEvenIfTooLarge = true,
                cacheKey = "",
                shouldHeaderCheck = false
            ),
            listeners = Request2.ResponseListeners(callback, errorCallback)
        )

        requestDispatcher.executeRequest(request)
    }

    override fun getPastCampaigns(
        sendPastCampaignsRequest: SendPastCampaignsRequest,
        callback: LeaderboardCampaignsCallback,
        errorCallback: LeaderboardCampaignsErrorCallback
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
            responseType = ServiceController30().type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                cache = false,
                cacheValiditySpanMin = 0,
                shouldCacheEvenIfTooLarge = true,
                cacheKey = "",
                shouldHeaderCheck = false
            ),
            listeners = Request2.ResponseListeners(callback, errorCallback)
        )

        requestDispatcher.executeRequest(request)
    }

    override fun getWinnerUsers(
        sendLeaderboardRequest: SendLeaderboardRequest,
        callback: WinnersResponseCallback,
        errorCallback: WinnersErrorCallback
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
            responseType = ServiceController34().type,
            headers = mutableMapOf(),
            body = null,
            options = Request2.RequestOptions(
                cache = false,
                cacheValiditySpanMin = 0,
                shouldCacheEvenIfTooLarge = true,
                cacheKey = "",
                shouldHeaderCheck = false
            ),
            listeners = Request2.ResponseListeners( callback, errorCallback)
        )

        requestDispatcher.executeRequest(request)
    }


        override fun submitPredictions(
            challengeTaskResultParsedId: String,
            submitActVariables: MasterPredictions,
            callback: CampaignPageResponseCallback,
            errorCallback: CampaignPageFailureCallback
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
                responseType = ServiceController32().type,
                headers = mutableMapOf(),
                body = Gson().toJson(submitActVariables),
                options = Request2.RequestOptions(
                    cache = false,
                    cacheValiditySpanMin = 0,
                    shouldCacheEvenIfTooLarge = true,
                    cacheKey = "",
                    shouldHeaderCheck = false
                ),
                listeners = Request2.ResponseListeners(callback, errorCallback)
            )

            requestDispatcher.executeRequest(request)
        }


        override fun getQuestionnaire(
            id: String,
            callback: CampaignPageResponseCallback2,
            errorCallback: CampaignPageErrorCallback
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
                responseType = ServiceController21().type,
                headers = mutableMapOf(),
                body = null,
                options = Request2.RequestOptions(
                    cache = false,
                    cacheValiditySpanMin = 0,
                    shouldCacheEvenIfTooLarge = true,
                    cacheKey = "",
                    shouldHeaderCheck = false
                ),
                listeners = Request2.ResponseListeners(callback, errorCallback)
            )

            requestDispatcher.executeRequest(request)
        }

}
