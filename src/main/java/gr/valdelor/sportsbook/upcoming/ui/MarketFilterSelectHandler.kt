package gr.valdelor.sportsbook.upcoming.ui

/**
 * Applies a market tab selection, cancelling the pending market tab job first.
 */
internal class MarketFilterSelectHandler(
    private val delegate: UpcomingCalendarDelegate,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Cancelled before selecting, so the pending tab job is stopped ahead of this user choice.
        delegate.marketTabJob?.cancel()
        delegate.selectMarketFilter(index, userSelected = true)
    }
}
