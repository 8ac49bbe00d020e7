/*
 * One function object handles two campaign lookups keyed by the same id string. Tag 0 fetches a
 * customer campaign, and any other tag fetches a casino tournament. Each branch creates a fresh
 * service controller from the BonusController's factory, resolves a path URL and submits a
 * ServiceRequest with method code 0, no body and no headers. invoke returns Unit. The outcome
 * arrives only when the success or error callback resumes the continuation that was passed in.
 */
package common.controllers.bonus

import BranoLio.ui.SerializerHelpersSport
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.ServiceRequest
import java.util.Arrays
import kotlinx.coroutines.CancellableContinuation

class CampaignLambda(val receiver: BonusController, val campaignId: String, val tag: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? {
        return when (this.tag) {
            0 -> { customerCampaigns(continuation as CancellableContinuation<Any?>, receiver, campaignId) }
            else -> { tournamentsCasino(continuation as CancellableContinuation<Any?>, receiver, campaignId) }
        }
    }

    /**
     * The tournament URL is always resolved for SPORTS_BOOK, even though its path names casino
     * tournaments.
     */
    private fun tournamentsCasino(
        p0: CancellableContinuation<Any?>,
        bonusRepositoryImpl2: BonusController,
        p2: String
    ): Unit {
        val serviceController = bonusRepositoryImpl2.serviceControllerFactory.createController()
        val successListener = CasinoTournamentResponseHandler(p0)
        val errorListener = TournamentsCasinoErrorCallback(p0)
        val url = serviceController.serviceUrlResolver.getUrlWithPathsAndQuery(
            ProductType.SPORTS_BOOK,
            Arrays.asList("bonus/api/casino-tournaments/", p2)
        )
        val requestController = serviceController.requestDispatcher
        // Gson type token describing the response
        val responseType = `ServiceController$8`().type
        // Caching is enabled in the options here, but shouldCache is false for the request itself.
        val options = ServiceRequest.RequestOptions(false, 0L, true, "", false)
        val listeners = ServiceRequest.ResponseListeners(successListener, errorListener)
        requestController.executeRequest(
            ServiceRequest(url, 0, responseType, LinkedHashMap(), null, options, false, false, listeners)
        )
    }

    private fun customerCampaigns(
        cVar: CancellableContinuation<Any?>,
        p1: BonusController,
        p2: String
    ): Unit {
        val f =p1.serviceControllerFactory.createController()
        val successListener = CustomerCampaignSuccessCallback(cVar)
        val errorListener = CustomerCampaignErrorCallback(cVar)
        // CASINO when the current product (AppUtils' product name) is "casino", else SPORTS_BOOK.
        val product = if (SerializerHelpersSport.matchesCurrentValue("product", "casino")) {
            ProductType.CASINO
        } else {
            ProductType.SPORTS_BOOK
        }
        val url = f.serviceUrlResolver.getUrlWithPathsAndQuery(
            product,
            Arrays.asList("bonus/api/CustomerCampaign/", "campaigns", p2)
        )
        // Unlike the other branches, this one dispatches through baseServiceController rather than
        // requestDispatcher.
        val requestController = f.baseServiceController
        // Gson type token describing the response
        val responseType = `ServiceController$68`().type
        // Both caching flags are off for this request.
        val options = ServiceRequest.RequestOptions(false, 0L, false, "", false)
        val listeners = ServiceRequest.ResponseListeners(successListener, errorListener)
        requestController.executeRequest(
            ServiceRequest(url, 0, responseType, LinkedHashMap(), null, options, false, false, listeners)
        )
    }
}
