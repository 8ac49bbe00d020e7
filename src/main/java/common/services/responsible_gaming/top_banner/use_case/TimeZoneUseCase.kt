/*
 * Defines whether a time zone is known, as KnownTimeZone wrapping a java.util.TimeZone, or
 * UnknownTimeZone, for a use case built on configuration and user helpers.
 */
package common.services.responsible_gaming.top_banner.use_case

import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import java.util.TimeZone

class TimeZoneUseCase(
    private val localConfiguration: LocalConfiguration,
    private val sbCasinoUserHelper: SbCasinoUserHelper
) {
    sealed class TimeZoneState {
        class KnownTimeZone(val timezone: TimeZone): TimeZoneState()
        object UnknownTimeZone: TimeZoneState()
    }
}
