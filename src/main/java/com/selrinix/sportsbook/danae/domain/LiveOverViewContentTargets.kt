/*
 * Pairs the version target and the diff target for live overview content with their target
 * strings.
 */
package com.selrinix.sportsbook.danae.domain

internal enum class LiveOverViewContentTargets(val target: String) {

    LIVE_OVERVIEW_CONTENT_VERSION(target = "OnActiveLiveOverviewContentVersion"),
    LIVE_OVERVIEW_CONTENT_EVENT(target = "NewLiveOverviewContentDiffs"),
}
