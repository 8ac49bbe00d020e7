package common.helpers.notifications

import com.selrinix.casino.model.CasinoGameViewModel
import casino.usecase.reliablefreespins.ReliableFreeSpinsPushCache
import common.helpers.reliablefreespins.ReliableFreeSpinsReminderHelper

/**
 * Helper for Reliable Free Spins push notifications, backed by the push cache,
 * the reminder helper and analytics.
 */
class ReliableFreeSpinsPushHelper(
    val rfsPushCache: ReliableFreeSpinsPushCache,
    val reliableFreeSpinsReminderHelper: ReliableFreeSpinsReminderHelper,
    val analytics: common.helpers.AnalyticsEventListener
) {
    /**
     * Callbacks from the Reliable Free Spins push UI: opening a game, toggling reminders and
     * dismissing.
     */
    interface ReliableFreeSpinsPushListener {
        fun onCasinoGameOpened(casinoGameViewModel: CasinoGameViewModel)
        /**
         * Gets the new reminder state, true when reminders are now enabled.
         */
        fun onRemindersToggled(areRemindersEnabled: Boolean)
        fun onDismissed()
    }
}
