/*
 * Routes four kinds of callback to the object in b, and each callback casts b to its own expected
 * type. Activity results branch on a. With 7, a MyAccountActivity's pending permission request is
 * taken and handled. Any other value gives a WebViewActivity's file-chooser callback the picked
 * URI or null. A refresh clears a PreEventFragment's cached entries, passes its refresh count plus
 * one to j and reloads its view model. A fragment result opens the deposit screen and logs the
 * choice, and task completion passes b and the task on to a helper.
 */
package androidx.camera.camera2.internal

import android.net.Uri
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import common.activities.MyAccountActivity
import common.activities.WebViewActivity
import common.helpers.analytics.betslip.BetslipEvent

import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.preeventpage.PreEventFragment


/**
 * Shared callback implementation; [a] selects which behaviour applies and [b] holds the target object.
 * The library callbacks that R8 merged here moved to d0LibraryLambdas.
 */
class d0(o1: Any, i1: Int) : OnCompleteListener<Any?>, ActivityResultCallback<Any?>,
    androidx.fragment.app.FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {
    @JvmField
    val a: Int = i1

    @JvmField
    val b: Any = o1

    override fun onActivityResult(result: Any?) {
        val type = a
        val target = b
        when (type) {
            7 -> {
                val activity = target as MyAccountActivity
                val permissions = result as Map<*, *>?
                val request = activity.pendingPermissionRequest
                // The field is cleared before handling, so a later result cannot take the same
                // request again.
                activity.pendingPermissionRequest = null
                if (request != null) {
                    activity.handlePermissionRequest(request)
                }
            }
            else -> {
                val activity = target as WebViewActivity
                val activityResult = result as ActivityResult
                val companionId = WebViewActivity.COMPANION_ID
                val resultCode = activityResult.resultCode
                val data = activityResult.data
                // -1 is Activity.RESULT_OK. A URI is sent only when the picker succeeded and
                // returned a data string. For example, a cancel with resultCode 0 goes to the else
                // branch and answers null.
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
                // Cleared after every outcome, because a WebView file-chooser callback is answered
                // only once.
                activity.fileChooserClient?.filePathCallback = null
            }
        }
    }

    override fun onRefresh() {
        val fragment = b as PreEventFragment
        // Cached entries are dropped first, so the reload that follows cannot reuse them.
        fragment.cachedState.entries.clear()
        val refreshCount = fragment.refreshCount
        refreshCount.j(null, (refreshCount.value as Number).toInt() + 1)
        val viewModel = fragment.preEventViewModel()
        // The reload is told whether the players section is selected. That flag is read from the
        // sub-tab filter's current state, which must be a SubTabFilterModel.
        viewModel.reload(
            isPlayersSectionSelected = (viewModel.subTabFilter.state.value as SubTabFilterModel).isPlayersSectionSelected()
        )
    }

    override fun onFragmentResult(key: String, bundle: Bundle) {
        val activity = b as SbActivity
        val companionId = SbActivity.COMPANION_ID
        // The deposit screen opens first, and then the deposit choice on the prompt is logged.
        activity.openScreen("deposit")
        activity.analyticsTracker.trackEvent(BetslipEvent.DepositPrompt.Deposit)
    }

    override fun onComplete(task: Task<Any?>) {
        com.bellera.sdk.internal.j.a(b as androidx.camera.core.v0, task)
    }

}
