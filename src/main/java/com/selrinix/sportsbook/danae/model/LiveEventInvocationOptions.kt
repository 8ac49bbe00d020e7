/*
 * Options for a live event invocation over a list of event ids; the event, market and incident
 * flags all default to true.
 */
package com.selrinix.sportsbook.danae.model

data class LiveEventInvocationOptions(
    val eventIds: List<Long>,
    val language: Int,
    val platformType: Int = Platform.ANDROID.platformId,
    val includeEvent: Boolean = true,
    val includeMarkets: Boolean = true,
    val includeIncidents: Boolean = true,
)
