/*
 * Drives the event-actions area of a screen from a single root view. It looks up that view's
 * button, icons and stats layout lazily and toggles them in response to the EventActionsListener
 * callbacks. showStats switches the button and stats layout between gone and visible.
 * showPushNotifications either shows a plain empty-state dialog or builds and shows a
 * notifications dialog. setEnabled shows progress in that dialog or in progressDialog, depending
 * on whether a notifications dialog has been shown. The button's pulse animator is shared with
 * ViewDetachListener, which, like resetIcons, ends it and clears its target.
 */
package common.views.eventactions.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.raltefen.kds.view.components.buttonXmlComponent.LegacyKdsButtonView
import com.selrinix.ui.dialog.LoadingDialog
import common.helpers.AnalyticsEventListener
import common.helpers.DefaultDataStoreHelper
import common.helpers.ThemeDataStoreHelper
import common.helpers.dialogs.AlertDialogs
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.models.PushNotificationsForEventDto
import common.models.StatsUiModel
import common.views.common.ListenerRegistry
import common.views.eventactions.interfaces.EventActionsCallbacks
import common.views.eventactions.interfaces.EventActionsListener
import gr.valdelor.sportsbook.helpers.PushNotificationButtonBinder
import gr.valdelor.sportsbook.helpers.dialogs.PushNotificationsDialog

class EventActionsView(
    view: View,
    private val analyticsEngine: AnalyticsEventListener,
    private val themeDataStoreHelper: ThemeDataStoreHelper,
    private val pushNotificationVisibilityHandler: PushNotificationButtonBinder,
    private val defaultDataStoreHelper: DefaultDataStoreHelper
) : ListenerRegistry<EventActionsCallbacks, Void>(), EventActionsListener {

    /**
     * anchorView and contentView hold the same view; lookups go through anchorView, while getView
     * returns contentView.
     */
    val anchorView: View = view

    private val showsStatsIcon: Boolean = true

    internal val contentView: View = view
    private lateinit var stats: StatsUiModel
    /**
     * Must be assigned by the owner before setEnabled runs while no notifications dialog has been
     * shown, or the lateinit access throws.
     */
    lateinit var progressDialog: LoadingDialog
    /**
     * Assigned only in showPushNotifications for a non-empty list; setEnabled reads it only once
     * notificationsShown is true, which is set right after that assignment.
     */
    private lateinit var notificationsDialog: PushNotificationsDialog

    /**
     * Each lookup runs once, on first access, and is null when the layout has no such id, hence
     * the null-safe calls on every use.
     */
    private val kdsButton: LegacyKdsButtonView? by lazy {
        anchorView.findViewById<LegacyKdsButtonView>(R.id.button)
    }

    private val statsIcon: ImageView? by lazy {
        anchorView.findViewById(R.id.stats_icon)
    }

    private val greenCircle: ImageView? by lazy {
        anchorView.findViewById(R.id.static_green_circle)
    }

    private val secondaryIcon: ImageView? by lazy {
        anchorView.findViewById<ImageView?>(R.id.secondary_icon)
    }

    private val statsLayout: ConstraintLayout? by lazy {
        anchorView.findViewById(R.id.stats_layout)
    }

    /**
     * Pulses the button's horizontal scale from 1 to 1.2 and back over 1200 ms; repeatCount 1
     * plays it twice, 2400 ms in all.
     */
    val animator: Animator by lazy {
        ObjectAnimator.ofFloat(kdsButton, "scaleX", 1.0f, 1.2f, 1.0f).apply {
            duration = 1200
            repeatCount = 1
            interpolator = LinearInterpolator()
        }
    }

    private var notificationsShown = false

    fun resetIcons() {
        secondaryIcon?.let { it.makeGone() }
        greenCircle?.let { it.makeGone() }

        // end() jumps to the final value, leaving scaleX at 1.0, and clearing the target stops the
        // animator holding on to the button.
        animator.end()
        animator.setTarget(null)
    }

    /**
     * Loading is shown through the button's selected state.
     */
    override fun setLoading(selected: Boolean) {
        kdsButton?.setSelected(selected)
    }

    override fun getView(): View = contentView

    override fun showStats(
        isPreeventOrLive: Boolean,
        stats: StatsUiModel,
        sportId: String,
        eventName: String
    ) {
        // Pre-event or live screens hide the button and the stats layout; every other call makes
        // both visible, so a reused view is reset either way.
        if (isPreeventOrLive) {
            kdsButton?.let { it.makeGone() }
            statsLayout?.let { it.makeGone() }
        } else {
            kdsButton?.let { it.makeVisible() }
            statsLayout?.let { it.makeVisible() }
        }

        if (!showsStatsIcon) {
            this.stats = stats
            statsIcon?.apply {
                visibility = if (stats.url.isEmpty()) View.GONE else View.VISIBLE

                setImageTintList(ColorStateList.valueOf(MaterialColors.getColor(this, R.attr.fgGraySubtle)))
            }
        }
    }

    override fun showPushNotifications(
        sportId: String,
        notifications: MutableList<PushNotificationsForEventDto>
    ) {
        val ctx = anchorView.context
        // An empty list shows a single-button informational dialog and returns before any
        // notifications dialog is built, leaving notificationsShown unchanged.
        if (notifications.isEmpty()) {
            AlertDialogs.showDialogWithCallbacks(
                contentView.context, "",
                ctx.getString(R.string.generic___empty_notifications_msg),
                ctx.getString(android.R.string.ok), "", true, null, null, false, true
            )
            return
        }

        notificationsDialog = PushNotificationsDialog(
            ctx,
            sportId,
            analyticsEngine,
            defaultDataStoreHelper,
            themeDataStoreHelper,
            object : PushNotificationButtonBinder.NotificationStatusChanged {
                // Each opt-in state change is forwarded together with the same notifications list
                // captured by this call.
                override fun onPushNotificationStateChanged(isOptedInRequestInProgress: Boolean) {
                    pushNotificationVisibilityHandler.updateNotificationIconStatus(
                        isOptedInRequestInProgress,
                        notifications
                    )
                }
            }
        )
        notificationsShown = true
        // A Dialog creates its content on show(), so showing it first lets showNotifications and
        // setEnabled find the dialog's views.
        notificationsDialog.show()
        notificationsDialog.setOnDismissListener(com.optimove.android.gamifywidgetsdk.b_2(this, 1))
        notificationsDialog.showNotifications(notifications)
    }

    override fun setEnabled(state: Boolean) {
        // True shows progress and false hides it; once a notifications dialog has been shown, its
        // progress bar is used instead of progressDialog.
        if (notificationsShown) {
            val progressBar =
                notificationsDialog.findViewById<ProgressBar>(R.id.notifications_progress_bar)
            progressBar.visibility = if (state) View.VISIBLE else View.GONE
        } else {
            if (state) progressDialog.show() else progressDialog.dismiss()
        }
    }
}
