/*
 * Points to a live statistics source. The ids and tab default to null, and isDetailed defaults to
 * false.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventLiveStatistic(
    val providerId: Int? = null,
    val providerEventId: String? = null,
    val tab: Int? = null,
    val isDetailed: Boolean = false
)
