package androidx.camera.camera2.internal

import android.net.Uri
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.compose.ui.unit.LayoutDirection
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.util.ListenerSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker

import common.activities.MyAccountActivity
import common.activities.WebViewActivity
import common.helpers.analytics.betslip.BetslipEvent

import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.preeventpage.PreEventFragment

import java.util.concurrent.Callable
import java.util.concurrent.RejectedExecutionException

/**
 * Shared callback implementation; [a] selects which behaviour applies and [b] holds the target object.
 */
class d0(o1: Any, i1: Int) : CallbackToFutureAdapter.Resolver<Any?>, Function<Any?, Any?>,
    androidx.compose.foundation.layout.c.j, androidx.compose.ui.graphics.colorspace.DoubleFunction,
    ListenerSet.Event<Any?>, Continuation<Any?, Any?>, OnCompleteListener<Any?>, ActivityResultCallback<Any?>,
    androidx.fragment.app.u, SwipeRefreshLayout.f {

    @JvmField
    val a: Int = i1

    @JvmField
    val b: Any = o1

    override fun apply(input: Any?): Any? {
        // A null input is passed through to p unchanged.
        return (b as EncoderImpl).p(input as Long?)
    }

    override fun onActivityResult(result: Any?) {
        val type = a
        val target = b
        // Value 7 handles the permission result, and any other value handles the file chooser
        // result.
        when (type) {
            7 -> {
                val activity = target as MyAccountActivity
                val permissions = result as Map<*, *>?
                val request = activity.pendingPermissionRequest
                // The pending request is cleared before it is handled, so a request re-posted by
                // the handler is not wiped afterwards.
                activity.pendingPermissionRequest = null
                if (request != null) {
                    activity.handlePermissionRequest(request)
                }
            }
            else -> {
                val activity = target as WebViewActivity
                val activityResult = result as ActivityResult
                val companionId = WebViewActivity.COMPANION_ID
                val resultCode = activityResult.a
                val data = activityResult.b
                // A result of -1 is RESULT_OK, so the chooser gets a URI only on success with
                // data. Cancel or missing data gets null.
                if (resultCode == -1 && data?.dataString != null) {
                    val client = activity.fileChooserClient
                    if (client != null) {
                        val callback = client.filePathCallback
                        if (callback != null) {
                            val dataString = data?.dataString
                            callback.onReceiveValue(arrayOf(Uri.parse(dataString)))
                        }
                    }
                } else {
                    activity.fileChooserClient?.filePathCallback?.onReceiveValue(null)
                }
                // The callback is dropped after one delivery so it is never answered twice.
                activity.fileChooserClient?.filePathCallback = null
            }
        }
    }

    override fun c(size: Int, layoutDirection: LayoutDirection): Int {
        return (b as androidx.compose.ui.d.a_2).a(0, size, layoutDirection)
    }

    override fun e() {
        val fragment = b as PreEventFragment
        // The cached state is cleared before the reload so stale entries are not shown again.
        fragment.cachedState.entries.clear()
        val refreshCount = fragment.refreshCount
        // Incrementing refreshCount signals observers that a refresh happened.
        refreshCount.j(null, (refreshCount.value as Number).toInt() + 1)
        val viewModel = fragment.preEventViewModel()
        viewModel.reload(
            isPlayersSectionSelected = (viewModel.subTabFilter.state.value as SubTabFilterModel).isPlayersSectionSelected()
        )
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val camera = b as Camera2CameraImpl
        try {
            // The check runs on the camera executor. If that executor is shut down, the future
            // fails instead of hanging.
            camera.c_4.execute(w(camera, completer, 0))
        } catch (e: RejectedExecutionException) {
            completer.setException(
                RuntimeException(
                    "Unable to check if MeteringRepeating is attached. Camera executor shut down."
                )
            )
        }
        return "isMeteringRepeatingAttached"
    }

    override fun g(x: Double): Double {
        val params = b as androidx.compose.ui.graphics.colorspace.o
        val slope = params.b
        val intercept = params.c
        val linearSlope = params.d
        val threshold = params.e
        val exponent = params.a
        // Parametric transfer function: at or above threshold e it returns (b·x + c)^a, and below
        // it returns d·x. With a=2, b=1, c=0 and x=0.5, the result is 0.25.
        if (x >= threshold) {
            return Math.pow(slope * x + intercept, exponent)
        }
        return linearSlope * x
    }

    override fun h(bundle: Bundle, key: String) {
        val activity = b as SbActivity
        val companionId = SbActivity.COMPANION_ID
        activity.openScreen("deposit")
        activity.analyticsTracker.trackEvent(BetslipEvent.DepositPrompt.Deposit)
    }

    override fun invoke(listener: Any?) {
        @Suppress("UNCHECKED_CAST")
        val items = b as List<Nothing>
        (listener as androidx.media3.common.u.c).j0(items)
    }

    override fun onComplete(task: Task<Any?>) {
        com.bellera.sdk.internal.j.a(b as androidx.camera.core.v0, task)
    }

    override fun then(task: Task<Any?>): Any? {
        return CrashlyticsWorker.b(b as Callable<*>, task)
    }
}
