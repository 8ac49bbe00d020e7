/*
 * Returns the Europe/Lisbon zone when the settings flag read through the port is true. Otherwise
 * it returns the JVM default zone, checked on every call.
 */
package com.selrinix.utils.datetime

import com.selrinix.contracts.configuration.configs.SettingKey
import common.helpers.LocalTimeZonePort
import java.util.TimeZone

class LocalTimeZoneProvider(private val localTimeZonePort: LocalTimeZonePort) {

    fun currentTimeZone(): TimeZone =
        if (localTimeZonePort.settings.getConfig(SettingKey.IsPortugalKey.INSTANCE)) {
            TimeZone.getTimeZone("Europe/Lisbon")
        } else {
            TimeZone.getDefault()
        }

}
