/*
 * Polls offer progress: pollingInterval is passed as both timer arguments, and each tick is
 * handled by PollingCollector.
 */
package telnoFen.casino.ui

import com.selrinix.utils.concurrency.Timer

public suspend fun CasinoStakeOfferViewModel.startPolling(
    pollingInterval: Long) {
    val timer: Timer = this.timer
    val interval = pollingInterval
    timer.getTimerFlow(interval, interval)
        .collect(PollingCollector(this))
}
