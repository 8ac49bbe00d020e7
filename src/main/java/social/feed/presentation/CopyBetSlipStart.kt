/*
 * Sets the shared started flag, so isCopyStarted needs at least one element, then calls
 * copyBetSlip with pinned items ahead of feed items. The first callback does nothing, and the
 * second hands its argument to betSlipCalculationRepository.
 */
package social.feed.presentation

import kotlin.collections.plus

fun FeedViewModel.copyBetSlipStart(
    isCopyStarted: BooleanArray,
    state: FeedState.FeedPosts,
    betId: String,
    betSlipId: String,
    mergeWithCurrentBetslip: Boolean,
    shouldPrompt: Boolean
) {
    // Shared flag, read by the caller once copying has begun
    isCopyStarted.set(0, true)
    betSlipManager.copyBetSlip(
        state.pinnedItems + state.feedListUiModel.feedItems,
        betId,
        betSlipId,
        mergeWithCurrentBetslip,
        shouldPrompt,
        { },
        {
            betSlipCalculationRepository.submit(it)
        }
    )
}
