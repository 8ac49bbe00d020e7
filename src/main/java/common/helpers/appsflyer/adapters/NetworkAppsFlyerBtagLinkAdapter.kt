/*
 * Turns the callback-based requestAttribution call into a suspend function that links a customer
 * id to a btag and returns an AppsFlyerResult.
 */
package common.helpers.appsflyer.adapters

import com.selrinix.appsflyer.port.AppsFlyerResult
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException

class NetworkAppsFlyerBtagLinkAdapter(
    private val networkServiceController: SportsbookApi,
) {

    suspend fun linkCustomerWithBtag(customerId: String, btag: String): AppsFlyerResult {
        return try {
            // The coroutine suspends until one of the two callback wrappers resumes the
            // continuation, and that value becomes the result.
            suspendCancellableCoroutine { continuation ->
                networkServiceController.requestAttribution(
                    customerId,
                    btag,
                    ResumeOnSuccess(continuation),
                    ResumeOnError(continuation)
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it still stops the caller, instead of being turned into
            // a Failure like other exceptions.
            throw e
        } catch (e: Exception) {
            AppsFlyerResult.Failure(e)
        }
    }
}
