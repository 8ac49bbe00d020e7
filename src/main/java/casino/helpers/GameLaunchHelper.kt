/*
 * Holds mutable mission timer data and a dirty flag that callers set and read directly; nothing
 * here resets them.
 */
package casino.helpers

import casino.viewModels.missions.details.CasinoMissionTimerData
import com.selrinix.android_utils.chronos.TimeRemaining
import javax.inject.Inject

class GameLaunchHelper @Inject constructor(
    private val timeWrapper: TimeRemaining
) {
    var missionDetails: CasinoMissionTimerData? = null
    var dirty: Boolean = false
}
