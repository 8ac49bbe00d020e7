package androidx.camera.camera2.internal.compat

import android.net.Uri
import android.view.View



import common.activities.MyAccountActivity
import common.helpers.AppUtils
import common.helpers.extensions.clearFocusSafely
import common.helpers.webViews.FileChooserChromeClient
import common.views.limits.views.LimitsNotificationView

import gr.valdelor.sportsbook.fragments.SearchFragment
import gr.valdelor.sportsbook.searchcopilot.ui.SearchAndCopilotFragment



/**
 * Runs one of several posted actions on the two captured objects; [a] selects the action.
 */
class o(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val a: Int) : Runnable {

    /**
     * Each branch casts b and c to the types that branch expects; a mismatched pair throws
     * ClassCastException when the task runs, not when it is posted.
     */
    override fun run() {
        when (a) {
            9 -> {
                val permissionChromeClient: FileChooserChromeClient = b as FileChooserChromeClient
                val uris = c as Array<Uri>?
                val filePathCallback = permissionChromeClient.filePathCallback
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(uris)
                }
                // The callback is cleared after use, so one chooser result is never delivered
                // twice.
                permissionChromeClient.filePathCallback = null
            }
            10 -> {
                val view = b as View
                val limitsNotificationView = c as LimitsNotificationView
                // The view is reset to the top before its position is recorded, so yPositions
                // stores the pixel value of 0dp.
                view.y = AppUtils.dpToPx(0).toFloat()
                limitsNotificationView.yPositions.add(view.y)
            }
            else -> {
                val searchAndCopilotFragment = b as SearchAndCopilotFragment
                val searchFragment = c as SearchFragment
                val view = searchFragment.view
                if (view != null) {
                    view.clearFocus()
                    // Focus is cleared twice: first directly, then through the extension helper.
                    view.clearFocusSafely()
                }
            }
        }
    }
}
