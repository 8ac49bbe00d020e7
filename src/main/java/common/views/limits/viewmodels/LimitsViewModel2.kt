/*
 * Holds the state of a limits screen: error and loading flags, texts and a selected index, where
 * -1 means none. It also holds a live list of notifications that clearNotifications empties and
 * createNotificationList fills with a single entry.
 */
package common.views.limits.viewmodels

import androidx.lifecycle.MutableLiveData

import gr.valdelor.sportsbook.models.NotificationViewDto

open class LimitsViewModel2 {
    var hasError = false
    var isLoading = false
    var subtitle = ""
    var mainText: String? = null
    var actionText: String? = null
    var selectedIndex = -1
    /**
     * Created on first access, so getNotifications and clearNotifications work on the same holder.
     */
    private val notificationsHolder by lazy { MutableLiveData<List<NotificationViewDto>>() }

    fun getNotifications(): MutableLiveData<List<NotificationViewDto>> = notificationsHolder
    fun clearNotifications() = getNotifications().setValue(emptyList())

    companion object {
        fun createNotificationList(
            type: Int, duration: Int, mainText: String, actionText: String,
        ): ArrayList<NotificationViewDto> {
            val newDto =
                NotificationViewDto(mainText, actionText, type, true, duration)
            val newList = arrayListOf<NotificationViewDto>()
            newList.add(newDto)
            return newList
        }

    }
}
