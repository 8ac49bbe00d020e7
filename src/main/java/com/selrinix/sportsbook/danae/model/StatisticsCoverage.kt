/*
 * Identifies a provider by a required id, with an optional event id, detail flag and tab.
 */
package com.selrinix.sportsbook.danae.model

data class DanaeStatisticsCoverage(
    val providerId: Int,
    val providerEventId: String?,
    val isDetailed: Boolean?,
    val tab: Int?,
)
