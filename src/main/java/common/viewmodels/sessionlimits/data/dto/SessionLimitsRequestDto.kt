/*
 * Carries the session limits as Gson-serialized JSON fields, with durations in whole minutes; all
 * four fields default to null and are private, with no getters.
 */
package common.viewmodels.sessionlimits.data.dto

import com.google.gson.annotations.SerializedName

data class SessionLimitsRequestDto(
    @SerializedName("lossLimit") private val _lossLimit: Double? = null,
    @SerializedName("sessionDurationInMinutes") private val _sessionDurationInMinutes: Int? = null,
    @SerializedName("activityReminderInMinutes") private val _activityReminderInMinutes: Int? = null,
    @SerializedName("coolOffPeriodInMinutes") private val _coolOffPeriodInMinutes: Int? = null
)
