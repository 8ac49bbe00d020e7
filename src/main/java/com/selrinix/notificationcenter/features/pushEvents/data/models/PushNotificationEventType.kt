/*
 * Maps push event kinds to the integer codes sent in the DTO.
 */
package com.selrinix.notificationcenter.features.pushEvents.data.models

enum class PushNotificationEventType(val value: Int) {
    CLICKED(1)
}
