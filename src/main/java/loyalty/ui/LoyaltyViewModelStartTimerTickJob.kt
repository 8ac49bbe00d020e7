package loyalty.ui

// Pushes the timer tick effect to the timeline.
private fun LoyaltyViewModel.startTimerTickJob() {
    // Only emits the tick effect once; nothing here repeats it.
    setTimelineEffect(LoyaltyBottomSheetAction.TimerTick.INSTANCE)
}
