/*
 * Routes a single result to a target whose type depends on an integer kind, so each kind must be
 * paired with a matching target or a cast fails. Kinds 0, 4, 5 and 6 unwrap a BaseResponse and
 * pass its data to a one-argument function. Kind 1 passes a string to
 * CommonActivity.forgetPasswordAndLogin. Kind 3 passes a VolleyError's localized message to a
 * string function. Kind 2 clears SbCasinoUserHelper.isLoggingIn and then calls run, which starts
 * another auto-login. Any other kind restarts the live event picker's subscription.
 */
package casino.controllers

import com.android.volley.VolleyError
import com.selrinix.logging.Logger3
import common.activities.CommonActivity
import common.helpers.ResultCallbackTask
import common.helpers.SbCasinoUserHelper
import common.models.BaseResponse
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.live.LiveEventPickerBottomSheetFragment

// The kind decides what the target is and how the result is applied to it.
class ActionCallback(private val target: Any, private val kind: Int) : ResultCallbackTask<Any?>() {

    /**
     * The suppression covers the casts of target to function types, whose parameter types cannot
     * be checked at runtime because of erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: Any?) {
        when (kind) {
            0 -> {
                // A null response is dropped without calling the target; otherwise only its data
                // field is passed on, and that field may itself be null.
                val response = result as BaseResponse<*>?
                if (response != null) {
                    (target as (Any?) -> Unit).invoke(response.data)
                }
            }
            1 -> {
                (target as CommonActivity).forgetPasswordAndLogin(result as String?)
            }
            2 -> {
                (target as SbCasinoUserHelper).isLoggingIn = false
                // Because run is overridden below, this calls tryAutoLogin after the flag has
                // already been cleared.
                run()
            }
            3 -> {
                // A null error, or an error whose localized message is null, is ignored, so the
                // handler only ever gets a non-null string.
                val error = result as VolleyError?
                if (error != null) {
                    val localizedMessage = error.localizedMessage
                    if (localizedMessage != null) {
                        (target as (String) -> Unit).invoke(localizedMessage)
                    }
                }
            }
            4 -> {
                val response = result as BaseResponse<*>?
                if (response != null) {
                    (target as (Any?) -> Unit).invoke(response.data)
                }
            }
            5 -> {
                val response = result as BaseResponse<*>?
                if (response != null) {
                    (target as (Any?) -> Unit).invoke(response.data)
                }
            }
            6 -> {
                val response = result as BaseResponse<*>?
                if (response != null) {
                    (target as (Any?) -> Unit).invoke(response.data)
                }
            }
            else -> {
                val fragment = target as LiveEventPickerBottomSheetFragment
                // Unsubscribing first and then subscribing again restarts the view model's
                // subscription rather than adding a second one alongside it.
                fragment.liveEventPickerViewModel.unsubscribe()
                Logger3.logError(4, "SignalR", "subscribe from exception in linearlayoutmanager")
                fragment.liveEventPickerViewModel.subscribe()
            }
        }
    }

    /**
     * Only kind 2 replaces the base behaviour, with an auto-login attempt; every other kind keeps
     * the inherited run.
     */
    override fun run() {
        when (kind) {
            2 -> (target as SbCasinoUserHelper).tryAutoLogin()
            else -> super.run()
        }
    }
}
