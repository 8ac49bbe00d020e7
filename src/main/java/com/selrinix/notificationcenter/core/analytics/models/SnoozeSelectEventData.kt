/*
 * Holds the analytics fields for a selected snooze option and that option's position.
 */
package com.selrinix.notificationcenter.core.analytics.models

data class SnoozeSelectEventData(
    val selectedOption: String,
    val optionPosition: Int,
)
