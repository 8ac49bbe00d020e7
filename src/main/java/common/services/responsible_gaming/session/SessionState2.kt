package common.services.responsible_gaming.session

import com.selrinix.android_utils.chronos.TimeRemaining
import common.services.responsible_gaming.session.model.SessionOverInfo
import common.services.responsible_gaming.session.model.SessionTimerConfiguration
import common.services.responsible_gaming.session.model.SessionTimerInfo
import java.util.Calendar
import java.util.GregorianCalendar

data class SessionState(
    val configuration: SessionTimerConfiguration,
    val isFirstInterval: Boolean,
    val sessionStartTimeStamp: Long,
    val userLoggedInTimestamp: Long,
    val didShowDialogTimestamp: Long?,
    val timeWrapper: TimeRemaining,
    val sessionTimerInfo: SessionTimerInfo?,
    val sessionOverInfo: SessionOverInfo?,
) {
    /**
     * @param configuration User's configuration when the session was started
     * @param sessionStartTimeStamp The timestamp (in milliseconds) when a session started
     * @param userLoggedInTimestamp The timestamp (in milliseconds) when a user session was started
     */
    constructor(
        configuration: SessionTimerConfiguration,
        sessionStartTimeStamp: Long,
        userLoggedInTimestamp: Long,
    ) : this(
        configuration = configuration,
        isFirstInterval = true,
        sessionStartTimeStamp = sessionStartTimeStamp,
        userLoggedInTimestamp = userLoggedInTimestamp,
        timeWrapper = TimeRemaining(),
        sessionTimerInfo = null,
        sessionOverInfo = null,
        didShowDialogTimestamp = null
    )

    /**
     * The time when the session's interval deadline hits.
     */
    fun getIntervalEndTime(): GregorianCalendar {
        // Later intervals use the repeat interval only when it is set and positive; null or zero
        // falls back to the first interval length.
        val intervalInSeconds = when {
            isFirstInterval -> configuration.intervalInSeconds
            else -> configuration.repeatIntervalInSeconds
                ?.takeIf { repeatInterval -> repeatInterval > 0 }
                ?: configuration.intervalInSeconds
        }
        // A fresh calendar in the default time zone; only its millisecond value is used by
        // callers.
        val intervalEndDate = GregorianCalendar()
        intervalEndDate.timeInMillis = sessionStartTimeStamp
        // Seconds are added to the session start, e.g. start 1_000 ms with 60 seconds ends at
        // 61_000 ms.
        intervalEndDate.add(Calendar.SECOND, intervalInSeconds)
        return intervalEndDate
    }
}
