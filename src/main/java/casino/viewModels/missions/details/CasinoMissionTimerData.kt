/*
 * Timer kind with a start time and an expiration time, both held as Long values.
 */
package casino.viewModels.missions.details

import com.selrinix.rewards.common.ui.timer.TimerType

data class CasinoMissionTimerData(
    val timerType: TimerType,
    val startTime: Long,
    val expirationTime: Long
)
