/*
 * Holds a timer type with start and end times; as a plain class, two timers with equal fields
 * still compare unequal.
 */
package prireNia.domain.models

import com.selrinix.rewards.common.ui.timer.TimerType

class UnifiedOfferTimer(
    val timerType: TimerType,
    val startTime: Long,
    val endTime: Long,
)
