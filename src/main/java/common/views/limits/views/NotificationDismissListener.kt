/*
 * Handles taps on a row's close button. Types 5 and up, if the range and isConsistent checks pass,
 * drop the focused banner's data, cancel its dismiss timer, animate it out and clear the focus.
 * Lower types only remove their notification by equality. Afterwards listeners get onItemSelected
 * for types below 4 and onLimitReset for type 4; higher types send no callback.
 */
package common.views.limits.views

import android.view.View

import gr.valdelor.sportsbook.models.NotificationViewDto

class NotificationDismissListener(
    private val type: Int,
    private val host: LimitsNotificationView,
    private val notification: NotificationViewDto
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val parentLayout = host.container
        if (type >= 5) {
            if (host.focusedIndex <= -1 || host.focusedIndex >= parentLayout.childCount) return
            if (!host.isConsistent()) return
            host.yPositions.removeAt(host.focusedIndex)
            host.notifications.removeAt(host.focusedIndex)
            if (host.activeTimer != null) {
                host.activeTimer?.cancel()
            }
            host.activeTimer = null
            val child: View = parentLayout.getChildAt(host.focusedIndex)
            host.animateOut(type, child)
            host.focusedIndex = -1
            host.childCount = host.childCount - 1
        } else {
            host.notifications.remove(notification)
        }
        host.listeners.forEach {
            when {
                type < 4 -> {
                    it.onItemSelected(type, false)
                }

                type == 4 -> {
                    it.onLimitReset(type)
                }
            }
        }
    }
}
