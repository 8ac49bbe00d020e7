/*
 * Suspends while feeding the receipt state into a BetReceiptCollector for this fragment.
 */
package common.fragments.virtuals

internal suspend fun VirtualSportsFragmentV2.collectBetReceipts() {
    betPlacementHelper.receiptState.collect(BetReceiptCollector(this))
}
