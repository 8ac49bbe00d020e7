/*
 * Answers a VPN-detected response by blocking the app and opening a web page named by the server,
 * or showing an error message when no usable page is given. matches accepts the status code only
 * while the app is not blocked, and handle sets that flag first, so one detection is handled at a
 * time. Nothing in this class clears the flag, and the recovery policy is disabled.
 */
package common.network.servererror

import android.content.Intent
import com.betano.sportsbook.R
import com.google.gson.Gson
import com.selrinix.android_utils.toast.ToastManager
import com.selrinix.logging.Logger3
import com.selrinix.network.base.response.interceptors.servererror.RecoveryPolicy
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorContext
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorRule
import com.selrinix.network.utils.StatusCode
import com.selrinix.utils.primitives.hasLength
import common.activities.WebViewActivity
import common.helpers.ActivityHolder
import common.models.VpnDetectedDto

class VpnDetectedErrorInterceptor(
    private val appProperties: ActivityHolder,
    private val gson: Gson,
    private val toastDisplayer: ToastManager
) : ServerErrorRule {

    // VPN specific error codes
    private val vpnDetectedErrorCodes = setOf(
        StatusCode.VpnDetected.code
    )

    private val retryPolicy = RecoveryPolicy.Disabled.INSTANCE

    override fun handle(context: ServerErrorContext): Boolean {
        // Blocked is set before anything else. Because matches requires it to be false, a
        // further VPN error arriving while this one is shown is not matched again.
        appProperties.setBlocked(true)

        // Without a current activity the error still counts as handled, and only the blocked flag
        // has been set.
        val currentActivity = appProperties.currentActivity ?: return true

        return try {
            val dto = gson.fromJson(context.body, VpnDetectedDto::class.java)

            // A null DTO, or a url that fails hasLength, leads to the toast-and-error fallback.
            if (dto != null && dto.url.hasLength()) {
                // The web view runs JavaScript and is told it cannot be closed.
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running WebViewActivity forward
                // instead of starting another copy.
                val intent = Intent(currentActivity.activity, WebViewActivity::class.java).apply {
                    putExtra("url", dto.url)
                    putExtra("javascriptEnabled", true)
                    putExtra("canClose", false)
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                }
                currentActivity.activity.startActivity(intent)
                true
            } else {
                // Fallback to showing error message
                toastDisplayer.showIfForeground(
                    currentActivity.activity.getString(R.string.fraud_detection___vpn_detected_fallback_error_message)
                )
                currentActivity.showError("CODE_48")
                true
            }
        } catch (e: Exception) {
            Logger3.reportException(e)
            // Fallback error handling
            toastDisplayer.showIfForeground(
                currentActivity.activity.getString(R.string.fraud_detection___vpn_detected_fallback_error_message)
            )
            currentActivity.showError("CODE_48")
            true
        }
    }

    override fun getErrorCode(): Int = 6
    override fun getConfig(): RecoveryPolicy = retryPolicy
    override fun getPriority(): Int = 80

    override fun matches(context: ServerErrorContext): Boolean {
        return context.statusCode == StatusCode.VpnDetected.code && !appProperties.isBlocked
    }

    override fun getStatusCodes(): Set<Int> = vpnDetectedErrorCodes

}
