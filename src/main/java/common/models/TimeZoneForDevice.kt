package common.models

import java.util.TimeZone

/**
 * The zone a real-time clock shows: the device's own zone when the server lets the user's device
 * time be used or gives no zone, else the zone the server sends.
 */
fun getTimeZoneForDevice(realTimeClockDto: RealTimeClockDto): String =
    if (realTimeClockDto.userDeviceTimeEnabled || realTimeClockDto.timeZone.isBlank()) {
        TimeZone.getDefault().id
    } else {
        realTimeClockDto.timeZone
    }
