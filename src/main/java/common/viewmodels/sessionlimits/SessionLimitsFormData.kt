/*
 * Holds the form's current inputs and per-field error messages; each error is a string resource
 * id, and null means no error is shown.
 */
package common.viewmodels.sessionlimits

data class SessionLimitsFormData(
    val lossLimit: String = "",
    val sessionDuration: DurationOption? = null,
    val activityReminder: DurationOption? = null,
    val coolOffPeriod: DurationOption? = null,
    val lossLimitErrorRes: Int? = null,
    val sessionDurationErrorRes: Int? = null,
    val genericErrorRes: Int? = null,
    val warningMessage: String = ""
) {
    override fun toString(): String =
        "SessionLimitsUiModel(lossLimit=$lossLimit, sessionDuration=$sessionDuration, " +
            "activityReminder=$activityReminder, coolOffPeriod=$coolOffPeriod, " +
            "lossLimitErrorRes=$lossLimitErrorRes, sessionDurationErrorRes=$sessionDurationErrorRes, " +
            "genericErrorRes=$genericErrorRes, warningMessage=$warningMessage)"
}
