/*
 * Names three live event targets: one version target and two diff targets, one for incidents only
 * and one for the full event.
 */
package com.selrinix.sportsbook.danae.domain

internal enum class LiveEventTargets(val target: String) {

    LIVE_EVENT_VERSION(target = "OnActiveLiveEventVersion"),
    LIVE_EVENT_INFO_INCIDENTS_MESSAGE(target = "NewLiveEventInfoIncidentsDiff"),
    LIVE_EVENT_FULL_MESSAGE(target = "NewLiveEventDiff")
}
