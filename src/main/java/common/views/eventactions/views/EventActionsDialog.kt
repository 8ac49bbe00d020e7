/*
 * Shows an event's push-notification choices and the progress indicator used while requests run.
 * For an empty list, showNotifications opens a plain alert. Otherwise it builds a
 * PushNotificationsDialog wired to a NotificationsSelectionListener and records that the dialog is
 * open. setEnabled uses that record to choose between the dialog's inline progress bar and a
 * separate loading dialog.
 */
package common.views.eventactions.views

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import com.betano.sportsbook.R
import com.selrinix.ui.dialog.LoadingDialog
import common.helpers.AnalyticsEventListener
import common.helpers.DefaultDataStoreHelper
import common.helpers.ThemeDataStoreHelper
import common.helpers.dialogs.AlertDialogs
import common.models.PushNotificationsForEventDto
import gr.valdelor.sportsbook.helpers.dialogs.PushNotificationsDialog

class EventActionsDialog(
    internal val context: Context,
    private val analyticsEngine: AnalyticsEventListener,
    private val themeDataStoreHelper: ThemeDataStoreHelper,
    private val defaultDataStoreHelper: DefaultDataStoreHelper,
    internal val progressDialogFactory: (Context) -> LoadingDialog
) {
    /**
     * Created on first use, so the factory is called only once progress is shown outside the
     * notifications dialog.
     */
    private val progressDialog: LoadingDialog by lazy {
        progressDialogFactory(context)
    }
    private var isDialogShown = false
    /**
     * Assigned only for a non-empty list; setEnabled reads it only while isDialogShown is true,
     * which is set right after assignment.
     */
    private lateinit var notificationsDialog: PushNotificationsDialog

    fun showNotifications(
        sportId: String,
        notifications: List<PushNotificationsForEventDto>,
        onSubscriptionToggled: (ArrayList<Int>, Boolean) -> Unit,
        onRecyclerUpdate: (hasSubscriptions: Boolean) -> Unit,
    ) {
        if (notifications.isEmpty()) {
            showEmptyDialog()
            return
        }
        val selectionsListener = NotificationsSelectionListener(
            onSubscriptionToggled,
            notifications,
            onRecyclerUpdate,
        )
        notificationsDialog = PushNotificationsDialog(
            context,
            sportId,
            analyticsEngine,
            defaultDataStoreHelper,
            themeDataStoreHelper,
            selectionsListener
        )
        isDialogShown = true
        notificationsDialog.show()
        // Clearing the flag on dismissal makes later progress calls fall back to the loading
        // dialog.
        notificationsDialog.setOnDismissListener {
            isDialogShown = false
        }
        notificationsDialog.showNotifications(notifications)
    }

    fun setEnabled(enabled: Boolean) {
        // While the dialog is open, progress shows as its own progress bar instead of a second
        // dialog on top.
        if (isDialogShown) {
            notificationsDialog.findViewById<ProgressBar>(R.id.notifications_progress_bar).visibility =
                if (enabled) View.VISIBLE else View.GONE
        } else {
            if (enabled) progressDialog.show() else progressDialog.dismiss()
        }
    }

    private fun showEmptyDialog() {
        val dialogMessage = context.getString(R.string.generic___empty_notifications_msg)
        // The empty title, empty and hidden negative button, and outside-touch cancelling give a
        // one-button OK notice.
        AlertDialogs.showDialogWithCallbacks(
            context = context,
            title = "",
            message = dialogMessage,
            buttonPositive = context.getString(android.R.string.ok),
            buttonNegative = "",
            cancelable = true,
            onPositiveButtonClick = null,
            onNegativeButtonClick = null,
            negativeButtonVisible = false,
            cancelOnTouchOutside = true,
        )
    }
}
