/*
 * Options for the live overview; the platform defaults to the Android id, and includeVirtuals is
 * mutable and defaults to false.
 */
package com.selrinix.sportsbook.danae.model

data class LiveOverviewInvocationOptions(
    val language: Int,
    val platformType: Int = Platform.ANDROID.platformId,
    var includeVirtuals: Boolean = false
)
