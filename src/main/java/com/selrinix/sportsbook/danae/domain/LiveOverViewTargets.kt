/*
 * Gives the version target and the diff target for the live overview.
 */
package com.selrinix.sportsbook.danae.domain

internal enum class LiveOverViewTargets(val target: String) {

    LIVE_OVERVIEW_VERSION(target = "OnActiveLiveOverviewVersion"),
    LIVE_OVERVIEW_EVENT(target = "NewLiveOverviewDiffs"),
}
