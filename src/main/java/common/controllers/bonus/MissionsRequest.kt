package common.controllers.bonus

import com.android.volley.Request
import com.google.gson.reflect.TypeToken
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.models.BaseResponse

/**
 * Each instance issues one request for one continuation; the listeners built here hold that
 * continuation and complete it, so invoke should run once per instance.
 */
class MissionsRequest(
    val repository: BonusController,
    val missionId: String,
    val variant: Int,
) : (kotlinx.coroutines.CancellableContinuation<Any?>) -> Unit {

    // variant 0: casino mission, 1: sports stake offer opt-in, otherwise: sportsbook mission
    override fun invoke(cont: kotlinx.coroutines.CancellableContinuation<Any?>) {
        // A fresh service controller is taken from the factory on every call rather than kept on
        // the instance.
        val serviceController = repository.serviceControllerFactory.createController()
        when (variant) {
            0 -> {
                val responseCallback = CasinoMissionResponseListener(cont)
                val errorCallback = CasinoMissionErrorListener(cont)

                // The mission id is appended as its own path segment after the casino-missions
                // prefix; an empty id leaves only the prefix.
                val url = serviceController.serviceUrlResolver.buildUrl(ProductType.SPORTS_BOOK, listOf("bonus/api/casino-missions/", missionId))
                val responseType = object : TypeToken<BaseResponse<Any>>() {}.type
                val headers = LinkedHashMap<String, String>()
                val options = Request2.RequestOptions(false, 0L, false, "", false)
                val listeners = Request2.ResponseListeners(responseCallback, errorCallback)
                val request = Request2(url, Request.Method.GET, responseType, headers, null, options, false, false, listeners)

                serviceController.requestDispatcher.executeRequest(request)
            }
            // Variant 1 is the only write here: it sends a POST with no body, while the other two
            // variants are GET reads.
            1 -> {
                val responseCallback = BonusController.StakeOfferOptInResponseListener(cont)
                val errorCallback = BonusController.StakeOfferOptInErrorListener(cont)

                // The opt-in suffix carries a leading slash, unlike the id segment before it.
                val url = serviceController.serviceUrlResolver.buildUrl(ProductType.SPORTS_BOOK, listOf("bonus/api/sports-stake-offers/", missionId, "/opt-in"))
                val responseType = object : TypeToken<BaseResponse<Any>>() {}.type
                val headers = LinkedHashMap<String, String>()
                val options = Request2.RequestOptions(false, 0L, false, "", false)
                val listeners = Request2.ResponseListeners(responseCallback, errorCallback)
                val request = Request2(url, Request.Method.POST, responseType, headers, null, options, false, false, listeners)

                serviceController.requestDispatcher.executeRequest(request)
            }
            else -> {
                val responseCallback = BonusController.SportsbookMissionResponseListener(cont)
                val errorCallback = BonusController.SportsbookMissionErrorListener(cont)

                val url = serviceController.serviceUrlResolver.buildUrl(ProductType.SPORTS_BOOK, listOf("bonus/api/sportsbook-missions/", missionId))
                val responseType = object : TypeToken<BaseResponse<Any>>() {}.type
                val headers = LinkedHashMap<String, String>()
                val options = Request2.RequestOptions(false, 0L, false, "", false)
                val listeners = Request2.ResponseListeners(responseCallback, errorCallback)
                val request = Request2(url, Request.Method.GET, responseType, headers, null, options, false, false, listeners)

                serviceController.requestDispatcher.executeRequest(request)
            }
        }
    }

}
