package gr.valdelor.sportsbook.live.adapter

import gr.valdelor.sportsbook.live.adapter.LiveOverviewAdapterDelegateRefactoring.EventClock

internal class ClockAdjuster(val ascending: Boolean, val threshold: Int) :
    (EventClock, EventClock) -> EventClock {
    override fun invoke(
        current: EventClock,
        previous: EventClock,
    ): EventClock {
        // When ascending, the clock is set to the threshold and stopped. Otherwise the reported
        // seconds are kept if they lie within 30 of the threshold, for example threshold 600 with
        // current 580 keeps 580, and with current 500 the clock takes 600.
        return current.copy(
            seconds = if(!ascending && (if(current.isCountdown) current.seconds - threshold <= 30 else threshold - current.seconds <= 30)) //keep the current
                //seconds if they were reported with a difference of at most 30 seconds
                current.seconds
            else
                threshold,
            isStopped = ascending,
        )
    }
}
