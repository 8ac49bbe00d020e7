/*
 * Options for live overview content; the platform defaults to the Android id, and includeVirtuals
 * is mutable and starts as false.
 */
package com.selrinix.sportsbook.danae.model

data class LiveOverviewContentInvocationOptions(
    val language: Int,
    val platformType: Int = Platform.ANDROID.platformId,
    var includeVirtuals: Boolean = false
)
