/*
 * Maps two live availabilities cases, a version and a change, to their target strings.
 */
package com.selrinix.sportsbook.danae.domain

internal enum class LiveAvailabilitiesTargets(val target: String) {

    LIVE_AVAILABILITIES_VERSION(target = "OnActiveLiveAvailabilitiesVersion"),
    LIVE_AVAILABILITIES_CHANGE(target = "OnLiveAvailabilitiesChange"),
}
