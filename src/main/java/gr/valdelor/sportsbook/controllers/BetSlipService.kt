/*
 * Sends betslip calls to the sportsbook backend, making a fresh controller from the injected
 * factory for every call so that no request shares a controller, URL or header map with another.
 * Suspending load methods give a continuation to a controller request together with a matching
 * success and error callback pair, and the request helper runs this on the io dispatcher and
 * returns the ResultState those callbacks resume with. Every other method builds a URL, serializes
 * a body where there is one, fills a new header map and submits a Request2. That request's
 * listeners deliver the parsed DTO to onSuccess and, in all but onBetslipUpdate, failures to
 * onError.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.Request
import com.android.volley.VolleyError
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.betslip.model.OddsChange
import com.selrinix.sportsbook.betslip.model.QuickStakeAmounts
import com.selrinix.sportsbook.network.model.BetslipLimitsDto
import com.selrinix.sportsbook.network.model.QuickstakeAmountsDto
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.withContext
import common.controllers.Request2
import common.helpers.ExtraHeader
import common.models.OddsChangeDto
import common.network.coroutines.callNetworkApi
import gr.valdelor.sportsbook.betslip.model.SavedBetslipsDto
import gr.valdelor.sportsbook.betslip.model.CreateBetslipRequestDto
import gr.valdelor.sportsbook.betslip.model.BetslipMergeBetRequestDto
import gr.valdelor.sportsbook.betslip.model.BetslipMergeBetslipRequestDto
import gr.valdelor.sportsbook.betslip.model.BetslipMergeBookingCodeRequestDto
import gr.valdelor.sportsbook.controllers.factories.ControllerFactory
import gr.valdelor.sportsbook.interfaces.BetslipActions
import gr.valdelor.sportsbook.models.BetslipSettingsDto
import gr.valdelor.sportsbook.models.betslip.BetslipBonusTokenDto
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto
import gr.valdelor.sportsbook.models.options.BetSlipOptions
import java.util.ArrayList

/**
 * Holds only the two injected dependencies and reads both on each call. No other field exists, so
 * nothing carries over from one request to the next inside this class.
 */
internal class BetSlipService(
    private val dispatcherProvider: DispatcherProvider,
    private val betSlipControllerFactory: ControllerFactory
) : BetslipActions {

    /** The built network call on the io dispatcher, with the 30 s timeout of CoroutineNetworkHelper. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> request(block: (CancellableContinuation<ResultState<T>>) -> Unit): ResultState<T> =
        withContext(dispatcherProvider.ioDispatcher) {
            // The block must pass the continuation to callbacks that resume it once. The inner
            // cast adapts the continuation value that callNetworkApi supplies. The outer cast
            // checks only the ResultState class at runtime, because T is erased.
            callNetworkApi(30000L, { block(it as CancellableContinuation<ResultState<T>>) }, {}) as ResultState<T>
        }

    /**
     * Sends the payload through the controller's requestBetslip. SavedBetslipsSuccessCallback
     * resumes with the data, or with an ErrorState when the data is null.
     * SavedBetslipsErrorCallback resumes with an ErrorState that carries the Volley message.
     */
    override suspend fun loadBetslip(payload: String): ResultState<SavedBetslipsDto> =
        request { continuation ->
            betSlipControllerFactory.createController().requestBetslip(
                payload,
                SavedBetslipsSuccessCallback(continuation),
                SavedBetslipsErrorCallback(continuation)
            )
        }

    /**
     * PATCHes the serialized options to v3/api/betslipcombo/updatebets with the controller's extra
     * header and delivers the reply as a BetslipDto. bindBetslipDrag builds an identical request.
     */
    override fun bindBetslipStakes(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // Each call uses its own controller, and its urlBuilder, serializer, extraHeader and
        // requestController serve only this request.
        val controller = betSlipControllerFactory.createController()
        // The query list comes from controller.queryParameters. This method and most others pass
        // false; only bindBetslipBonus, bindBetslipFooter and bindBetslipAnimation pass true.
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "v3/api/betslipcombo/updatebets", controller.queryParameters(false)
        )
        // The options object is serialized by the controller, and the result becomes the request
        // body.
        val body = controller.serializer.serialize(options)
        // A new LinkedHashMap is made for each request, so headers keep their insertion order and
        // never leak between calls.
        val headers = LinkedHashMap<String, String>()
        // The controller's extra header is the only header this method adds.
        headers[controller.extraHeader.name] = controller.extraHeader.value
        // ResponseDataCallback receives both onError and onSuccess, while the error listener wraps
        // only onError, so the caller hears back through exactly these two lambdas.
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.PATCH, BetslipDto::class.java, headers, body,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * POSTs the options to v3/api/betslipcombo/speedbet with queryParameters(true) and the extra
     * header, and parses the reply as a BetslipPlaceResponseDto. Its Config values match those of
     * bindBetslipFooter and bindBetslipAnimation.
     */
    override fun bindBetslipBonus(
        options: BetSlipOptions,
        onSuccess: (BetslipPlaceResponseDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "v3/api/betslipcombo/speedbet", controller.queryParameters(true)
        )
        val body = controller.serializer.serialize(options)
        val headers = LinkedHashMap<String, String>()
        headers[controller.extraHeader.name] = controller.extraHeader.value
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.POST, BetslipPlaceResponseDto::class.java, headers, body,
                Request2.Config(true, 0L, false, "", false), true, true,
                Request2.Listeners<BetslipPlaceResponseDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * Takes no input. The controller's requestBonusTokens resumes through the bonus-token callback
     * pair, so a reply without data becomes an ErrorState rather than an empty list.
     */
    override suspend fun loadBonusTokens(): ResultState<ArrayList<BetslipBonusTokenDto>> =
        request { continuation ->
            betSlipControllerFactory.createController().requestBonusTokens(
                BonusTokensSuccessCallback(continuation),
                BonusTokensErrorCallback(continuation)
            )
        }

    /**
     * Sends a DELETE with the serialized options as its body to gwapi/betting/betslip and returns
     * the updated BetslipDto. No extra header is added.
     */
    override fun bindBetslipHeader(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "gwapi/betting/betslip", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(options)
        // Left empty on purpose, so this request carries none of the controller's headers added
        // here.
        val headers = LinkedHashMap<String, String>()
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.DELETE, BetslipDto::class.java, headers, body,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * Sends a DELETE with the serialized options as its body to v3/api/betslipcombo/removeleg,
     * with the extra header, and parses the reply as a BetslipDto.
     */
    override fun bindBetslipMarkets(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "v3/api/betslipcombo/removeleg", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(options)
        val headers = LinkedHashMap<String, String>()
        headers[controller.extraHeader.name] = controller.extraHeader.value
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.DELETE, BetslipDto::class.java, headers, body,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * POSTs the options to v3/api/betslipcombo/pollstatus with the extra header. The reply is
     * parsed as a BetslipPlaceResponseDto, the same type that bindBetslipFooter returns.
     */
    override fun bindBetslipSelections(
        options: BetSlipOptions,
        onSuccess: (BetslipPlaceResponseDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "v3/api/betslipcombo/pollstatus", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(options)
        val headers = LinkedHashMap<String, String>()
        headers[controller.extraHeader.name] = controller.extraHeader.value
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.POST, BetslipPlaceResponseDto::class.java, headers, body,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipPlaceResponseDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * POSTs the options to v3/api/betslipcombo/placebet with queryParameters(true) and the extra
     * header, and parses the reply as a BetslipPlaceResponseDto.
     */
    override fun bindBetslipFooter(
        options: BetSlipOptions,
        onSuccess: (BetslipPlaceResponseDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "v3/api/betslipcombo/placebet", controller.queryParameters(true)
        )
        val body = controller.serializer.serialize(options)
        val headers = LinkedHashMap<String, String>()
        headers[controller.extraHeader.name] = controller.extraHeader.value
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.POST, BetslipPlaceResponseDto::class.java, headers, body,
                Request2.Config(true, 0L, false, "", false), true, true,
                Request2.Listeners<BetslipPlaceResponseDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * Sends a GET with no body. The id becomes a second path segment after gwapi/savedbetslips
     * rather than a query value, and no controller query parameters or extra header are added. For
     * example, the id "42" gives the segments ["gwapi/savedbetslips", "42"].
     */
    override fun bindBetslipSection(id: String, onSuccess: (BetslipDto) -> Unit, onError: (VolleyError) -> Unit) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithPathsAndQuery(ProductType.SPORTS_BOOK, listOf("gwapi/savedbetslips", id))
        val headers = LinkedHashMap<String, String>()
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.GET, BetslipDto::class.java, headers, null,
                Request2.Config(true, 0L, false, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * PUTs the serialized CreateBetslipRequestDto to gwapi/betslipcombo/create-betslip without the
     * extra header. The reply is the new BetslipDto.
     */
    override fun bindBetslipItem(
        dto: CreateBetslipRequestDto,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "gwapi/betslipcombo/create-betslip", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(dto)
        val headers = LinkedHashMap<String, String>()
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.PUT, BetslipDto::class.java, headers, body,
                Request2.Config(true, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * Sends a DELETE with the serialized options as its body to
     * gwapi/betting/betslip/removeresulted, without the extra header, and parses the reply as a
     * BetslipDto.
     */
    override fun bindBetslipTitle(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "gwapi/betting/betslip/removeresulted", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(options)
        val headers = LinkedHashMap<String, String>()
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.DELETE, BetslipDto::class.java, headers, body,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * POSTs the options to gwapi/betslipcombo/accept-counter-offer with queryParameters(true) and
     * the extra header. bindBetslipPager posts to reject-counter-offer but passes false and a
     * different Config.
     */
    override fun bindBetslipAnimation(
        options: BetSlipOptions,
        onSuccess: (BetslipPlaceResponseDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "gwapi/betslipcombo/accept-counter-offer", controller.queryParameters(true)
        )
        val body = controller.serializer.serialize(options)
        val headers = LinkedHashMap<String, String>()
        headers[controller.extraHeader.name] = controller.extraHeader.value
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.POST, BetslipPlaceResponseDto::class.java, headers, body,
                Request2.Config(true, 0L, false, "", false), true, true,
                Request2.Listeners<BetslipPlaceResponseDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * Sends a GET to v3/api/betslipcombo/getBetslipById with exactly the two query parameters
     * built here. The controller's queryParameters and extra header are not included.
     * bindBetslipList calls the same path but adds both the extra header and betIds.
     */
    override fun requestBetslip(
        betslipId: String,
        betslipTabId: Int,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        // The tab id is sent as decimal text, so a betslipTabId of 3 becomes "3".
        val url = controller.urlBuilder.getUrlWithQueryParams(
            ProductType.SPORTS_BOOK,
            "v3/api/betslipcombo/getBetslipById",
            QueryParameter("betslipId", betslipId),
            QueryParameter("betslipTabId", betslipTabId.toString())
        )
        val headers = LinkedHashMap<String, String>()
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.GET, BetslipDto::class.java, headers, null,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * Forwards the QuickStakeAmounts argument to requestQuickstakeAmounts. The quickstake
     * callbacks resume with a SuccessState of the DTO, or with an ErrorState when the data is
     * missing or Volley fails.
     */
    override suspend fun loadQuickstakeAmounts(request: QuickStakeAmounts): ResultState<QuickstakeAmountsDto> =
        request { continuation ->
            betSlipControllerFactory.createController().requestQuickstakeAmounts(
                request,
                BetSlipQuickstakeSuccessCallback(continuation),
                BetSlipQuickstakeErrorCallback(continuation)
            )
        }

    /**
     * Sends a GET to v3/api/betslipcombo/getBetslipById with a query list built here instead of
     * controller.queryParameters, plus the extra header, and parses the reply as a BetslipDto.
     */
    override fun bindBetslipList(
        betslipId: String,
        betsIds: ArrayList<String?>,
        betslipTabId: Int,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val parameters = ArrayList<QueryParameter>()
        // Adds one betIds entry per element in list order, so the key repeats. A null element
        // becomes the text "null" through toString, and an empty list adds no entries. For
        // example, ["a", "b"] gives betIds=a and betIds=b.
        for (betId in betsIds) {
            parameters.add(QueryParameter("betIds", betId.toString()))
        }
        // The two ids are appended after the bet ids, and this list order is the order passed to
        // the URL builder.
        parameters.add(QueryParameter("betslipId", betslipId))
        parameters.add(QueryParameter("betslipTabId", betslipTabId.toString()))
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "v3/api/betslipcombo/getBetslipById", parameters
        )
        val headers = LinkedHashMap<String, String>()
        headers[controller.extraHeader.name] = controller.extraHeader.value
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.GET, BetslipDto::class.java, headers, null,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * Sends a GET to gwapi/betslipsettings, built by getUrl with no query list, body or extra
     * header, and passes the parsed BetslipSettingsDto to onSuccess.
     */
    override fun onBetslipUpdate(onSuccess: (BetslipSettingsDto) -> Unit) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrl(ProductType.SPORTS_BOOK, "gwapi/betslipsettings")
        val headers = LinkedHashMap<String, String>()
        // The error side is an empty lambda plus a null error listener, so a failed request
        // produces no callback to the caller.
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.GET, BetslipSettingsDto::class.java, headers, null,
                Request2.Config(true, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipSettingsDto>(ResponseDataCallback({}, onSuccess), null)
            )
        )
    }

    /**
     * PATCHes the serialized options to gwapi/betting/betslip/update-flexbet without the extra
     * header and returns the updated BetslipDto.
     */
    override fun submitBetslip(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "gwapi/betting/betslip/update-flexbet", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(options)
        val headers = LinkedHashMap<String, String>()
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.PATCH, BetslipDto::class.java, headers, body,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * Passes the options to requestBetslipDetails using the second SavedBetslips callback pair.
     * That pair maps data and Volley errors to ResultState the same way the pair used by
     * loadBetslip does.
     */
    override suspend fun loadBetslipDetails(options: BetSlipOptions): ResultState<SavedBetslipsDto> =
        request { continuation ->
            betSlipControllerFactory.createController().requestBetslipDetails(
                options,
                SavedBetslipsSuccessCallback2(continuation),
                SavedBetslipsErrorCallback2(continuation)
            )
        }

    /**
     * PUTs the serialized options to v3/api/betslipcombo with the extra header. placeBetslip POSTs
     * to the same path and adds a conditional header.
     */
    override fun bindBetslipPrice(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "v3/api/betslipcombo", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(options)
        val headers = LinkedHashMap<String, String>()
        headers[controller.extraHeader.name] = controller.extraHeader.value
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.PUT, BetslipDto::class.java, headers, body,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * Sends a GET with no body. The bookCode becomes a path segment after gwapi/betsharecode, and
     * no controller query parameters or extra header are added.
     */
    override fun bindBetslipInput(
        bookCode: String,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithPathsAndQuery(ProductType.SPORTS_BOOK, listOf("gwapi/betsharecode", bookCode))
        val headers = LinkedHashMap<String, String>()
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.GET, BetslipDto::class.java, headers, null,
                Request2.Config(false, 0L, false, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * POSTs the serialized options to v3/api/betslipcombo. Its headers are, in order, the extra
     * header and then the X-If-None-Match header built from etag.
     */
    override fun placeBetslip(
        options: BetSlipOptions,
        etag: String?,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "v3/api/betslipcombo", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(options)
        val headers = LinkedHashMap<String, String>()
        headers[controller.extraHeader.name] = controller.extraHeader.value
        // Conditional request header carrying the last known betslip tag
        val etagHeader = ExtraHeader("X-If-None-Match", etag ?: "genslip.null")
        // The header is put after the extra header. A same-named key would replace the earlier
        // value but keep its original position in the map.
        headers[etagHeader.name] = etagHeader.value
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.POST, BetslipDto::class.java, headers, body,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * POSTs the serialized options to v3/api/betslipcombo/getvalidbetslip without the extra header
     * and parses the reply as a BetslipDto.
     */
    override fun bindBetslipAdapter(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "v3/api/betslipcombo/getvalidbetslip", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(options)
        val headers = LinkedHashMap<String, String>()
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.POST, BetslipDto::class.java, headers, body,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * Passes the change to requestOddsChange. The odds-change callbacks resume with the
     * OddsChangeDto, or with an ErrorState on missing data or a Volley error.
     */
    override suspend fun loadOddsChange(change: OddsChange): ResultState<OddsChangeDto> =
        request { continuation ->
            betSlipControllerFactory.createController().requestOddsChange(
                change,
                OddsChangeSuccessCallback(continuation),
                OddsChangeErrorCallback(continuation)
            )
        }

    /**
     * Sends a DELETE with the serialized options as its body to
     * v3/api/betslipcombo/removematchcomboselection, with the extra header. bindBetslipBackground
     * PUTs to addmatchcomboselection instead.
     */
    override fun bindBetslipReceipt(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "v3/api/betslipcombo/removematchcomboselection", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(options)
        val headers = LinkedHashMap<String, String>()
        headers[controller.extraHeader.name] = controller.extraHeader.value
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.DELETE, BetslipDto::class.java, headers, body,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * Takes no input and uses the third SavedBetslips callback pair, which maps results the same
     * way as the other two pairs.
     */
    override suspend fun loadSelectedBet(): ResultState<SavedBetslipsDto> =
        request { continuation ->
            betSlipControllerFactory.createController().requestSelectedBet(
                SavedBetslipsSuccessCallback3(continuation),
                SavedBetslipsErrorCallback3(continuation)
            )
        }

    /**
     * The options may be null and are passed to the serializer as they are. The request is a POST
     * to v3/api/betslipcombo/limits, sent without the extra header, and the reply is parsed as a
     * BetslipLimitsDto.
     */
    override fun bindBetslipScroll(
        options: BetSlipOptions?,
        onSuccess: (BetslipLimitsDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "v3/api/betslipcombo/limits", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(options)
        val headers = LinkedHashMap<String, String>()
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.POST, BetslipLimitsDto::class.java, headers, body,
                Request2.Config(true, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipLimitsDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * Matches bindBetslipStakes in path, verb, extra header, Config and response type, so both
     * send the same request for the same options.
     */
    override fun bindBetslipDrag(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "v3/api/betslipcombo/updatebets", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(options)
        val headers = LinkedHashMap<String, String>()
        headers[controller.extraHeader.name] = controller.extraHeader.value
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.PATCH, BetslipDto::class.java, headers, body,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * POSTs the serialized BetslipMergeBetRequestDto to gwapi/betslipcombo/mergeBet without the
     * extra header and returns the merged BetslipDto.
     */
    override fun bindBetslipRow(
        dto: BetslipMergeBetRequestDto,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "gwapi/betslipcombo/mergeBet", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(dto)
        val headers = LinkedHashMap<String, String>()
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.POST, BetslipDto::class.java, headers, body,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * PUTs the serialized options to v3/api/betslipcombo/addmatchcomboleg with the extra header
     * and parses the reply as a BetslipDto.
     */
    override fun bindBetslipSummary(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "v3/api/betslipcombo/addmatchcomboleg", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(options)
        val headers = LinkedHashMap<String, String>()
        headers[controller.extraHeader.name] = controller.extraHeader.value
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.PUT, BetslipDto::class.java, headers, body,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * The options may be null and are passed to the serializer unchanged. The request is a POST to
     * v3/api/betslipcombo/superkombi/changegroup, sent without the extra header.
     */
    override fun bindBetslipTotal(
        options: BetSlipOptions?,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "v3/api/betslipcombo/superkombi/changegroup", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(options)
        val headers = LinkedHashMap<String, String>()
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.POST, BetslipDto::class.java, headers, body,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * PATCHes the serialized options to v3/api/betslipcombo/updateleg. Unlike the updatebets
     * PATCH, this request carries no extra header.
     */
    override fun bindBetslipGesture(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "v3/api/betslipcombo/updateleg", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(options)
        val headers = LinkedHashMap<String, String>()
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.PATCH, BetslipDto::class.java, headers, body,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * POSTs the options to gwapi/betslipcombo/reject-counter-offer with queryParameters(false) and
     * the extra header, and parses the reply as a BetslipPlaceResponseDto.
     */
    override fun bindBetslipPager(
        options: BetSlipOptions,
        onSuccess: (BetslipPlaceResponseDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "gwapi/betslipcombo/reject-counter-offer", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(options)
        val headers = LinkedHashMap<String, String>()
        headers[controller.extraHeader.name] = controller.extraHeader.value
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.POST, BetslipPlaceResponseDto::class.java, headers, body,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipPlaceResponseDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * POSTs the serialized BetslipMergeBookingCodeRequestDto to gwapi/betsharecode/mergeBetslips
     * without the extra header and returns the resulting BetslipDto.
     */
    override fun bindBetslipAnimator(
        dto: BetslipMergeBookingCodeRequestDto,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "gwapi/betsharecode/mergeBetslips", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(dto)
        val headers = LinkedHashMap<String, String>()
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.POST, BetslipDto::class.java, headers, body,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * PUTs the serialized options to v3/api/betslipcombo/addmatchcomboselection with the extra
     * header and parses the reply as a BetslipDto.
     */
    override fun bindBetslipBackground(
        options: BetSlipOptions,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "v3/api/betslipcombo/addmatchcomboselection", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(options)
        val headers = LinkedHashMap<String, String>()
        headers[controller.extraHeader.name] = controller.extraHeader.value
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.PUT, BetslipDto::class.java, headers, body,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }

    /**
     * POSTs the serialized BetslipMergeBetslipRequestDto to gwapi/betting/betslip/mergeBetslips.
     * The three merge calls in this class differ only in path and DTO type.
     */
    override fun bindBetslipSelection(
        dto: BetslipMergeBetslipRequestDto,
        onSuccess: (BetslipDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        val controller = betSlipControllerFactory.createController()
        val url = controller.urlBuilder.getUrlWithQuery(
            ProductType.SPORTS_BOOK, "gwapi/betting/betslip/mergeBetslips", controller.queryParameters(false)
        )
        val body = controller.serializer.serialize(dto)
        val headers = LinkedHashMap<String, String>()
        controller.requestController.executeRequest(
            Request2(
                url, Request.Method.POST, BetslipDto::class.java, headers, body,
                Request2.Config(false, 0L, true, "", false), true, true,
                Request2.Listeners<BetslipDto>(ResponseDataCallback(onError, onSuccess), VolleyErrorFunctionCallback(onError))
            )
        )
    }
}
