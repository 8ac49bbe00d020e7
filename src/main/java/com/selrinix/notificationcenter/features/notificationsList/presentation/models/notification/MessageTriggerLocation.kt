/*
 * Gives each trigger location an action string; the card and button entries repeat the same
 * strings, so the string alone can't tell Important from Standard.
 */
package com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification

enum class MessageTriggerLocation(val action: String) {
    ImportantCard("Notification Text Click"),
    ImportantButton("Notification View More"),
    StandardCard("Notification Text Click"),
    StandardButton("Notification View More"),
}
