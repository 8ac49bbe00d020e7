package gr.valdelor.sportsbook.live.adapter

// Ticks every 1000 ms and updates the live clocks on each tick
internal suspend fun LiveOverviewAdapterDelegateRefactoring.startTimerTicks() {
    // The collector suspends this function for as long as ticks keep coming, so the caller's scope
    // decides when the clocks stop.
    timer
        .tickFlow(1000L, 0L)
        .collect(TimerTickCollector(this))
}
