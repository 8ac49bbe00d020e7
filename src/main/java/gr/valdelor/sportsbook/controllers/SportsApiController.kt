/*
 * Builds sportsbook HTTP requests and hands each one to the injected request queue. Every method
 * returns Unit, so results reach the caller only through its success and error callbacks. Each
 * method follows the same path: get a URL from serviceUrlProvider for ProductType.SPORTS_BOOK,
 * directly or through buildUrl, and fill a header map that is either empty or holds one
 * ResourceVersionHeaders entry. It then wraps delay, tag and flags in Request2.RequestOptions,
 * builds a Request2 naming the DTO class, and passes it to requestQueue.executeRequest. The init
 * block gives the queue its serializer at construction, before any call can run. Only setRiskLevel
 * (PUT) and submitPanicButton (POST) send a body, serialized with gson; getFootballUpcoming
 * delegates to getLeagueUpcoming instead of building its own request.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.sportsbook.network.model.HighlightsCouponTypeDto
import com.selrinix.sportsbook.network.model.HotTabCrossPromotionsDto
import com.selrinix.sportsbook.network.model.SelfExclusionHolderDto
import com.selrinix.sportsbook.network.model.SelfExclusionUpdateDto
import com.selrinix.sportsbook.network.model.TrendingDataDto
import com.selrinix.utils.primitives.hasLength
import common.controllers.Request2
import common.controllers.RequestController
import common.helpers.ResourceVersionHeaders
import common.helpers.ResultCallbackTask
import common.helpers.serializers.GsonSerializer
import common.models.BaseResponse
import common.models.LiveChatDto
import common.models.LoginConfigurationDto
import common.models.PanicButtonProductRequestDto
import common.models.SelfExclusionPreConfirmationInfoDto
import common.services.responsible_gaming.risk_level.model.RgpaActionDto
import common.services.responsible_gaming.risk_level.model.RgpaActionResultDto
import common.services.responsible_gaming.risk_level.model.RgpaActionsDto
import gr.valdelor.sportsbook.models.EventLineupsDto
import gr.valdelor.sportsbook.models.FrontrunnerDto
import gr.valdelor.sportsbook.models.HomeDto
import gr.valdelor.sportsbook.models.HotPromotionSportsContainerDto
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.LiveStreamDto
import gr.valdelor.sportsbook.models.OpCouponDto
import gr.valdelor.sportsbook.models.SportsIdDto
import gr.valdelor.sportsbook.models.UpcomingDataDto
import gr.valdelor.sportsbook.models.betbuilderherocards.HeroCardsListDto
import gr.valdelor.sportsbook.models.hottab.HotTabEventListDto
import gr.valdelor.sportsbook.models.hottab.HotTabSpecialBetsDto
import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto
import java.net.URLEncoder
import java.util.TimeZone

/**
 * All four collaborators are injected and kept as public vals. requestQueue runs every request
 * built here and serviceUrlProvider produces every URL. gson serializes only the bodies of
 * setRiskLevel and submitPanicButton. serializer is passed on to requestQueue in init and is not
 * read anywhere else in this class.
 */
class SportsApiController<T>(
        val requestQueue: RequestController<T>,
        val serviceUrlProvider: ServiceUrlBuilder,
        val gson: Gson,
        val serializer: GsonSerializer
) : RequestService<T> {

    /**
     * Assigning in init means the queue already holds this serializer when the first method runs.
     * Because requestQueue is the caller's object, the assignment replaces whatever serializer it
     * had for every other user of that queue as well.
     */
    init {
        requestQueue.serializer =  serializer
    }

    /**
     * Fetches the fixed path api/user/livechat with no query parameters and expects a LiveChatDto.
     * Unlike most methods here, errorCallback is non-nullable while successCallback may be null.
     */
    fun getLiveChat(successCallback: ResultCallbackTask<BaseResponse<T>>?, errorCallback: ResultCallbackTask<VolleyError>) {
        val productType = ProductType.SPORTS_BOOK
        val urlPath = "api/user/livechat"
        val url = serviceUrlProvider.getUrl(productType, urlPath)

        // Left empty: this endpoint is sent without any ResourceVersionHeaders entry.
        val headers: MutableMap<String, String> = mutableMapOf()

        // delayMillis 0 and an empty tag are passed as is; only getSportsHome and getSportDetails
        // give a non-empty tag.
        val requestOptions = Request2.RequestOptions(
                silent = false,
                delayMillis = 0,
                cacheEnabled = true,
                tag = "",
                retryEnabled = false
        )

        // responseType pairs LiveChatDto with the callbacks, which are wrapped together in one
        // Request2.ResponseListeners.
        val request = Request2(
                url = url,
                method = Request.Method.GET,
                responseType = LiveChatDto::class.java,
                headers = headers,
                body = null,
                options = requestOptions,
                shouldCache = false,
                shouldRetry = true,
                listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )
        // Nothing is returned; the outcome reaches the caller only through the listeners attached
        // above.
        requestQueue.executeRequest(request)
    }

    /**
     * Loads upcoming events for one league. Numeric arguments use -1 to mean "leave out": hours
     * and pageSize are sent only when greater than -1, so 0 is still sent. String arguments are
     * sent only when hasLength accepts them, and addNextHoursTabs only when true. delay becomes
     * delayMillis as a Long. getFootballUpcoming reuses this method with fixed values.
     */
    fun getLeagueUpcoming(
            leagueId: String,
            hours: Int,
            addNextHoursTabs: Boolean,
            latestId: String?,
            pageSize: Int,
            sort: String?,
            delay: Int,
            successCallback: ResultCallbackTask<BaseResponse<T>>?,
            errorCallback: ResultCallbackTask<in VolleyError>?
    ) {
        val productType = ProductType.SPORTS_BOOK

        // leagueId becomes the second path element, after the prefix with its trailing slash;
        // getUrlWithPaths combines the two, not this method.
        val paths = listOf("v3/api/league/upcoming/", leagueId)

        // Parameters are added in a fixed order (hours, addNextHoursTabs, latestId, pageSize,
        // sort), so a full call lists them in that order for the URL builder.
        val params: MutableList<QueryParameter> = mutableListOf()

        // Example: hours = 24 adds hours=24, hours = 0 adds hours=0, and hours = -1 adds nothing.
        if (hours > -1) params.add(QueryParameter("hours", hours.toString()))

        // Because the flag is only added when true, its value is always the text "true"; false is
        // expressed by leaving the parameter out.
        if (addNextHoursTabs) params.add(QueryParameter("addNextHoursTabs", addNextHoursTabs.toString()))

        // toString is reached only after hasLength accepted latestId, so the value sent is the
        // caller's text.
        if (latestId.hasLength()) params.add(QueryParameter("latestId", latestId.toString()))

        // Same rule as hours: pageSize = 10 adds pageSize=10, while -1 or any lower value adds
        // nothing.
        if (pageSize > -1) params.add(QueryParameter("pageSize", pageSize.toString()))

        if (sort.hasLength()) params.add(QueryParameter("sort", sort.toString()))

        // Example, as called by getFootballUpcoming with latestId e42: paths
        // [v3/api/league/upcoming/, FOOT] and params hours=24, latestId=e42, pageSize=10,
        // sort=StartTime.
        val url = serviceUrlProvider.getUrlWithPaths(productType, paths, params)

        // The only header is the version 2 resource header added below.
        val headers: MutableMap<String, String> = mutableMapOf()

        // Add headers
        headers[ResourceVersionHeaders.RESOURCE_VERSION_2.name] = ResourceVersionHeaders.RESOURCE_VERSION_2.value

        // delay is the only caller-controlled option here; for example, delay 3 from
        // getFootballUpcoming becomes delayMillis 3L.
        val requestOptions = Request2.RequestOptions(
                silent = false,
                delayMillis = delay.toLong(),
                cacheEnabled = true,
                tag = "",
                retryEnabled = false
        )

        // Parsed as LeagueIdDto, the same type used by getLeagueSpecials and
        // getCompetitionWinners; shouldCache and shouldRetry are both false for this request.
        val request = Request2(
                url = url,
                method = Request.Method.GET,
                responseType = LeagueIdDto::class.java,
                headers = headers,
                body = null,
                options = requestOptions,
                shouldCache = false,
                shouldRetry = false,
                listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }

    /**
     * Loads upcoming events for a sport, either as a plain list or, when calender is true, as
     * calendar data. calender changes three things at once: the path gains /calendar, a trailing
     * data segment is added, and a timeZoneId parameter with the device's time zone is sent.
     * addNextHoursTabs is never sent to the server; it only picks delayMillis 2 instead of 0.
     */
    override fun getUpcomingEvents(
        sportId: String,
        hours: String?,
        sort: String?,
        latestId: String?,
        addNextHoursTabs: Boolean,
        calender: Boolean,
        selectedDate: String?,
        tab: String?,
        successCallback: UpcomingDataResponseCallback?,
        errorCallback: UpcomingDataErrorCallback?
    ) {
        // Query order is hours, sort, latestId, timeZoneId, selectedDate, tab. Each optional
        // string is added only when hasLength accepts it, unlike getLeagueUpcoming, where hours is
        // an Int and -1 means absent.
        val params: MutableList<QueryParameter> = mutableListOf()
        // Example: calender true gives v4/api/sports/upcoming/calendar, false gives
        // v4/api/sports/upcoming.
        val urlPath = "v4/api/sports/upcoming" + if (calender) "/calendar" else ""

        // Build paths
        val paths = mutableListOf(urlPath, sportId)
        // With sportId FOOT and calender true the path list is [v4/api/sports/upcoming/calendar,
        // FOOT, data]. With calender false it is just [v4/api/sports/upcoming, FOOT].
        if (calender) paths.add("data")

        // Build query parameters
        if (hours.hasLength()) params.add(QueryParameter("hours", hours.toString()))

        if (sort.hasLength()) params.add(QueryParameter("sort", sort.toString()))

        if (latestId.hasLength()) params.add(QueryParameter("latestId", latestId.toString()))

        if (calender) {
            // The time zone ID is read from the device default at call time, so a change of the
            // device time zone shows up in the next calendar request.
            val timeZoneId = TimeZone.getTimeZone(TimeZone.getDefault().id).id
            // The ID is URL-encoded here as UTF-8; for example, Europe/Athens is sent as
            // Europe%2FAthens, and a + in an ID becomes %2B.
            params.add(QueryParameter("timeZoneId", URLEncoder.encode(timeZoneId ?: "null", "UTF-8")))
        }

        // selectedDate and tab are sent whether or not calender is true; only timeZoneId depends
        // on it.
        if (selectedDate.hasLength()) params.add(QueryParameter("selectedDate", selectedDate.toString()))

        if (tab.hasLength()) params.add(QueryParameter("tab", tab.toString()))

        // buildUrl fixes the product type to SPORTS_BOOK, so this is the same as calling
        // getUrlWithPaths directly.
        val url = buildUrl(paths, params)

        val headers: MutableMap<String, String> = mutableMapOf()

        // Add headers
        headers[ResourceVersionHeaders.RESOURCE_VERSION_6.name] = ResourceVersionHeaders.RESOURCE_VERSION_6.value

        // delayMillis is 2 when addNextHoursTabs is true and 0 otherwise; the flag has no other
        // effect in this method.
        val requestOptions = Request2.RequestOptions(
            silent = false,
            delayMillis = if (addNextHoursTabs) 2 else 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        // shouldCache is true here, unlike getLeagueUpcoming, while shouldRetry stays false.
        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = UpcomingDataDto::class.java,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = true,
            shouldRetry = false,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }

    /**
     * Loads one page of op coupons. Unlike the hasLength checks elsewhere, sport, date and
     * latestId are tested directly against null and the empty string. pageSize is not a parameter,
     * since every request asks for 10. addNextHoursTabs is not sent; it only selects delayMillis 3
     * instead of 0.
     */
    override fun getOpCoupons(
        sport: String?,
        date: String?,
        latestId: String?,
        addNextHoursTabs: Boolean,
        successCallback: OpCouponResponseContinuation?,
        errorCallback: OpCouponErrorContinuation?
    ) {
        val productType = ProductType.SPORTS_BOOK

        // Build query parameters
        val params: MutableList<QueryParameter> = mutableListOf()

        // Example: sport null, date "" and latestId c7 yield [pageSize=10, latestId=c7]; with all
        // three set, the order is sport, date, pageSize, latestId.
        if (sport != null && sport != "") params.add(QueryParameter("sport", sport))
        if (date != null && date != "") params.add(QueryParameter("date", date))
        params.add(QueryParameter("pageSize", 10.toString()))
        if (latestId != null && latestId != "") params.add(QueryParameter("latestId", latestId))

        // getUrlWithQuery takes the path as a single string, so api/opcoupon is not split into
        // path elements.
        val url = serviceUrlProvider.getUrlWithQuery(productType, "api/opcoupon", params)

        // No resource-version header is sent for op coupons.
        val headers: MutableMap<String, String> = mutableMapOf()

        // 3 when addNextHoursTabs is true, else 0, the same values getFootballUpcoming passes to
        // getLeagueUpcoming.
        val requestOptions = Request2.RequestOptions(
            silent = false,
            delayMillis = if (addNextHoursTabs) 3 else 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        // Neither cached nor retried; the page is parsed as OpCouponDto.
        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = OpCouponDto::class.java,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = false,
            shouldRetry = false,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }

    /**
     * Loads specials for one league as a LeagueIdDto. The path is api/league/specials followed by
     * leagueId, with no query parameters. addNextHoursTabs only selects delayMillis 2 instead of
     * 0.
     */
    override fun getLeagueSpecials(
        leagueId: String?,
        addNextHoursTabs: Boolean,
        successCallback: LeagueIdNullableCallback?,
        errorCallback: LeagueIdErrorWithMessageCallback?
    ) {
        val productType = ProductType.SPORTS_BOOK
        // A null leagueId is still put in the path list, as the text "null".
        val paths = listOf("api/league/specials", leagueId.toString())

        // An empty array spread into the vararg, so getUrlWithPathsAndQuery receives no query
        // parameters. The same pattern appears in getEventLineups, setRiskLevel,
        // getCompetitionWinners and getSportDetails.
        val queryParams = arrayOf<QueryParameter>()
        val url = serviceUrlProvider.getUrlWithPathsAndQuery(productType, paths, *queryParams)

        // No resource-version header, unlike getCompetitionWinners, which reads the same
        // LeagueIdDto with version 3.
        val headers: MutableMap<String, String> = mutableMapOf()

        val requestOptions = Request2.RequestOptions(
            silent = false,
            delayMillis = if (addNextHoursTabs) 2 else 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        // Both shouldCache and shouldRetry are true, the same pair used by getCompetitionWinners,
        // getLoginConfiguration, getLiveStream and getSportDetails.
        val request = Request2<LeagueIdDto>(
            url = url,
            method = Request.Method.GET,
            responseType = LeagueIdDto::class.java,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = true,
            shouldRetry = true,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }

    /**
     * Loads lineups for one event. eventId is turned into a path element with toString, so a null
     * eventId becomes the literal text "null" in the path rather than being left out.
     */
    override fun getEventLineups(
        eventId: String?,
        successCallback: EventLineupsSuccessCallback?,
        errorCallback: EventLineupsErrorCallback?
    ) {
        val productType = ProductType.SPORTS_BOOK

        // Build paths
        val paths = listOf("v3/api/event/eventCardLineups/", eventId.toString())

        val queryParams = arrayOf<QueryParameter>()
        val url = serviceUrlProvider.getUrlWithPathsAndQuery(productType, paths, *queryParams)

        // This endpoint is the only one here sent with RESOURCE_VERSION_9.
        val headers: MutableMap<String, String> = mutableMapOf()

        // Add headers
        headers[ResourceVersionHeaders.RESOURCE_VERSION_9.name] = ResourceVersionHeaders.RESOURCE_VERSION_9.value

        // delayMillis 0 and an empty tag, with no argument able to change them.
        val requestOptions = Request2.RequestOptions(
            silent = false,
            delayMillis = 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        // Neither cached nor retried; parsed as EventLineupsDto.
        val request = Request2<EventLineupsDto>(
            url = url,
            method = Request.Method.GET,
            responseType = EventLineupsDto::class.java,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = false,
            shouldRetry = false,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }

    /**
     * Reads the list of responsible-gaming actions from api/user/rgpa/actions as RgpaActionsDto.
     * It takes no input besides the callbacks; setRiskLevel writes to the same path with a risk
     * level appended.
     */
    override fun getResponsibleGamingActions(
        successCallback: RiskLevelCallback?,
        errorCallback: RiskLevelErrorCallback?
    ) {
        val responseClass = RgpaActionsDto::class.java
        val productType = ProductType.SPORTS_BOOK
        val urlPath = "api/user/rgpa/actions"

        val url = serviceUrlProvider.getUrl(productType, urlPath)
        // Left empty: no resource-version header on this call.
        val headers: MutableMap<String, String> = mutableMapOf()

        // silent = true is set here and on getPanicButtonStatus, setRiskLevel, submitPanicButton
        // and getPanicButtonPreConfirmation; every other method here uses silent = false.
        val requestOptions = Request2.RequestOptions(
            silent = true,
            delayMillis = 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        // Cached but not retried.
        val newRequest = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = responseClass,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = true,
            shouldRetry = false,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(newRequest)
    }

    /**
     * Loads a hot-tab event list from a caller-supplied path. delay selects delayMillis 2 or 0,
     * and addTimeZone decides whether the device time zone is appended as timeZoneId. Among the
     * methods that take a path, this is the only one where addTimeZone appends a time zone; in the
     * others it only sets the delay.
     */
    override fun getHotTabEvents(
        path: String,
        delay: Boolean,
        addTimeZone: Boolean,
        successCallback: HotTabEventListResumer?,
        errorCallback: HotTabEventListErrorResumer?,
    ) {
        // path is the single path element, so the caller decides the whole endpoint.
        val paths = listOf(path)
        // A var, because the time-zone step below may replace the URL with a longer one.
        var url = buildUrl(paths, emptyList())

        // timeZoneParam is null when addTimeZone is false, which leaves url exactly as buildUrl
        // returned it.
        val timeZoneParam = if (addTimeZone) {
            // Read at call time from the device default, so each request reflects the current
            // setting.
            val timeZoneId = TimeZone.getTimeZone(TimeZone.getDefault().id).id
            QueryParameter("timeZoneId", timeZoneId ?: "null")
        } else{
            null
        }

        // The time zone is appended to the already built url by hand
        if (timeZoneParam != null) {
            // Example: a url ending in /hot with no ? and the value Europe/Athens becomes
            // .../hot?timeZoneId=Europe%2FAthens.
            val timeZoneValue = timeZoneParam.value
            // A value that hasLength rejects is not appended, leaving the URL as built.
            if (timeZoneValue.hasLength()) {
                // The time zone is added by hand because the url is already built; "&" is used
                // when the url already carries a query, else "?". The value is URL-encoded
                // here, so reserved characters such as "+" or "/" reach the server intact.
                url = url + (if (url.contains("?")) "&" else "?") + timeZoneParam.name + "=" + URLEncoder.encode(timeZoneValue.toString(), "UTF-8")
            }
        }

        // The version 6 header is set whether or not a time zone was appended.
        val headers: MutableMap<String, String> = mutableMapOf()

        // Add headers
        headers[ResourceVersionHeaders.RESOURCE_VERSION_6.name] = ResourceVersionHeaders.RESOURCE_VERSION_6.value

        // delay, not addTimeZone, selects delayMillis 2 or 0 here.
        val requestOptions = Request2.RequestOptions(
            silent = false,
            delayMillis = if (delay) 2 else 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        // Cached, not retried, and parsed as HotTabEventListDto.
        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = HotTabEventListDto::class.java,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = true,
            shouldRetry = false,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }

    /**
     * Loads hero cards from a caller-supplied path with no query parameters and the version 6
     * header; delay selects delayMillis 2 or 0.
     */
    override fun getHeroCards(
        path: String,
        delay: Boolean,
        successCallback: HeroCardsResponseCallback?,
        errorCallback: HeroCardsCallback?
    ) {
        val paths = listOf(path)
        // No query parameters are passed to buildUrl.
        val params = emptyList<QueryParameter>()

        val url = buildUrl(paths, params)

        val headers: MutableMap<String, String> = mutableMapOf()

        // Add headers
        headers[ResourceVersionHeaders.RESOURCE_VERSION_6.name] = ResourceVersionHeaders.RESOURCE_VERSION_6.value

        val requestOptions = Request2.RequestOptions(
            silent = false,
            delayMillis = if (delay) 2 else 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        // Cached but not retried; parsed as HeroCardsListDto.
        val request = Request2<HeroCardsListDto>(
            url = url,
            method = Request.Method.GET,
            responseType = HeroCardsListDto::class.java,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = true,
            shouldRetry = false,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }

    /**
     * Loads hot promotions from a caller-supplied path. addTimeZone adds no query parameter here;
     * it only selects delayMillis 2 instead of 0. getHighlights, getHotTabSpecialBets,
     * getHotTabCrossPromotions, getPlayerStats and getTrendingData repeat this shape and differ
     * only in the DTO class and callback types.
     */
    override fun getHotPromotions(
        path: String,
        addTimeZone: Boolean,
        successCallback: HotPromotionSportsResumer?,
        errorCallback: HotPromotionSportsErrorCallback?
    ) {
        val paths = listOf(path)
        val params = emptyList<QueryParameter>()

        val url = buildUrl(paths, params)

        val headers: MutableMap<String, String> = mutableMapOf()

        // Add headers
        headers[ResourceVersionHeaders.RESOURCE_VERSION_6.name] = ResourceVersionHeaders.RESOURCE_VERSION_6.value

        // Example: addTimeZone true gives delayMillis 2, false gives 0; this method never sends
        // the time zone itself.
        val requestOptions = Request2.RequestOptions(
            silent = false,
            delayMillis = if (addTimeZone) 2 else 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        // Cached, not retried, parsed as HotPromotionSportsContainerDto.
        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = HotPromotionSportsContainerDto::class.java,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = true,
            shouldRetry = false,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }

    /**
     * Reads api/panicbutton as a SelfExclusionHolderDto. It takes no arguments besides the
     * callbacks, sends no headers, and uses silent = true like the other panic-button calls.
     */
    override fun getPanicButtonStatus(
        successCallback: SelfExclusionHolderResponseContinuation?,
        errorCallback: SelfExclusionCallback?
    ) {
        val responseClass = SelfExclusionHolderDto::class.java
        val productType = ProductType.SPORTS_BOOK
        val urlPath = "api/panicbutton"

        val url = serviceUrlProvider.getUrl(productType, urlPath)
        val headers: MutableMap<String, String> = mutableMapOf()

        val requestOptions = Request2.RequestOptions(
            silent = true,
            delayMillis = 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        // Cached but not retried.
        val newRequest = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = responseClass,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = true,
            shouldRetry = false,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(newRequest)
    }

    /**
     * Sends a PUT to api/user/rgpa/actions followed by riskLevel, with updateRiskLevel as its JSON
     * body, and expects an RgpaActionResultDto. Example: riskLevel 3 gives the path elements
     * [api/user/rgpa/actions, 3]. The risk level travels only in the path; the body is whatever
     * gson produces for the DTO.
     */
    override fun setRiskLevel(
        riskLevel: Int,
        updateRiskLevel: RgpaActionDto,
        sucessCallback: RiskLevelContinuation?,
        errorCallback: RiskLevelErrorContinuation?
    ) {
        val productType = ProductType.SPORTS_BOOK

        // Build paths
        val paths = listOf("api/user/rgpa/actions", riskLevel.toString())

        val responseClass = RgpaActionResultDto::class.java

        val queryParams = arrayOf<QueryParameter>()
        val url = serviceUrlProvider.getUrlWithPathsAndQuery(productType, paths, *queryParams)

        // Serialized with the gson field, not the serializer given to the queue, before the
        // request object exists; the string becomes the raw body.
        val stringBody = gson.toJson(updateRiskLevel)

        // Left empty: no header is added for this PUT.
        val headers: MutableMap<String, String> = mutableMapOf()

        val requestOptions = Request2.RequestOptions(
            silent = true,
            delayMillis = 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        // One of only two non-GET calls in this class; shouldCache is still true, as on the GET
        // calls.
        val newRequest = Request2(
            url = url,
            method = Request.Method.PUT,
            responseType = responseClass,
            headers = headers,
            body = stringBody,
            options = requestOptions,
            shouldCache = true,
            shouldRetry = false,
            listeners = Request2.ResponseListeners(sucessCallback, errorCallback)
        )

        requestQueue.executeRequest(newRequest)
    }

    /**
     * Loads one page of frontrunners, built the same way as getOpCoupons: sport, priceRange and
     * latestId are checked against null and "", pageSize is always 10, and addNextHoursTabs only
     * selects delayMillis 3 instead of 0.
     */
    override fun getFrontrunners(
        sport: String?,
        priceRange: String?,
        latestId: String?,
        addNextHoursTabs: Boolean,
        successCallback: FrontrunnerResponseListener?,
        errorCallback: FrontrunnerErrorResumer?
    ) {
        val productType = ProductType.SPORTS_BOOK

        // Build query parameters
        val params: MutableList<QueryParameter> = mutableListOf()

        // Example: sport x, priceRange null and latestId null give [sport=x, pageSize=10].
        if (sport != null && sport != "") params.add(QueryParameter("sport", sport))
        if (priceRange != null && priceRange != "") params.add(QueryParameter("priceRange", priceRange))
        params.add(QueryParameter("pageSize", 10.toString()))
        if (latestId != null && latestId != "") params.add(QueryParameter("latestId", latestId))

        // The path keeps its trailing slash, api/frontrunners/, unlike api/opcoupon.
        val url = serviceUrlProvider.getUrlWithQuery(productType, "api/frontrunners/", params)

        val headers: MutableMap<String, String> = mutableMapOf()

        val requestOptions = Request2.RequestOptions(
            silent = false,
            delayMillis = if (addNextHoursTabs) 3 else 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        // Neither cached nor retried; parsed as FrontrunnerDto.
        val request = Request2<FrontrunnerDto>(
            url = url,
            method = Request.Method.GET,
            responseType = FrontrunnerDto::class.java,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = false,
            shouldRetry = false,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }

    /**
     * Same shape as getHotPromotions, parsed as HighlightsCouponTypeDto; addTimeZone only sets
     * delayMillis.
     */
    override fun getHighlights(
        path: String,
        addTimeZone: Boolean,
        successCallback: HighlightsCouponResponseListener?,
        errorCallback: HighlightsCouponErrorListener?
    ) {
        val paths = listOf(path)
        val params = emptyList<QueryParameter>()

        val url = buildUrl(paths, params)

        val headers: MutableMap<String, String> = mutableMapOf()

        // Add headers
        headers[ResourceVersionHeaders.RESOURCE_VERSION_6.name] = ResourceVersionHeaders.RESOURCE_VERSION_6.value

        val requestOptions = Request2.RequestOptions(
            silent = false,
            delayMillis = if (addTimeZone) 2 else 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        val request = Request2<HighlightsCouponTypeDto>(
            url = url,
            method = Request.Method.GET,
            responseType = HighlightsCouponTypeDto::class.java,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = true,
            shouldRetry = false,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }

    /**
     * Same shape as getHotPromotions, parsed as HotTabSpecialBetsDto; addTimeZone only sets
     * delayMillis.
     */
    override fun getHotTabSpecialBets(
        path: String,
        addTimeZone: Boolean,
        successCallback: HotTabSpecialBetsResponseCallback?,
        errorCallback: HotTabSpecialBetsCallback?
    ) {
        val paths = listOf(path)
        val params = emptyList<QueryParameter>()

        val url = buildUrl(paths, params)

        val headers: MutableMap<String, String> = mutableMapOf()

        // Add headers
        headers[ResourceVersionHeaders.RESOURCE_VERSION_6.name] = ResourceVersionHeaders.RESOURCE_VERSION_6.value

        val requestOptions = Request2.RequestOptions(
            silent = false,
            delayMillis = if (addTimeZone) 2 else 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        val request = Request2<HotTabSpecialBetsDto>(
            url = url,
            method = Request.Method.GET,
            responseType = HotTabSpecialBetsDto::class.java,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = true,
            shouldRetry = false,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }

    /**
     * Same shape as getHotPromotions, parsed as HotTabCrossPromotionsDto; addTimeZone only sets
     * delayMillis.
     */
    override fun getHotTabCrossPromotions(
        path: String,
        addTimeZone: Boolean,
        successCallback: HotTabCrossPromotionsResumer?,
        errorCallback: HotTabCrossPromotionsErrorResumer?
    ) {
        val paths = listOf(path)
        val params = emptyList<QueryParameter>()

        val url = buildUrl(paths, params)

        val headers: MutableMap<String, String> = mutableMapOf()

        // Add headers
        headers[ResourceVersionHeaders.RESOURCE_VERSION_6.name] = ResourceVersionHeaders.RESOURCE_VERSION_6.value

        val requestOptions = Request2.RequestOptions(
            silent = false,
            delayMillis = if (addTimeZone) 2 else 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = HotTabCrossPromotionsDto::class.java,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = true,
            shouldRetry = false,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }

    /**
     * Same shape as getHotPromotions, parsed as PlayerStatsDto; addTimeZone only sets delayMillis.
     */
    override fun getPlayerStats(
        path: String,
        addTimeZone: Boolean,
        successCallback: PlayerStatsSuccessCallback?,
        errorCallback: PlayerStatsErrorCallback?
    ) {
        val paths = listOf(path)
        val params = emptyList<QueryParameter>()

        val url = buildUrl(paths, params)

        val headers: MutableMap<String, String> = mutableMapOf()

        // Add headers
        headers[ResourceVersionHeaders.RESOURCE_VERSION_6.name] = ResourceVersionHeaders.RESOURCE_VERSION_6.value

        val requestOptions = Request2.RequestOptions(
            silent = false,
            delayMillis = if (addTimeZone) 2 else 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        val request = Request2<PlayerStatsDto>(
            url = url,
            method = Request.Method.GET,
            responseType = PlayerStatsDto::class.java,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = true,
            shouldRetry = false,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }

    /**
     * Calls getLeagueUpcoming with fixed values instead of building a request: league FOOT, hours
     * 24, pageSize 10, sort StartTime. addNextHoursTabs is forced to false there, so that
     * parameter is never sent, and the caller's flag becomes delay 3 or 0 instead. Example:
     * latestId e42 and addNextHoursTabs true give hours=24, latestId=e42, pageSize=10,
     * sort=StartTime with delayMillis 3.
     */
    override fun getFootballUpcoming(
        latestId: String?,
        addNextHoursTabs: Boolean,
        successCallback: LeagueIdDataCallback?,
        errorCallback: LeagueIdFailureCallback?
    ) {
        // successCallback is cast to ResultCallbackTask<BaseResponse<T>>? because that is the type
        // getLeagueUpcoming declares; errorCallback is passed as is.
        getLeagueUpcoming(
            leagueId = "FOOT",
            hours = 24,
            addNextHoursTabs = false,
            latestId = latestId,
            pageSize = 10,
            sort = "StartTime",
            delay = if (addNextHoursTabs) 3 else 0,
            successCallback = successCallback as ResultCallbackTask<BaseResponse<T>>?,
            errorCallback = errorCallback
        )
    }

    /**
     * Reads login configuration from api/login/configuration with the version 1 header. It takes
     * no input besides the callbacks and is both cached and retried.
     */
    override fun getLoginConfiguration(
        successCallback: LoginConfigurationContinuation?,
        errorCallback: LoginConfigurationErrorContinuation?
    ) {
        val productType = ProductType.SPORTS_BOOK
        val urlPath = "api/login/configuration"
        val url = serviceUrlProvider.getUrl(productType, urlPath)

        val headers: MutableMap<String, String> = mutableMapOf()

        // Add headers
        headers[ResourceVersionHeaders.RESOURCE_VERSION_1.name] = ResourceVersionHeaders.RESOURCE_VERSION_1.value

        val requestOptions = Request2.RequestOptions(
            silent = false,
            delayMillis = 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = LoginConfigurationDto::class.java,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = true,
            shouldRetry = true,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }

    /**
     * Activates the panic button by POSTing dto as JSON to api/panicbutton/activate and expects a
     * SelfExclusionUpdateDto. getPanicButtonPreConfirmation reads api/panicbutton/preActivate and
     * getPanicButtonStatus reads api/panicbutton; this class enforces no order between these
     * calls.
     */
    override fun submitPanicButton(
        dto: PanicButtonProductRequestDto,
        successCallback: SelfExclusionUpdateCallback?,
        errorCallback: SelfExclusionUpdateErrorCallback?
    ) {
        val responseClass = SelfExclusionUpdateDto::class.java
        // Serialized with gson before the URL is built; the string is sent unchanged as the
        // request body.
        val stringBody = gson.toJson(dto)

        val productType = ProductType.SPORTS_BOOK
        val urlPath = "api/panicbutton/activate"
        val url = serviceUrlProvider.getUrl(productType, urlPath)

        val headers: MutableMap<String, String> = mutableMapOf()

        val requestOptions = Request2.RequestOptions(
            silent = true,
            delayMillis = 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        // The only POST in this class; silent, cached and not retried.
        val newRequest = Request2(
            url = url,
            method = Request.Method.POST,
            responseType = responseClass,
            headers = headers,
            body = stringBody,
            options = requestOptions,
            shouldCache = true,
            shouldRetry = false,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(newRequest)
    }

    /**
     * Loads competition winners for a league as LeagueIdDto, with the version 3 header. As in
     * getLeagueSpecials, a null competitionLeagueId becomes the path text "null" through toString.
     * addNextHoursTabs only selects delayMillis 2 or 0.
     */
    override fun getCompetitionWinners(
        competitionLeagueId: String?,
        addNextHoursTabs: Boolean,
        successCallback: LeagueIdCallback?,
        errorCallback: LeagueIdMessageErrorCallback?
    ) {
        val productType = ProductType.SPORTS_BOOK
        val paths = listOf("api/league/competitionwinners/", competitionLeagueId.toString())

        val queryParams = arrayOf<QueryParameter>()
        val url = serviceUrlProvider.getUrlWithPathsAndQuery(productType, paths, *queryParams)

        val headers: MutableMap<String, String> = mutableMapOf()

        // Add headers
        headers[ResourceVersionHeaders.RESOURCE_VERSION_3.name] = ResourceVersionHeaders.RESOURCE_VERSION_3.value

        val requestOptions = Request2.RequestOptions(
            silent = false,
            delayMillis = if (addNextHoursTabs) 2 else 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        // Cached and retried, like getLeagueSpecials.
        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = LeagueIdDto::class.java,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = true,
            shouldRetry = true,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }

    /**
     * Reads api/panicbutton/preActivate with a GET as a SelfExclusionPreConfirmationInfoDto,
     * taking no arguments besides the callbacks.
     */
    override fun getPanicButtonPreConfirmation(
        successCallback: SelfExclusionInfoResponseContinuation?,
        errorCallback: SelfExclusionInfoErrorContinuation?
    ) {
        val responseClass = SelfExclusionPreConfirmationInfoDto::class.java
        val productType = ProductType.SPORTS_BOOK
        val urlPath = "api/panicbutton/preActivate"

        val url = serviceUrlProvider.getUrl(productType, urlPath)

        val headers: MutableMap<String, String> = mutableMapOf()

        val requestOptions = Request2.RequestOptions(
            silent = true,
            delayMillis = 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        // Silent, cached and not retried, matching getPanicButtonStatus.
        val newRequest = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = responseClass,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = true,
            shouldRetry = false,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(newRequest)
    }

    /**
     * Same shape as getHotPromotions, parsed as TrendingDataDto; addTimeZone only sets
     * delayMillis.
     */
    override fun getTrendingData(
        path: String,
        addTimeZone: Boolean,
        successCallback: TrendingDataResponseCallback?,
        errorCallback: TrendingDataErrorCallback?
    ) {
        val paths = listOf(path)
        val params = emptyList<QueryParameter>()

        val url = buildUrl(paths, params)

        val headers: MutableMap<String, String> = mutableMapOf()

        // Add headers
        headers[ResourceVersionHeaders.RESOURCE_VERSION_6.name] = ResourceVersionHeaders.RESOURCE_VERSION_6.value

        val requestOptions = Request2.RequestOptions(
            silent = false,
            delayMillis = if (addTimeZone) 2 else 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        val request = Request2<TrendingDataDto>(
            url = url,
            method = Request.Method.GET,
            responseType = TrendingDataDto::class.java,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = true,
            shouldRetry = false,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }

    /**
     * tag becomes the tag of the request, tying it to the caller's screen; delay is passed
     * through as a Long.
     */
    fun getSportsHome(
        tag: String,
        delay: Int,
        successCallback: ResultCallbackTask<BaseResponse<T>>,
        errorCallback: ResultCallbackTask<VolleyError>
    ) {
        val productType = ProductType.SPORTS_BOOK
        val urlPath = "api/sports/home"
        val url = serviceUrlProvider.getUrl(productType, urlPath)

        // The version 4_0_0 header below is used only by this method.
        val headers: MutableMap<String, String> = mutableMapOf()

        // Add headers
        headers[ResourceVersionHeaders.RESOURCE_VERSION_4_0_0.name] = ResourceVersionHeaders.RESOURCE_VERSION_4_0_0.value

        // With getSportDetails, one of only two methods that set a non-empty tag; delayMillis
        // comes straight from delay, so delay 5 gives 5L.
        val requestOptions = Request2.RequestOptions(
            silent = false,
            delayMillis = delay.toLong(),
            cacheEnabled = true,
            tag = tag,
            retryEnabled = false
        )

        // Neither cached nor retried; parsed as HomeDto.
        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = HomeDto::class.java,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = false,
            shouldRetry = false,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }

    /**
     * Loads stream data from api/stream/getstream/ plus streamId, with the version 1 header.
     * customIpAddress is sent as a query parameter only when hasLength accepts it; otherwise the
     * parameter list stays empty.
     */
    fun getLiveStream(
        streamId: String,
        customIpAddress: String?,
        successCallback: LiveStreamResponseHandler,
        errorCallback: MobileStreamErrorListener
    ) {

        val productType = ProductType.SPORTS_BOOK
        val paths = listOf("api/stream/getstream/", streamId)

        // Example: customIpAddress v gives [customIpAddress=v]; a value hasLength rejects gives an
        // empty list.
        val params: MutableList<QueryParameter> = if (customIpAddress.hasLength()) {
            mutableListOf(QueryParameter("customIpAddress", customIpAddress.toString()))
        } else {
            mutableListOf()
        }
        // getUrlWithPaths takes both the path list and the parameter list, so no separate query
        // call is needed.
        val url = serviceUrlProvider.getUrlWithPaths(productType, paths, params)

        val headers: MutableMap<String, String> = mutableMapOf()

        // Add headers
        headers[ResourceVersionHeaders.RESOURCE_VERSION_1.name] = ResourceVersionHeaders.RESOURCE_VERSION_1.value

        val requestOptions = Request2.RequestOptions(
            silent = false,
            delayMillis = 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        // Cached and retried; parsed as LiveStreamDto.
        val request = Request2<LiveStreamDto>(
            url = url,
            method = Request.Method.GET,
            responseType = LiveStreamDto::class.java,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = true,
            shouldRetry = true,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }


    /**
     * Sport details always use a delay of 2 and the caller's tag as its tag.
     */
    fun getSportDetails(
        sportId: String,
        tag: String,
        successCallback: ResultCallbackTask<BaseResponse<T>>,
        errorCallback: ResultCallbackTask<VolleyError>,
    ) {
        val productType = ProductType.SPORTS_BOOK

        // Build paths
        val paths = listOf("v3/api/sports/", sportId)

        // Empty vararg: the URL gets only the paths v3/api/sports/ and sportId, with no query
        // parameters.
        val queryParams = arrayOf<QueryParameter>()
        val url = serviceUrlProvider.getUrlWithPathsAndQuery(productType, paths, *queryParams)

        // The version 5 header below is used only by this method.
        val headers: MutableMap<String, String> = mutableMapOf()

        // Add headers
        headers[ResourceVersionHeaders.RESOURCE_VERSION_5.name] = ResourceVersionHeaders.RESOURCE_VERSION_5.value

        val requestOptions = Request2.RequestOptions(
            silent = false,
            delayMillis = 2,
            cacheEnabled = true,
            tag = tag,
            retryEnabled = false
        )

        // Cached and retried; parsed as SportsIdDto.
        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = SportsIdDto::class.java,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = true,
            shouldRetry = true,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }

    /**
     * Loads virtuals from v4/api/virtuals with the version 3_0_12 header. sid and eventId are each
     * optional: each is added as a query parameter only when hasLength accepts it, sid first.
     */
    fun getVirtuals(
        sid: String?,
        eventId: String?,
        successCallback: ResultCallbackTask<BaseResponse<T>>,
        errorCallback: ResultCallbackTask<VolleyError>
    ) {
        val productType = ProductType.SPORTS_BOOK

        // Build query parameters
        val params: MutableList<QueryParameter> = mutableListOf()

        // Example: sid s1 with an eventId that hasLength rejects gives [sid=s1]; if both are
        // rejected the list stays empty.
        if (sid.hasLength()) params.add(QueryParameter("sid", sid.toString()))
        if (eventId.hasLength()) params.add(QueryParameter("eventId", eventId.toString()))

        val url = serviceUrlProvider.getUrlWithQuery(productType, "v4/api/virtuals", params)

        val headers: MutableMap<String, String> = mutableMapOf()

        // Add headers
        headers[ResourceVersionHeaders.RESOURCE_VERSION_3_0_12.name] = ResourceVersionHeaders.RESOURCE_VERSION_3_0_12.value

        val requestOptions = Request2.RequestOptions(
            silent = false,
            delayMillis = 0,
            cacheEnabled = true,
            tag = "",
            retryEnabled = false
        )

        // Neither cached nor retried; parsed as VirtualsDto.
        val request = Request2(
            url = url,
            method = Request.Method.GET,
            responseType = VirtualsDto::class.java,
            headers = headers,
            body = null,
            options = requestOptions,
            shouldCache = false,
            shouldRetry = false,
            listeners = Request2.ResponseListeners(successCallback, errorCallback)
        )

        requestQueue.executeRequest(request)
    }

    /**
     * Fixes the product type to SPORTS_BOOK and forwards paths and params to getUrlWithPaths.
     * getUpcomingEvents and the eight path-driven methods, from getHotTabEvents through
     * getTrendingData, get their URLs here; the remaining methods call serviceUrlProvider
     * directly.
     */
    fun buildUrl(paths: List<String>, params: List<QueryParameter>): String =
        serviceUrlProvider.getUrlWithPaths(ProductType.SPORTS_BOOK, paths, params)

}
