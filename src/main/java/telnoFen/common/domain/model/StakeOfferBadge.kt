/*
 * A badge is either a label with a status type or a timer with an expiration time, and defaults
 * fill any omitted field.
 */
package telnoFen.common.domain.model

import com.selrinix.rewards.common.ui.labels.StatusLabel
import com.selrinix.rewards.common.ui.timer.TimerType

sealed class StakeOfferBadge {
    data class Label(val labelText: Int = 0, val labelType: StatusLabel = StatusLabel.Void.INSTANCE) : StakeOfferBadge()
    data class Timer(val expirationTime: Long = 0, val timerType: TimerType = TimerType.ENDS_IN) : StakeOfferBadge()
}
