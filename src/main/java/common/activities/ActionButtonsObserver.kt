/*
 * Shows the social login provider buttons when an observed list of action buttons arrives. It
 * makes the provider view visible and renders the list inside it, sending each click back to the
 * activity's onProviderClick. Errors while building the view are logged rather than thrown.
 */
package common.activities

import android.view.View
import androidx.lifecycle.Observer
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType

@Suppress("TooGenericExceptionCaught", "ObserveWithoutDisposing", "UNCHECKED_CAST")
class ActionButtonsObserver(
    val activity: LoginActivity,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        val actionBtns = value as List<ActionButton>
        // An empty list or a missing provider view leaves the view as it was, so a hidden view
        // stays hidden.
        if (actionBtns.isNotEmpty() && activity.socialLoginProvidersView != null) {
            try {
                activity.socialLoginProvidersView?.visibility = View.VISIBLE
                activity.socialLoginProvidersView?.apply {
                    e()
                    setContent {
                        ActionButtonList(
                            actionButtonModels = actionBtns,
                            onItemClick = { actionBtn -> activity.onProviderClick(actionBtn) },
                        )
                    }
                }
            } catch (ex: Exception) {
                // Errors are sent to both the crash reporter and the console, and the observer
                // keeps running.
                Logger.logException(ex, LoggerType.CRASHLYTICS, LoggerType.CONSOLE)
            }
        }
    }
}
