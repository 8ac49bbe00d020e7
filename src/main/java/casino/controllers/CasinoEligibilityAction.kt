/*
 * Holds three unrelated callbacks in one function object, chosen by caseIndex when it is built;
 * invoke casts captured and p1 to the types that case expects, so a mismatched pairing throws
 * ClassCastException. Case 0 sends a casino request whose outcome reaches the
 * CancellableContinuation in p1 through the listeners. Case 1 returns an updated two-factor UI
 * state. Every other index forwards p1 and isMyAccount to a two-argument callback. In cases 1 and
 * later, isMyAccount is simply reused as a boolean value.
 */
package casino.controllers

import com.selrinix.network.states.ResultState
import com.selrinix.casino.network.model.EligibilityDto
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2 as NetworkRequest
import common.multiplefactorauth.twofactorauth.TwoFactorAuthUiState
import common.multiplefactorauth.twofactorauth.TwoFactorAuthViewModel
import kotlinx.coroutines.CancellableContinuation

class CasinoEligibilityAction(
    val caseIndex: Int,
    val captured: Any?,
    val isMyAccount: Boolean) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when(caseIndex) {
        0 -> {
            val controller = captured as CasinoController
            val flow = p1 as CancellableContinuation<ResultState<EligibilityDto>>
            with(controller.serviceControllerFactory.createController()) {
                // The path depends on isMyAccount: true picks the my-account payment-methods
                // endpoint, false the quick-deposit eligibility endpoint.
                val url = urlBuilder.getUrl(
                    ProductType.CASINO,
                    if (isMyAccount) "myaccount/api/ma/customer/quickdeposit/paymentmethods"
                    else "api/quickdeposit/eligibility"
                )
                requestController.executeRequest(
                    NetworkRequest<EligibilityDto>(
                        url,
                        0,
                        EligibilityDto::class.java,
                        LinkedHashMap<String, String>(),
                        null,
                        NetworkRequest.Options(true, 0L, false, "", false),
                        true,
                        true,
                        NetworkRequest.Listeners<EligibilityDto>(
                            EligibilitySuccessListener(flow),
                            EligibilityErrorListener(flow)
                        )
                    )
                )
            }
            // Returns Unit because the result is delivered to the continuation through the
            // listeners, not through the return value.
            Unit
        }
        1 -> {
            val viewModel = captured as TwoFactorAuthViewModel
            val oldState = p1 as TwoFactorAuthUiState
            // otpDisplayed is true only when isMobileOtp is exactly true, so a null flag counts as
            // false.
            oldState.copy(
                isLoading = false,
                isBiometricAuthenticationPassed = isMyAccount,
                otpDisplayed = viewModel.localTwoFactorAuthData.isMobileOtp == true,
            )
        }
        else -> {
            val callback = captured as Function2<Boolean, Boolean, Any?>
            // The callback receives p1 as its first Boolean and isMyAccount as its second.
            callback.invoke(p1 as Boolean, isMyAccount)
            Unit
        }
    }
}
