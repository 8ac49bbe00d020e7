/*
 * One callback object serves three unrelated libraries, each casting the shared field a to the
 * type it expects: an activity result becomes a Google Pay quick-deposit action, a string response
 * reaches a request's callback at most once, and a loaded conversation is logged. The cast in each
 * method throws ClassCastException if a holds another type, so an instance fits only the callback
 * its creator passed it to.
 */
package androidx.camera.video.internal.encoder

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.selrinix.logging.Logger
import common.controllers.RequestController
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment
import gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositAction
import io.smooch.core.SmoochCallback

class c0(
    @JvmField val a: Any?
) : SmoochCallback<Any?>, com.android.volley.k.b_2<Any?>,
    androidx.activity.result.ActivityResultCallback<Any?> {
    // Forwards the Google Pay result to the quick deposit view model
    override fun b(o: Any?) {
        val fragment = a as BetslipQuickDepositFragment
        val result = o as ActivityResult
        val resultCode = result.a
        val data = result.b

        when (resultCode) {
            Activity.RESULT_OK -> {
                // An OK result with no intent data, or with no PaymentData in it, sends no action
                // at all.
                if (data != null) {
                    val paymentData = PaymentData.getFromIntent(data)
                    if (paymentData != null) {
                        fragment.viewModel.onAction(QuickDepositAction.GooglePaySuccess(paymentData))
                    }
                }
            }
            // true marks a user cancel, while the error branch below passes false.
            Activity.RESULT_CANCELED -> {
                fragment.viewModel.onAction(QuickDepositAction.GooglePayFailure(true))
            }
            AutoResolveHelper.RESULT_ERROR -> {
                val status = AutoResolveHelper.getStatusFromIntent(data)
                Logger.log(4, "BetslipQuickDepositFragment", "GooglePay error: ${status?.statusMessage}")
                fragment.viewModel.onAction(QuickDepositAction.GooglePayFailure(false))
            }
            else -> {}
        }
    }

    // Delivers the response to the callback only once
    override fun onResponse(o: Any?) {
        val controller = a as RequestController
        val response = o as String
        val requestState = controller.requestState
        // The flag lives on the controller's request state, so a second response, or one arriving
        // after the flag was set elsewhere, is dropped without reaching the callback.
        if (!requestState.isFinished) {
            requestState.isFinished = true
            val callback = controller.callback
            if (callback != null) {
                callback.onResult(response)
            }
        }
    }

    override fun run(response: SmoochCallback.Response<Any?>) {
        val conversationId = a as String
        Logger.println(4, "Smooch Tag", "Conversation $conversationId loaded")
    }
}
