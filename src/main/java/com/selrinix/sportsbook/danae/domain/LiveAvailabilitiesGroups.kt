/*
 * Defines two group names for live availabilities: one for joining and one for leaving.
 */
package com.selrinix.sportsbook.danae.domain

internal enum class LiveAvailabilitiesGroups(val groupName: String) {

    JOIN_LIVE_AVAILABILITIES_GROUP(groupName = "joinLiveAvailabilities"),
    LEAVE_LIVE_AVAILABILITIES_GROUP(groupName = "leaveLiveAvailabilities"),
}
