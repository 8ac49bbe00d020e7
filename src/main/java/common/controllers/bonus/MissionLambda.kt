/*
 * One function object handles two mission calls keyed by an id string. Tag 0 reads a mission's
 * progress details, and any other tag opts into a loyalty mission. Each branch creates its own
 * service controller, resolves a SPORTS_BOOK URL from path segments and submits a ServiceRequest.
 * It then returns Unit, leaving the callbacks to resume the continuation.
 */
package common.controllers.bonus

import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.ServiceRequest
import java.util.Arrays
import kotlinx.coroutines.CancellableContinuation

class MissionLambda(val receiver: BonusController, val argument: String, val tag: Int) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(loyaltyCancelContinuation: Any?): Any? {
      return when (this.tag) {
          0 -> missionProgress(loyaltyCancelContinuation as CancellableContinuation<Any?>, receiver, argument)
          else -> loyaltyOptIn(loyaltyCancelContinuation as CancellableContinuation<Any?>, receiver, argument)
      }
  }

  private fun loyaltyOptIn(
    loyaltyCancelContinuation: CancellableContinuation<Any?>,
    repository: BonusController,
    missionId: String,
  ): Unit {
    val serviceController = repository.serviceControllerFactory.createController()
    // The success callback also receives the repository, which the progress branch's callback does
    // not.
    val successListener = LoyaltyRewardsCallback(repository, loyaltyCancelContinuation)
    val errorListener = LoyaltyErrorCallback(loyaltyCancelContinuation)
    val url = serviceController.serviceUrlResolver.getUrlWithPathsAndQuery(
      ProductType.SPORTS_BOOK,
      Arrays.asList("bonus/api/Loyalty/", missionId, "optin")
    )
    val requestController = serviceController.requestDispatcher
    // Gson type token describing the response
    val responseType = `ServiceController$15`().type
    val options = ServiceRequest.RequestOptions(false, 0L, true, "", false)
    val listeners = ServiceRequest.ResponseListeners(successListener, errorListener)
    // Method code 1 here, against 0 for reading progress. Caching is enabled in the options but
    // shouldCache is false.
    requestController.executeRequest(
      ServiceRequest(url, 1, responseType, LinkedHashMap(), null, options, false, false, listeners)
    )
  }

  private fun missionProgress(
    cancellableContinuation: CancellableContinuation<Any?>,
    p2: BonusController,
  missionId:String
  ): Unit {
      val serviceController = p2.serviceControllerFactory.createController()
      val successListener = MissionProgressSuccessCallback(cancellableContinuation)
      val errorListener = MissionProgressCallback(cancellableContinuation)
      val url = serviceController.serviceUrlResolver.getUrlWithPathsAndQuery(
          ProductType.SPORTS_BOOK,
          Arrays.asList("bonus/api/sportsbook-missions/", missionId, "/progress-details")
      )
      val requestController = serviceController.requestDispatcher
      // Gson type token describing the response
      val responseType = `ServiceController$42`().type
      // Only this request sets the silent option to true. Caching is off.
      val options = ServiceRequest.RequestOptions(true, 0L, false, "", false)
      val listeners = ServiceRequest.ResponseListeners(successListener, errorListener)
      requestController.executeRequest(
          ServiceRequest(url, 0, responseType, LinkedHashMap(), null, options, false, false, listeners)
      )
  }
}
