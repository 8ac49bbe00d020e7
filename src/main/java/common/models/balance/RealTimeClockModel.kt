/*
 * Holds real-time clock display settings, built either directly or from a nullable DTO through the
 * secondary constructor.
 */
package common.models.balance

import common.models.RealTimeClockDto
import common.models.getTimeZoneForDevice
import java.util.TimeZone

data class RealTimeClockModel constructor(
    val isEnabled: Boolean = false,
    val format12Hour: String = "k:mm:ss",
    val format24Hour: String = "k:mm:ss",
    val timeZone: String = TimeZone.getDefault().id,
) {

    /**
     * A null DTO gives a disabled clock in TimeZone.getDefault(), and the formats always keep
     * their defaults.
     */
    constructor(realTimeClockDto: RealTimeClockDto?) : this(
        isEnabled = realTimeClockDto?.enabled ?: false,
        timeZone = realTimeClockDto?.let { getTimeZoneForDevice(it) } ?: TimeZone.getDefault().id
    )
}
