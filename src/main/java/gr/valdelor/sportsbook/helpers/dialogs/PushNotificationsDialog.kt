/*
 * Bottom-anchored dialog for choosing push notifications for an event, with a switch that
 * subscribes or unsubscribes all pre-selected ones at once. onCreate inflates the themed layout
 * and attaches NotificationToggleListener to the switch. showNotifications must run after
 * onCreate, since it looks up the containers and ends by syncing the switch. Each notification
 * gets one styled view with a PushNotificationClickListener; pre-selected ones go in the popular
 * flow and the rest in the other flow. notifications and notificationViews share indices, and
 * NotificationToggleListener relies on this to restyle views.
 */
package gr.valdelor.sportsbook.helpers.dialogs

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import common.helpers.AnalyticsEventListener
import common.helpers.DefaultDataStoreHelper
import common.helpers.ThemeDataStore
import common.helpers.extensions.setVisibleOrGone
import common.models.PushNotificationsForEventDto
import common.widgets.FlowLayout
import com.selrinix.ui.dialog.PositionedDialog
import gr.valdelor.sportsbook.databinding.NotificationsCustomDialogBinding

class PushNotificationsDialog(
    val c: Context,
    val sportType: String?,
    val analyticsEngine: AnalyticsEventListener,
    val defaultDataStoreHelper: DefaultDataStoreHelper,
    val themeDataStoreHelper: ThemeDataStore,
    val listener: SelectionsChangedListener
) : PositionedDialog(c, R.style.CustomPopupDialogAnimation, Gravity.BOTTOM) {

    /**
     * showNotifications replaces this list. NotificationToggleListener changes subscription state
     * on its elements in place.
     */
    var notifications: MutableList<PushNotificationsForEventDto> = ArrayList()
    /**
     * Set just before the switch is changed in code. NotificationToggleListener clears it when it
     * sees it.
     */
    var ignoreSwitchChange = false

    /**
     * Holds one view per notification, in the same order as notifications.
     */
    val notificationViews = ArrayList<View>()

    /**
     * This stays null until onCreate runs.
     */
    var popularSwitch: SwitchCompat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val item = NotificationsCustomDialogBinding.inflate(
            LayoutInflater.from(c).inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Light, themeDataStoreHelper, false)
        )
        setContentView(item.root)
        popularSwitch = item.popularNotifSwitch

        // Attached once here. The listener holds this dialog and reads its fields on every toggle.
        item.popularNotifSwitch.setOnCheckedChangeListener(NotificationToggleListener(this))
    }

    fun showNotifications(returned: List<PushNotificationsForEventDto>) {
        // The cast keeps the caller's list object rather than a copy.
        notifications = returned as MutableList<PushNotificationsForEventDto>

        val otherNotificationsContainer = findViewById<FlowLayout>(R.id.flow_other_notifications)
        returned.forEachIndexed { i, notification ->
            val view = layoutInflater.inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Light, themeDataStoreHelper, false)
                .inflate(R.layout.notification_item, otherNotificationsContainer, false)
            view.findViewById<TextView>(R.id.notif_name).text =
                notification.getPushNotificationDescription

            val chip = view.findViewById<View>(R.id.tv_new_chip)
            // The chip shows only for a new notification whose stored flag, keyed from its id, is
            // still false. A missing key counts as false.
            chip.setVisibleOrGone(
                notification.isNew() &&
                        !defaultDataStoreHelper.getBoolean(StringBuilder(notification.getPushNotificationId).toBooleanKey, false)
            )

            // The id is parsed as an integer, so a non-numeric id throws NumberFormatException.
            applyNotificationStyle(
                view,
                Integer.parseInt(notification.getPushNotificationId),
                notification.isCustomerSubscribed()
            )

            notificationViews.add(view)

            if (notification.isPreSelected()) {
                val flowPopularNotifications =
                    findViewById<FlowLayout>(R.id.flow_popular_notifications)

                flowPopularNotifications.addView(view)
            } else {
                otherNotificationsContainer.addView(view)
            }
            view.setOnClickListener(PushNotificationClickListener(notification, this, view, i))
        }
        // This runs after all views exist, so the switch starts out matching the subscriptions
        // just shown.
        syncPopularSwitch()
    }

    // The switch is checked only while every popular notification is subscribed
    fun syncPopularSwitch() {
        // Example: with pre-selected A and B where B is unsubscribed, any() is true and the target
        // is off. With no pre-selected notifications the target is on. The early return matters
        // because setting an unchanged checked value does not fire the listener, so the flag would
        // then swallow the next real toggle.
        if (popularSwitch?.isChecked == !notifications.any { it.isPreSelected() && !it.isCustomerSubscribed() }) {
            return
        }
        ignoreSwitchChange = true
        popularSwitch?.isChecked = !notifications.any { it.isPreSelected() && !it.isCustomerSubscribed() }
    }

    companion object {
        /**
         * Keyed by the parsed notification id, each entry supplies selectedIcon, nonSelectedIcon
         * and isTinted to applyNotificationStyle. The -1 entry must stay, because the fallbacks
         * read it with !!.
         */
        val iconMappings = hashMapOf(
            -1 to NotificationIconState(R.drawable.ic_bell_blue, R.drawable.ic_bell_white_notifications, true),
            7 to NotificationIconState(R.drawable.ic_bell_blue, R.drawable.ic_bell_white_notifications, true),
            1 to NotificationIconState(R.drawable.sportsbook_football, R.drawable.sportsbook_football, false),
            2 to NotificationIconState(R.drawable.corner_moon, R.drawable.corner_white_notifications, true),
            3 to NotificationIconState(R.drawable.yellow_card, R.drawable.yellow_card, false),
            4 to NotificationIconState(R.drawable.red_card, R.drawable.red_card, false),
            5 to NotificationIconState(R.drawable.ic_bell_blue, R.drawable.ic_bell_white_notifications, true),
            6 to NotificationIconState(R.drawable.whistle_moon, R.drawable.whistle, true),
            9 to NotificationIconState(R.drawable.whistle_moon, R.drawable.whistle, true),
            11 to NotificationIconState(R.drawable.whistle_moon, R.drawable.whistle, true),
            10 to NotificationIconState(R.drawable.ic_bell_blue, R.drawable.ic_bell_white_notifications, true),
            12 to NotificationIconState(R.drawable.whistle_moon, R.drawable.whistle, true),
            13 to NotificationIconState(R.drawable.ic_bell_blue, R.drawable.ic_bell_white_notifications, true),
            14 to NotificationIconState(R.drawable.whistle_moon, R.drawable.whistle, true),
            15 to NotificationIconState(R.drawable.ic_bell_blue, R.drawable.ic_bell_white_notifications, true),
            16 to NotificationIconState(R.drawable.ic_bell_blue, R.drawable.ic_bell_white_notifications, true),
            17 to NotificationIconState(R.drawable.ic_lineups_notification_blue, R.drawable.ic_lineups_notification, true)
        )

        /**
         * Restyles a notification view for its subscribed state. When selected it uses the filled
         * background, textAbsoluteWhite and an fgAbsoluteWhite tint; otherwise it uses the
         * outlined background, textGrayEmphasis and an fgPrimaryEmphasis tint. It lives in the
         * companion so NotificationToggleListener can apply it to views taken from
         * notificationViews.
         */
        fun applyNotificationStyle(
            view: View,
            notificationId: Int,
            selected: Boolean
        ) {
            view.findViewById<LinearLayout>(R.id.notif_item_bg).setBackgroundResource(
                if (selected) R.drawable.bg_rounded_moon_edges_filled
                else R.drawable.bg_rounded_moon_edges
            )
            view.findViewById<TextView>(R.id.notif_name).setTextColor(
                MaterialColors.getColor(view, if (selected) R.attr.textAbsoluteWhite else R.attr.textGrayEmphasis)
            )
            // Unknown notification ids fall back to the -1 entry
            val iconRes = if (selected)
                (iconMappings[notificationId]?.selectedIcon ?: iconMappings[-1]!!.selectedIcon)
            else
                (iconMappings[notificationId]?.nonSelectedIcon ?: iconMappings[-1]!!.nonSelectedIcon)
            // Example: id 7, selected, gets entry 7's selectedIcon. Id 99, unselected, gets the -1
            // entry's nonSelectedIcon.
            view.findViewById<ImageView>(R.id.notif_icon).setImageResource(iconRes)
            // Unknown ids take the -1 icons and its tint setting as well. A tint set earlier on a
            // reused view is not cleared when this is false.
            if ((iconMappings[notificationId] ?: iconMappings[-1]!!).isTinted) {
                view.findViewById<ImageView>(R.id.notif_icon).imageTintList = ColorStateList.valueOf(
                    MaterialColors.getColor(view, if (selected) R.attr.fgAbsoluteWhite else R.attr.fgPrimaryEmphasis)
                )
            }
        }
    }
}
