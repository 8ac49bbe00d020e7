/*
 * Holds the currency, date, time and progress formatters the mapper depends on. It also provides a
 * static rule that turns an amount and a locked value into a lock state.
 */
package evdeNex.domain.mappers

import casino.composables.common.evdeNex.uiModel.LockedState
import evdeNex.domain.mappers.bonusRewardProgress.BonusRewardProgressMapper2
import common.helpers.CurrencyFormatter
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.utils.format.time.TimeFormatHelper

class EvdeNexMapper(
    internal val configurableCurrencyFormatter: CurrencyFormatter,
    internal val dateFormatHelper: RelativeDateFormatter,
    private val timeFormateHelper: TimeFormatHelper,
    private val additionalInfoItemMapper: FormatHelperHolder,
    internal val bonusRewardProgressMapper: BonusRewardProgressMapper2,
    bonusRewardInfoTypeListMapper: BonusMapper
) {

    companion object {
        /**
         * The amount decides whether there is a state and the locked value decides which one: (10,
         * 5) gives Locked, (10, 0) gives Unlocked, and (0, 5) or (-3, 5) gives null.
         */
        fun toLockedState(amount: Float, lockedFloat: Float): LockedState? =
            if (amount > 0) {
                if (lockedFloat > 0) {
                    LockedState.Locked
                } else {
                    LockedState.Unlocked
                }
            } else {
                null
            }
    }
}
