/*
 * Domain model of one message preference with enabled and togglable flags; name and label are
 * nullable.
 */
package com.selrinix.notificationcenter.features.preferences.domain.model

data class MessagePreference(
    val id: Int,
    val description: String,
    val name: String?,
    val isEnabled: Boolean,
    val isTogglable: Boolean,
    val label: String?
)
