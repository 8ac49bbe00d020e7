/*
 * Immutable analytics value holder: five text fields may be null; position and both flags cannot.
 */
package com.selrinix.sportsbook.betofday.presentation.models

data class BetOfDayAnalyticsData(
    val eventName: String?,
    val marketName: String?,
    val eventLink: String?,
    val marketType: String?,
    val matchType: String?,
    val eventPosition: Int,
    val isBetBuilder: Boolean,
    val isLive: Boolean
)
