/*
 * Holds the analytics fields for a preference toggle: its id, its area and its enabled state.
 */
package com.selrinix.notificationcenter.core.analytics.models

data class PreferenceToggleEventData(
    val toggleId: String,
    val toggleArea: String,
    val toggleEnabled: Boolean,
)
