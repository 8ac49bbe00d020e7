/*
 * Domain model grouping message preferences under an id and title.
 */
package com.selrinix.notificationcenter.features.preferences.domain.model

data class MessageGroup(
    val id: Int,
    val title: String,
    val preferences: List<MessagePreference>
)
