package androidx.camera.video.internal.encoder

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.media3.exoplayer.t0
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.selrinix.logging.Logger
import common.controllers.RequestController
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment
import gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositAction
import io.smooch.core.SmoochCallback

/**
 * One adapter for many callback interfaces; each override casts the held value to the type its
 * callback expects, so a mismatch fails with ClassCastException.
 */
class c0(
    @JvmField val a: Any?
) : androidx.media3.common.util.l.a_2<Any?>, Deferred.DeferredHandler<Any?>,
    com.optimove.android.main.tools.networking.a_2.e<Any?>, SmoochCallback<Any?>, com.android.volley.k.b_2<Any?>,
    androidx.activity.result.ActivityResultCallback<Any?> {

    // Clears the pending failed user and email events
    override fun a(o: Any?) {
        val realtime = a as com.optimove.android.realtime.a_2
        // Both keys are removed in one edit and written asynchronously by apply.
        realtime.a.edit().remove("failed_set_user_event_key").remove("failed_set_email_event_key").apply()
    }

    // Forwards the Google Pay result to the quick deposit view model
    override fun b(o: Any?) {
        val fragment = a as BetslipQuickDepositFragment
        val result = o as ActivityResult
        val resultCode = result.a
        val data = result.b

        // Result codes other than these three are ignored, so the view model gets no action.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A success without intent data or without payment data in it sends no action at
                // all.
                if (data != null) {
                    val paymentData = PaymentData.getFromIntent(data)
                    if (paymentData != null) {
                        fragment.viewModel.onAction(QuickDepositAction.GooglePaySuccess(paymentData))
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                // Cancellation reports failure with true, the error path with false, so the view
                // model can tell them apart.
                fragment.viewModel.onAction(QuickDepositAction.GooglePayFailure(true))
            }
            AutoResolveHelper.RESULT_ERROR -> {
                // The status may be null, so only a missing message is logged then.
                val status = AutoResolveHelper.getStatusFromIntent(data)
                Logger.log(4, "BetslipQuickDepositFragment", "GooglePay error: ${status?.statusMessage}")
                fragment.viewModel.onAction(QuickDepositAction.GooglePayFailure(false))
            }
            else -> {}
        }
    }

    override fun handle(provider: Provider<Any?>) {
        AnalyticsDeferredProxy.a(a as AnalyticsDeferredProxy, provider)
    }

    override fun invoke(o: Any?) {
        (o as androidx.media3.common.u.c).M((a as t0).n)
    }

    // Delivers the response to the callback only once
    override fun onResponse(o: Any?) {
        val controller = a as RequestController
        val response = o as String
        val requestState = controller.requestState
        // The flag is set before the callback runs, so a second response for the same request is
        // dropped.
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
