/*
 * Wraps two callback-based Google Pay deposit requests of SportsbookApi as suspend calls that run
 * on the IO dispatcher and return a Result instead of throwing. complete submits the payment
 * method data and cancel sends the cancellation flag. Both build the account identifier from
 * PaymentAccountProvider with "/myaccount" replaced by "myaccount", so "x/myaccount" becomes
 * "xmyaccount".
 */
package gr.valdelor.sportsbook.oneclickdeposit

import common.helpers.myaccount.PaymentAccountProvider
import common.models.googlepaydeposit.GooglePayDepositDto
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class GooglePayDepositUseCase (private val networkServiceController: SportsbookApi,
                               private val googlePayDepositHelper: PaymentAccountProvider,
                               private val dispatcherProvider: DispatcherProvider){

    /**
     * Used only when the fail callback passes null, so a failure Result always holds an exception.
     */
    class GooglePayDepositException(message: String): RuntimeException(message)

    /**
     * Suspends until the API calls success or fail, and the caller gets the DTO or the error
     * wrapped in a Result.
     */
    suspend fun complete(paymentMethodData: String): Result<GooglePayDepositDto> = withContext(dispatcherProvider.ioDispatcher) {
        suspendCancellableCoroutine { continuation ->
            networkServiceController.requestGooglePayDeposit(
                customerId = googlePayDepositHelper.getCustomerId().replace("/myaccount", "myaccount"),
                data = paymentMethodData,
                success = { response -> continuation.resume(Result.success(response)) },
                fail = { error ->
                    val exception = error ?: GooglePayDepositException("Unknown error")
                    continuation.resume(Result.failure(exception))
                }
            )
        }
    }

    /**
     * Passes getToken() as customerId and forwards cancelledByCustomer unchanged, otherwise
     * working like complete.
     */
    suspend fun cancel(cancelledByCustomer: Boolean): Result<GooglePayDepositDto> = withContext(dispatcherProvider.ioDispatcher) {
        suspendCancellableCoroutine { continuation ->
            networkServiceController.requestGooglePayDepositFlag(
                customerId = googlePayDepositHelper.getToken().replace("/myaccount", "myaccount"),
                cancelledByCustomer = cancelledByCustomer,
                success = { response -> continuation.resume(Result.success(response)) },
                fail = { error ->
                    val exception = error ?: GooglePayDepositException("Unknown error")
                    continuation.resume(Result.failure(exception))
                }
            )
        }
    }

}
